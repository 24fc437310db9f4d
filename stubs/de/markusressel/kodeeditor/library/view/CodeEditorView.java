// Stand-in for KodeEditor (com.github.markusressel:KodeEditor, JitPack only): CodeEditorView, the
// scrolling area around the CodeEditText.
package de.markusressel.kodeeditor.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class CodeEditorView extends ScrollView {
    private final CodeEditText codeEditText;

    public CodeEditorView(Context context) {
        this(context, null);
    }

    public CodeEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        codeEditText = new CodeEditText(context);
        addView(codeEditText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public CodeEditText getCodeEditText() {
        return codeEditText;
    }
}
