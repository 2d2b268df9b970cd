/*
 * Removes the indentation that all non-blank lines of a multi-line string share, as for text
 * written inside indented code.
 */
package strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class TextBlocks {
    /**
     * Drops a blank first and last line and removes the indent that all non-blank lines share.
     */
    public static String trimIndent(String text) {
        // The limit -1 keeps trailing empty strings, so a text that ends in a newline yields a
        // final blank line that can be dropped.
        List<String> lines = new ArrayList<>(Arrays.asList(text.split("\n", -1)));
        // Requiring more than one line leaves a lone blank line to the first-line check, which
        // removes it and makes the result empty.
        if (lines.size() > 1 && StringUtil.isBlank(lines.get(lines.size() - 1))) {
            lines.remove(lines.size() - 1);
        }
        if (!lines.isEmpty() && StringUtil.isBlank(lines.get(0))) {
            lines.remove(0);
        }
        // indent stays MAX_VALUE when every line is blank; substring is then never called, because
        // blank lines append nothing.
        int indent = Integer.MAX_VALUE;
        for (String line : lines) {
            if (!StringUtil.isBlank(line)) {
                int i = 0;
                // For example, the lines "  a" and "    b" give an indent of 2 and the output "a\n
                // b".
                while (Character.isWhitespace(line.charAt(i))) {
                    i++;
                }
                indent = Math.min(indent, i);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            sb.append(i == 0 ? "" : "\n").append(StringUtil.isBlank(line) ? "" : line.substring(indent));
        }
        return sb.toString();
    }
}
