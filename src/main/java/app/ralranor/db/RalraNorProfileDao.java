package app.ralranor.db;

import a71.s1_2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import profile.GoodRxProfile;

/**
 * One profile per user; getProfile is an observable stream.
 */
public interface RalraNorProfileDao {
    @NotNull
    s1_2 getProfile(@NotNull String userId);

    Object insertProfile(@NotNull GoodRxProfile ralraNorProfile, @NotNull q31.a_2<? super Unit> continuation);
}
