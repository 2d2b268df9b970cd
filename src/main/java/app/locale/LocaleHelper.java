/*
 * Parses language tags into Locales and decides whether a locale matches a range: the language
 * must agree, pseudo-locales match only by exact equality, then a script found by maximizing both
 * sides must agree, or else the region.
 */
package app.locale;

import java.util.Locale;

import localedata.LocaleData;

public abstract class LocaleHelper {
    public static final Locale[] pseudoLocales = {new Locale("en", "XA"), new Locale("ar", "XB")};

    public static Locale parseLocaleTag(String localeTag) {
        return Locale.forLanguageTag(localeTag);
    }

    public static boolean matchesLocale(Locale locale, Locale range) {
        if (locale.equals(range)) {
            return true;
        }
        if (!locale.getLanguage().equals(range.getLanguage())) {
            return false;
        }
        // en-XA and ar-XB count only when equal to the other side, which the first check already
        // covered.
        for (Locale candidate : pseudoLocales) {
            if (candidate.equals(locale) || candidate.equals(range)) {
                return false;
            }
        }
        String script = LocaleData.script(LocaleData.maximize(LocaleData.wrap(locale)));
        if (!script.isEmpty()) {
            return script.equals(LocaleData.script(LocaleData.maximize(LocaleData.wrap(range))));
        }
        // Reached only when no script is found; an empty country matches any range country, so en
        // matches en-GB but en-US does not.
        String country = locale.getCountry();
        return country.isEmpty() || country.equals(range.getCountry());
    }
}
