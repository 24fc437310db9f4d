/*
 * Builds a colored copy of text by parsing rulesText into rules and adding a foreground color span
 * over every regex match of each rule.
 */
package text.highlight;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import java.util.List;
import java.util.regex.Matcher;

public class TextHighlighter {
    public SpannableString highlight(String text, String rulesText, Context context) {
        SpannableString spannable = new SpannableString(text);
        HighlightParser parser = new HighlightParser();
        List<HighlightRule> rules = parser.parse(rulesText);
        for (HighlightRule rule : rules) {
            Matcher matcher = rule.pattern.matcher(spannable);
            while (matcher.find()) {
                int color = context.getColor(rule.colorRes);
                // Masking with 0xFFFFFF drops the alpha, so a color of 0x80FF0000 becomes
                // "#FF0000", an opaque red. The span covers the whole match.
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor(String.format("#%06X", 0xFFFFFF & color))), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
