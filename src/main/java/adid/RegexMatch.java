/*
 * Copies the groups of a matcher's current match into a list: the whole match sits at index 0, and
 * a group that did not take part is null.
 */
package adid;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatch {
    public final List<String> groupValues = new ArrayList<>();

    public RegexMatch(Matcher matcher) {
        for (int i = 0; i <= matcher.groupCount(); i++) {
            groupValues.add(matcher.group(i));
        }
    }

    /**
     * The group values, the whole match first.
     */
    public List<String> groups() {
        return groupValues;
    }
}
