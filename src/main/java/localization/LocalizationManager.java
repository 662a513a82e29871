package localization;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * Looks strings up in the language the app resolved for the user (remote overrides and downloaded
 * strings first, then the bundled resources); FetchLocalizationManager implements it.
 */
public interface LocalizationManager {
    @NotNull
    String getString(@NotNull String key);

    @NotNull
    String getStringById(int resourceId);

    @NotNull
    String getPluralString(int quantity, int resourceId, Object... formatArgs);

    @NotNull
    String getResolvedLanguage();

    @NotNull
    Locale getUserLocale();

    @NotNull
    Locale getLocale(boolean includeCountry);

    boolean isLatinAmericanSpanish();

    @NotNull
    String getDeviceCountry();
}
