/*
 * Declares the video ad data operations: delete all, fetch one by id, insert one, and an
 * observable stream of the ad with a given id.
 */
package ads.storage;

import app.coroutines.flow.Flow2;
import app.coroutines.internal.ContinuationImpl;

import com.eldatra.ads.data.impl.local.entities.VideoAdEntity;

import org.jetbrains.annotations.NotNull;

public interface VideoAdDao
{
    Object deleteAll(@NotNull DeleteAllContinuation p0);
    
    Object getVideoAdByIdOnce(@NotNull String p0, @NotNull SignalContinuation p1);

    Object insert(@NotNull VideoAdEntity p0, @NotNull ContinuationImpl p1);

    @NotNull
    Flow2 observeVideoAdById(@NotNull String p0);
}
