// Stand-in for CodeEditor (com.github.ahmadaghazadeh:CodeEditor, JitPack only, in the fork the app
// uses): TextProcessor, the EditText of a CodeEditor, with undo/redo history, clipboard and line
// commands, and the fork's step lessons. In a step lesson the code marks the place of step N with
// the blank __N__ (the fork's own marking is not known): gotoStep selects the blank, so that typing
// replaces it, and answers its offset; checkStep tells whether the learner's text there now reads
// the step's answer; showStepAnswer writes the answer there. An answer may end in "|^replace"
// (it replaces the blank, as every answer does here).
package com.github.ahmadaghazadeh.editor.processor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.Gravity;
import androidx.appcompat.widget.AppCompatEditText;
import java.util.ArrayDeque;
import java.util.Deque;

public class TextProcessor extends AppCompatEditText {
    private final Deque<String> undoStack = new ArrayDeque<>();
    private final Deque<String> redoStack = new ArrayDeque<>();
    private String lastText = "";
    private boolean restoring;
    private static final String REPLACE = "|^replace";
    private final SparseIntArray stepPlaces = new SparseIntArray();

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

    /** Selects step's blank and answers its offset (where it was, once replaced; -1 if none). */
    public int gotoStep(int step) {
        String blank = stepBlank(step);
        int at = getEditableText().toString().indexOf(blank);
        if (at >= 0) {
            stepPlaces.put(step, at);
            setSelection(at, at + blank.length());
            return at;
        }
        return stepPlaces.get(step, -1);
    }

    public String stepBlank(int step) {
        return "__" + step + "__";
    }

    /** Whether the text at offset reads the answer and the blank is gone. */
    public boolean checkStep(int offset, String expected, String blank) {
        String text = getEditableText().toString();
        return offset >= 0 && text.startsWith(answer(expected), offset) && !text.contains(blank);
    }

    /** Writes the answer over the blank, or over what the learner wrote from offset to the line's end. */
    public void showStepAnswer(int offset, String expected, String blank, int step) {
        Editable text = getEditableText();
        int start = text.toString().indexOf(blank);
        int end = start + blank.length();
        if (start < 0) {
            if (offset < 0 || offset > text.length()) return;
            start = offset;
            end = text.toString().indexOf('\n', offset);
            if (end < 0) end = text.length();
        }
        text.replace(start, end, answer(expected));
        stepPlaces.put(step, start);
    }

    private static String answer(String expected) {
        return expected.endsWith(REPLACE) ? expected.substring(0, expected.length() - REPLACE.length()) : expected;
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
