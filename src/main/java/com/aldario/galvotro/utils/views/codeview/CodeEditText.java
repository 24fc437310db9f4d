/*
 * An AppCompatEditText with a monospace face. Editing can be switched off and on while the text
 * stays selectable, and long lines can either wrap or scroll sideways.
 */
package com.aldario.galvotro.utils.views.codeview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.method.KeyListener;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Monospaced text field for code: it can be made read-only (selectable, not editable) and can
 * wrap long lines or scroll them sideways.
 */
public class CodeEditText extends AppCompatEditText {
    private final KeyListener editKeyListener;

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The key listener set up by the base constructor is kept so that setReadOnly(false) can
        // restore it; a null key listener is what stops typing.
        editKeyListener = getKeyListener();
        setTypeface(Typeface.MONOSPACE);
    }

    public void setReadOnly(boolean readOnly) {
        setKeyListener(readOnly ? null : editKeyListener);
        setCursorVisible(!readOnly);
        if (readOnly) {
            // Selectability is only ever switched on here, so a field that was once read-only
            // stays selectable after editing returns.
            setTextIsSelectable(true);
        }
    }

    public void setWrapMode(boolean wrap) {
        // Horizontal scrolling keeps each line unbroken; turning it off lets lines wrap at the
        // view's width.
        setHorizontallyScrolling(!wrap);
    }
}
