package ads.storage;

import a71.s1_2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import ads.entity.MediaEntity;

public interface AdRepository {

    Object clearAds(@NotNull q31.a_2<? super Unit> continuation);

    /**
     * Unlike the other suspending methods, this one takes an s31.c_2 continuation.
     */
    Object deleteAd(@NotNull String id, @NotNull s31.c_2 continuation);

    Object insertAd(@NotNull MediaEntity mediaEntity, @NotNull q31.a_2<? super Unit> continuation);

    /**
     * Returns an s1_2 for the given id rather than suspending.
     */
    @NotNull
    s1_2 observeAd(@NotNull String id);
}
