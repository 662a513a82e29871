/*
 * Supplies experiment variables by name, optionally with holdovers, plus shared preferences and
 * hooks that record exposure events and malformed-configuration messages.
 */
package app.experiments;

import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;

public interface ExperimentsDataSource {

    @NotNull
    ExperimentVariables getVariables(@NotNull String experimentName, boolean useHoldovers);

    SharedPreferences getPrefs();

    void recordExposureEvent(@NotNull String experimentName, String variant);

    void recordMalformedConfiguration(@NotNull String experimentName, @NotNull String message);
}
