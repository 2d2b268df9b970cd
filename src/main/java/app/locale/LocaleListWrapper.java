/*
 * Wraps a LocaleList so that two wrappers are equal, and hash alike, exactly when their lists are
 * equal. An object that is not a wrapper never equals one.
 */
package app.locale;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListWrapper && localeList.equals(((LocaleListWrapper) other).localeList);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }
}
