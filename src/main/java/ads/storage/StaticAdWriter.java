/*
 * Declares the static ad writes, clearing the whole table or inserting one entity, each completing
 * through a Continuation.
 */
package ads.storage;

import ads.entity.StaticAdEntity;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface StaticAdWriter
{
    Object deleteAll(@NotNull Continuation<? super Unit> p0);
    
    Object insert(@NotNull StaticAdEntity p0, @NotNull Continuation<? super Unit> p1);
}
