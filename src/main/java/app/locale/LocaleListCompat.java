/*
 * Wraps a platform LocaleList built from a comma-separated tag string; equality, hashing and text
 * all come from the wrapped list.
 */
package app.locale;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    /**
     * Shared result for null or empty input, built once in the static block.
     */
    public static final LocaleListCompat EMPTY;

    public final LocaleListWrapper wrapped;

    static {
        LocaleList emptyList = LocaleListFactory.create();
        EMPTY = new LocaleListCompat(new LocaleListWrapper(emptyList));
    }

    public LocaleListCompat(LocaleListWrapper wrapper) {
        this.wrapped = wrapper;
    }

    public static LocaleListCompat forLanguageTags(String localeTags) {
        if (localeTags == null || localeTags.isEmpty()) {
            return EMPTY;
        }
        // Limit -1 keeps trailing empty pieces, so "en," gives two tags rather than one.
        String[] tags = localeTags.split(",", -1);
        Locale[] locales = new Locale[tags.length];
        for (int i = 0; i < tags.length; i++) {
            locales[i] = LocaleHelper.parseLocaleTag(tags[i]);
        }
        LocaleList localeList = LocaleListFactory.create(locales);
        return new LocaleListCompat(new LocaleListWrapper(localeList));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LocaleListCompat) {
            // Compares the wrappers, while hashCode uses the raw list, so LocaleListWrapper.equals
            // must agree with LocaleList equality for equal objects to hash alike.
            return this.wrapped.equals(((LocaleListCompat) other).wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.wrapped.localeList.toString();
    }
}
