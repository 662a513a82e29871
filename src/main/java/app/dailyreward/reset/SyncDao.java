/*
 * Declares storage operations for user-info rows keyed by a string: insert, bulk insert, observe
 * one row, update its sync time, delete all, and expose a sync-state flow. Four of the six methods
 * take a continuation argument and return Object.
 */
package app.dailyreward.reset;

import a71.g_2;

import java.time.LocalDateTime;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import q31.a_2;

import userinfo.UserInfoEntity;

public interface SyncDao {
    Object deleteAll(@NotNull a_2<? super Unit> continuation);

    @NotNull
    IntegerFlow getSyncState();

    Object insert(@NotNull String str, UserInfoEntity userInfoEntity, @NotNull a_2<? super Unit> continuation);

    Object insertAll(@NotNull InsertAllContinuation continuation);

    @NotNull
    g_2<UserInfoEntity> observeItem(@NotNull String str);

    Object updateSyncTime(@NotNull String str, @NotNull LocalDateTime localDateTime, @NotNull a_2<? super Unit> continuation);
}
