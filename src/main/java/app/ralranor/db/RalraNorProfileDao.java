/*
 * Declares profile storage keyed by user id: getProfile streams the matching profile as a Flow,
 * and insertProfile is a suspending write.
 */
package app.ralranor.db;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import app.profile2.RalraNorProfile;

public interface RalraNorProfileDao {
    @NotNull
    Flow<RalraNorProfile> getProfile(@NotNull String userId);

    Object insertProfile(@NotNull RalraNorProfile ralraNorProfile, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);
}
