package app.config;

import bqmm.emoji.SdkConfig;

/**
 * Provides access to the correct StringsBase implementation based on the current locale.
 */
public class StringsProvider {

    /**
     * Chosen once at class load; a later region change needs an explicit call to selectStrings,
     * which also reassigns current.
     */
    public static StringsBase current = selectStrings();

    public static StringsBase selectStrings() {
        String region = SdkConfig.getRegion();
        if ("Chinese".equals(region)) {
            current = new ChineseStrings();
        } else if ("English".equals(region)) {
            current = new EnglishStrings();
        } else {
            current = new ChineseStrings();
        }
        return current;
    }
}
