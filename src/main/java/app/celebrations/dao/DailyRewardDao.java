/*
 * Declares daily reward storage: deleteAllDailyRewards and insertGameArchive are suspend-style
 * calls taking a Continuation, while clearAll and insertDailyReward are plain calls.
 */
package app.celebrations.dao;

import com.lanlevan.lanlevan.dailyreward.models.DailyReward;
import com.lanlevan.lanlevan.dailyreward.models.DailyRewardGameArchive;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

public interface DailyRewardDao {
    void clearAll();

    Object deleteAllDailyRewards(@NotNull Continuation<? super Unit> continuation);

    void insertDailyReward(@NotNull DailyReward dailyReward);

    Object insertGameArchive(@NotNull DailyRewardGameArchive dailyRewardGameArchive, @NotNull Continuation<? super Unit> continuation);
}
