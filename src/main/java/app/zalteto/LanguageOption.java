package app.zalteto;

import java.util.Locale;

// A language of the settings' language list: its BCP-47 tag ("" follows the system).
public class LanguageOption {

    public final String tag;

    public LanguageOption(String tag) {
        this.tag = tag;
    }

    // The language's name in itself
    public String name() {
        Locale locale = Locale.forLanguageTag(tag);
        return locale.getDisplayName(locale);
    }
}
