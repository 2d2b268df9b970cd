/*
 * Converts a Java Locale to an ICU ULocale, fills in likely subtags and reads the script. For
 * example, en maximizes to en_Latn_US, whose script is Latn.
 */
package localedata;

import android.icu.util.ULocale;

import java.util.Locale;

/**
 * Android's ICU locale data.
 */
public abstract class LocaleData {
    public static ULocale wrap(Locale locale) {
        return ULocale.forLocale(locale);
    }

    public static ULocale maximize(ULocale locale) {
        return ULocale.addLikelySubtags(locale);
    }

    public static String script(ULocale locale) {
        return locale.getScript();
    }
}
