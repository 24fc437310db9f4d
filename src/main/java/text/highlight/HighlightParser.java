/*
 * Turns rule text into compiled HighlightRule objects in line order. Each line must hold at least
 * two tabs; with fewer, groupTab becomes -1 and substring throws. A bad number or pattern throws
 * as well.
 */
package text.highlight;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Reads highlight rules, one per line: the pattern, the group index and the colour resource id,
 * separated by tabs. Blank lines are skipped.
 */
public class HighlightParser {
    public List<HighlightRule> parse(String rulesText) {
        List<HighlightRule> rules = new ArrayList<>();
        for (String line : rulesText.split("\n")) {
            if (line.trim().isEmpty()) {
                continue;
            }
            // The pattern may itself hold tabs, so the two numbers are taken from the end.
            int colorTab = line.lastIndexOf('\t');
            // Example: in "a\tb\t0\t7" the last tab comes before 7 and the one before it comes
            // before 0, which leaves "a\tb" as the pattern. trim() drops stray spaces around both
            // numbers.
            int groupTab = line.lastIndexOf('\t', colorTab - 1);
            rules.add(new HighlightRule(Pattern.compile(line.substring(0, groupTab)),
                    Integer.parseInt(line.substring(groupTab + 1, colorTab).trim()),
                    Integer.parseInt(line.substring(colorTab + 1).trim())));
        }
        return rules;
    }
}
