package textutil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import adid.RegexMatch;

public final class RegexPattern {
    public final Pattern pattern;

    public RegexPattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    /**
     * The first match in text, or null when there is none.
     */
    public static RegexMatch find(RegexPattern regexPattern, CharSequence text) {
        Matcher matcher = regexPattern.pattern.matcher(text);
        return matcher.find() ? new RegexMatch(matcher) : null;
    }
}
