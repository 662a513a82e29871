package app.celebrations.dao;

import a71.s1_2;

import com.eldatra.celebrations.data.api.models.Celebration;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface CelebrationDao {
    @NotNull
    s1_2 observeCelebrations();

    Object insertCelebration(@NotNull Celebration celebration, @NotNull InsertCelebrationContinuation continuation);

    Object upsertCelebration(@NotNull Celebration celebration, @NotNull q31.a_2<? super Unit> continuation);

    Object getCelebration(@NotNull String id, @NotNull s31.c_2 continuation);

    Object getAllCelebrations(@NotNull GetAllCelebrationsContinuation continuation);
}
