/*
 * Holds one highlighting rule as mutable public fields: a regex, a group index and a color
 * resource id.
 */
package text.highlight;

import java.util.regex.Pattern;

public class HighlightRule {
    public Pattern pattern;
    public int groupIndex;
    public int colorRes;

    public HighlightRule(Pattern pattern, int groupIndex, int colorRes) {
        this.pattern = pattern;
        this.groupIndex = groupIndex;
        this.colorRes = colorRes;
    }
}
