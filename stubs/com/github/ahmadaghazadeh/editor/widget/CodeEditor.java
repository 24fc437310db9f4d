// Stand-in for CodeEditor (com.github.ahmadaghazadeh:CodeEditor, JitPack only): CodeEditor, a frame
// holding its TextProcessor, whose edit commands it passes on.
package com.github.ahmadaghazadeh.editor.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.github.ahmadaghazadeh.editor.processor.TextProcessor;

public class CodeEditor extends FrameLayout {
    private final TextProcessor textProcessor;

    public CodeEditor(Context context) {
        this(context, null);
    }

    public CodeEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        // XML attributes are not read here, unlike the library's CodeEditor, which takes its code,
        // language and font settings from them.
        textProcessor = new TextProcessor(context);
        addView(textProcessor, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextProcessor getTextProcessor() {
        return textProcessor;
    }

    public Editable getText() {
        return textProcessor.getText();
    }

    public void copy() {
        textProcessor.copy();
    }

    public void cut() {
        textProcessor.cut();
    }

    public void undo() {
        textProcessor.undo();
    }

    public void redo() {
        textProcessor.redo();
    }

    public void duplicateLine() {
        textProcessor.duplicateLine();
    }

    public void deleteLine() {
        textProcessor.deleteLine();
    }
}
