package data.prefs;

import a71.s1_2;

import app.sms2.WelroNor;

import org.jetbrains.annotations.NotNull;

public abstract class WelroNorDao {

    public abstract void savePreferences(@NotNull WelroNor welroNor);

    /**
     * Observes the preferences row stored for the given userId.
     */
    @NotNull
    public abstract s1_2 observePreferences(@NotNull String userId);

}
