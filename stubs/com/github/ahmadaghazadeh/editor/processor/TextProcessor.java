// Stand-in for CodeEditor (com.github.ahmadaghazadeh:CodeEditor, JitPack only): TextProcessor, the
// EditText of a CodeEditor, with undo/redo history, clipboard and line commands.
package com.github.ahmadaghazadeh.editor.processor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import androidx.appcompat.widget.AppCompatEditText;
import java.util.ArrayDeque;
import java.util.Deque;

public class TextProcessor extends AppCompatEditText {
    private final Deque<String> undoStack = new ArrayDeque<>();
    private final Deque<String> redoStack = new ArrayDeque<>();
    private String lastText = "";
    private boolean restoring;

    public TextProcessor(Context context) {
        this(context, null);
    }

    public TextProcessor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.MONOSPACE);
        setGravity(Gravity.TOP | Gravity.START);
        setHorizontallyScrolling(true);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String now = s.toString();
                if (!restoring && !now.equals(lastText)) {
                    undoStack.push(lastText);
                    redoStack.clear();
                }
                lastText = now;
            }
        });
    }

    public void undo() {
        if (!undoStack.isEmpty()) {
            redoStack.push(lastText);
            restore(undoStack.pop());
        }
    }

    public void redo() {
        if (!redoStack.isEmpty()) {
            undoStack.push(lastText);
            restore(redoStack.pop());
        }
    }

    private void restore(String text) {
        restoring = true;
        setText(text);
        setSelection(text.length());
        restoring = false;
    }

    public void copy() {
        int start = Math.min(getSelectionStart(), getSelectionEnd());
        int end = Math.max(getSelectionStart(), getSelectionEnd());
        if (start >= 0 && end > start) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("code", getEditableText().subSequence(start, end)));
        }
    }

    public void cut() {
        copy();
        int start = Math.min(getSelectionStart(), getSelectionEnd());
        int end = Math.max(getSelectionStart(), getSelectionEnd());
        if (start >= 0 && end > start) {
            getEditableText().delete(start, end);
        }
    }

    /** Inserts a copy of the caret's line below it. */
    public void duplicateLine() {
        Editable text = getEditableText();
        int[] line = caretLine();
        CharSequence content = text.subSequence(line[0], line[1]);
        text.insert(line[1], "\n" + content);
    }

    public void deleteLine() {
        Editable text = getEditableText();
        int[] line = caretLine();
        int end = line[1] < text.length() ? line[1] + 1 : line[1];
        int start = end == line[1] && line[0] > 0 ? line[0] - 1 : line[0];
        text.delete(start, end);
    }

    /** Start and end (before the line break) of the caret's line. */
    private int[] caretLine() {
        String text = getEditableText().toString();
        int caret = Math.max(0, getSelectionStart());
        int start = text.lastIndexOf('\n', caret - 1) + 1;
        int end = text.indexOf('\n', caret);
        return new int[] {start, end < 0 ? text.length() : end};
    }
}
