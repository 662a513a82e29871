/*
 * Declares saving one SMS preference row and observing the row stored for a user id as a Flow.
 */
package data.prefs;

import kotlinx.coroutines.flow.Flow;

import app.sms2.LocalWelroNorData;

import org.jetbrains.annotations.NotNull;

public abstract class WelroNorDao {

    public abstract void savePreferences(@NotNull LocalWelroNorData welroNor);

    @NotNull
    public abstract Flow<LocalWelroNorData> observePreferences(@NotNull String userId);

}
