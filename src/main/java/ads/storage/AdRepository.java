package ads.storage;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import ads.entity.MediaEntity;
import ads.entity.MediaWithVideoAndStaticEntity;

public interface AdRepository {

    Object clearAds(@NotNull Continuation<? super Unit> continuation);

    /**
     * Reads the media row with the given id together with its video and static ads, or null.
     */
    Object getMediaWithAds(@NotNull String id, @NotNull Continuation<? super MediaWithVideoAndStaticEntity> continuation);

    Object insertAd(@NotNull MediaEntity mediaEntity, @NotNull Continuation<? super Unit> continuation);

    /**
     * Observes the media row with the given id together with its ads.
     */
    @NotNull
    Flow<MediaWithVideoAndStaticEntity> observeAd(@NotNull String id);
}
