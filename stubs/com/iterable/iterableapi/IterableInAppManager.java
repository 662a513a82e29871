// Stand-in for the Iterable SDK's in-app manager (com.iterable.iterableapi.IterableInAppManager): keeps
// whether in-app messages are shown on their own or paused, and the messages held on the device (no
// server sync here, so the list starts and stays empty), with their read state, removal and inbox listeners.
package com.iterable.iterableapi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IterableInAppManager {
    private boolean autoDisplayPaused;
    private final List<IterableInAppMessage> messages = new CopyOnWriteArrayList<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public interface Listener {
        void onInboxUpdated();
    }

    public void setAutoDisplayPaused(boolean paused) {
        autoDisplayPaused = paused;
    }

    public boolean isAutoDisplayPaused() {
        return autoDisplayPaused;
    }

    /** Every message held. */
    public synchronized List<IterableInAppMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    /** The messages that carry inbox metadata. */
    public synchronized List<IterableInAppMessage> getInboxMessages() {
        List<IterableInAppMessage> inbox = new ArrayList<>();
        for (IterableInAppMessage message : messages) {
            if (message.getInboxMetadata() != null) {
                inbox.add(message);
            }
        }
        return inbox;
    }

    public synchronized void setRead(IterableInAppMessage message, boolean read) {
        message.setRead(read);
        notifyInboxUpdated();
    }

    /** Showing a message marks it read (no renderer here). */
    public void showMessage(IterableInAppMessage message, IterableInAppLocation location) {
        setRead(message, true);
    }

    public synchronized void removeMessage(IterableInAppMessage message, IterableInAppDeleteActionType source,
            IterableInAppLocation clickLocation) {
        if (messages.remove(message)) {
            notifyInboxUpdated();
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private void notifyInboxUpdated() {
        for (Listener listener : listeners) {
            listener.onInboxUpdated();
        }
    }
}
