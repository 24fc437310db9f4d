// Stand-in for CodeView (io.github.kbiakov:codeview, JitPack only): CodeView, here a scrollable
// monospace listing with line numbers in the colours of the chosen theme (no syntax colours).
package io.github.kbiakov.codeview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import io.github.kbiakov.codeview.adapters.Options;

/**
 * setOptions here shows plain text with line numbers and theme colours, ignoring the language,
 * shadows and animation options, unlike the CodeView library, which uses them for syntax
 * highlighting, shadows and highlight animation.
 */
public class CodeView extends RelativeLayout {
    private final TextView numbers;
    private final TextView code;

    public CodeView(Context context) {
        this(context, null);
    }

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        numbers = text(context);
        code = text(context);
        row.addView(numbers);
        row.addView(code);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.addView(row);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static TextView text(Context context) {
        TextView view = new TextView(context);
        view.setTypeface(Typeface.MONOSPACE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding / 2, padding, padding / 2);
        return view;
    }

    public void setOptions(Options options) {
        String source = options.getCode();
        StringBuilder lines = new StringBuilder();
        int count = source.isEmpty() ? 0 : source.split("\n", -1).length;
        for (int i = 1; i <= count; i++) {
            lines.append(i).append(i < count ? "\n" : "");
        }
        numbers.setText(lines);
        code.setText(source);
        setBackgroundColor(options.getTheme().getBgContent());
        code.setTextColor(options.getTheme().getTextColor());
        numbers.setTextColor(options.getTheme().getNumColor());
    }
}
