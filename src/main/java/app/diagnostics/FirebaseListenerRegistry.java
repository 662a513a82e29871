/*
 * Contract for a component that accepts a Firebase messaging listener registration.
 */
package app.diagnostics;

import com.lanlevan.lanlevan.utils.FirebaseMessagingServiceListener;

public interface FirebaseListenerRegistry {
    void registerListener(FirebaseMessagingServiceListener firebaseMessagingServiceListener);
}
