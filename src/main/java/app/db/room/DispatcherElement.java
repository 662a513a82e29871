/*
 * Coroutine context element holding a d_2 value and a counter that starts at zero, found in a
 * context under one shared Key. Every CoroutineContext operation is forwarded to a static helper
 * in CoroutineContext.Element.DefaultImpls, with this element as the first argument.
 */
package app.db.room;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/** Coroutine context element carrying a dispatcher and a usage counter. */
public final class DispatcherElement implements CoroutineContext.Element {

    /**
     * Set to zero here and changed nowhere in this class; an AtomicInteger allows lock-free
     * updates from several threads.
     */
    @NotNull
    public final AtomicInteger activeCount;

    @NotNull
    public final kotlin.coroutines.d_2 coroutineContext;

    /**
     * One instance shared by all elements, so a context combined with plus holds at most one
     * DispatcherElement, the later one replacing the earlier.
     */
    @NotNull
    public static final Key key = new Key();

    public static final class Key implements CoroutineContext.Key<DispatcherElement> {
    }

    public DispatcherElement(@NotNull kotlin.coroutines.d_2 dispatcher) {
        this.coroutineContext = dispatcher;
        this.activeCount = new AtomicInteger(0);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key2) {
        return CoroutineContext.Element.DefaultImpls.b(this, key2);
    }

    @Override
    @NotNull
    public final CoroutineContext.Key<DispatcherElement> getKey() {
        return key;
    }

    /**
     * Here operation carries the initial accumulator of type R, and element is the two-argument
     * function applied to it.
     */
    @Override
    public final <R> R fold(R operation, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> element) {
        return CoroutineContext.Element.DefaultImpls.a(this, operation, element);
    }

    @Override
    @NotNull
    public final CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key2) {
        return CoroutineContext.Element.DefaultImpls.c(this, key2);
    }

    @Override
    @NotNull
    public final CoroutineContext plus(@NotNull CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.d(this, context);
    }
}
