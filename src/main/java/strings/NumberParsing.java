/*
 * Parses a decimal long, and returns null instead of throwing for null, malformed or out-of-range
 * text.
 */
package strings;

public abstract class NumberParsing {
    public static Long toLongOrNull(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException exception) {
            return null;
        }
    }
}
