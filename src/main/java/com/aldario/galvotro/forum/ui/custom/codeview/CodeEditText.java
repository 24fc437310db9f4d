/*
 * Extends the shared code field with one helper that turns a dp bottom padding into pixels. The
 * other paddings are kept.
 */
package com.aldario.galvotro.forum.ui.custom.codeview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The code field of forum posts and the post editor: the app's code field under the forum's
 * package.
 */
public class CodeEditText extends com.aldario.galvotro.utils.views.codeview.CodeEditText {
    public CodeEditText(Context context) {
        super(context);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Space under the last line, in dp, so the last line is not cut by the card's edge. */
    public void setBottomPadding(int dp) {
        // Rounded to whole pixels. For example, 16 dp at density 2.75 gives 44 px.
        int px = Math.round(dp * getResources().getDisplayMetrics().density);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), px);
    }
}
