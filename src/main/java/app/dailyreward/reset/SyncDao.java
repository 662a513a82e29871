package app.dailyreward.reset;

import kotlinx.coroutines.flow.Flow;

import java.time.LocalDateTime;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

import userinfo.UserInfoEntity;

/**
 * Suspend-style DAO; each Object return is the result or a suspension marker.
 */
public interface SyncDao {
    Object deleteAll(@NotNull Continuation<? super Unit> continuation);

    @NotNull
    IntegerFlow getSyncState();

    Object insert(@NotNull String str, UserInfoEntity userInfoEntity, @NotNull Continuation<? super Unit> continuation);

    /**
     * Only a continuation is passed, so the rows to insert must come from it.
     */
    Object insertAll(@NotNull InsertAllContinuation continuation);

    @NotNull
    Flow<UserInfoEntity> observeItem(@NotNull String str);

    Object updateSyncTime(@NotNull String str, @NotNull LocalDateTime localDateTime, @NotNull Continuation<? super Unit> continuation);
}
