/*
 * Declares the writes for VideoAdV2Entity records, clearing all or inserting one, each completing
 * through a Continuation.
 */
package ads.storage;

import ads.entity.VideoAdV2Entity;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface VideoAdV2Writer
{
    Object deleteAll(@NotNull Continuation<? super Unit> p0);
    
    Object insert(@NotNull VideoAdV2Entity p0, @NotNull Continuation<? super Unit> p1);
}
