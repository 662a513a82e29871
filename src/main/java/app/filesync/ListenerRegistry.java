/*
 * Records listeners in a map from event class to a concurrent map of listener to executor. Every
 * listener is filed under the same fixed event type, whatever the listener is. addListener is
 * synchronized so the check-then-put that creates the inner map runs once, and dispatchMessage
 * goes through addListener with the executor given at construction.
 */
package app.filesync;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements eventbus.ListenerSink, eventbus.MessageListenerSink {
    public final Executor executor;
    // Listeners keyed by event type, each mapped to the executor it runs on.
    public final HashMap listeners;
    public ArrayDeque pendingMessages;

    public ListenerRegistry(Executor _executor) {
        super();
        this.listeners = new HashMap();
        this.pendingMessages = new ArrayDeque();
        this.executor = _executor;
    }

    @Override
    public final synchronized void addListener(Executor executor, eventbus.EventListener listener) {
        // Throws NullPointerException when executor is null, before either map is touched.
        executor.getClass();
        Class eventType = eventtypes.ListenerEvent.class;
        // The check and put run under the method's lock, so the inner map for the event type is
        // created only once.
        if (!this.listeners.containsKey(eventType)) {
            this.listeners.put(eventType, new ConcurrentHashMap());
        }
        ((ConcurrentHashMap)this.listeners.get(eventType)).put(listener, executor);
    }

    @Override
    public final void dispatchMessage(com.google.firebase.messaging.u_2 listener) {
        this.addListener(this.executor, listener);
    }
}
