/*
 * Declares the storage operations for Celebration records: a stream of all of them, plus
 * single-shot insert, upsert, delete and lookups by id or in bulk.
 */
package app.celebrations.dao;

import kotlinx.coroutines.flow.Flow;

import com.eldatra.celebrations.data.api.models.Celebration;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface CelebrationDao {
    @NotNull
    Flow<java.util.List<Celebration>> observeCelebrations();

    /**
     * Each method taking a Continuation is a Kotlin suspend function, so the Object it returns is
     * either the result or the coroutine suspension marker.
     */
    Object insertCelebration(@NotNull Celebration celebration, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    Object upsertCelebration(@NotNull Celebration celebration, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    Object deleteCelebration(@NotNull Celebration celebration, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    Object getCelebration(@NotNull String id, @NotNull kotlin.coroutines.Continuation<? super Celebration> continuation);

    Object getAllCelebrations(@NotNull kotlin.coroutines.Continuation<? super java.util.List<Celebration>> continuation);
}
