/*
 * Replays work a DrmSession queued earlier. If a pending key request is stored, only that request
 * is retried. Otherwise every queued create-session entry is handed to createSession, in the order
 * poll returns them. The session's pendingKeyRequest and pendingCreateSessionData are shared state
 * that this runnable reads and empties.
 */
package gecko.media;

import android.media.NotProvisionedException;
import android.util.Log;

public final class PendingSessionRunnable implements Runnable {
    public final DrmSession session;

    public PendingSessionRunnable(DrmSession session) {
        this.session = session;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DrmSession session = this.session;
        DrmSession.PendingKeyRequest pendingGetKeyRequest = session.pendingKeyRequest;
        String str = session.logTag;
        // A stored key request takes precedence. Queued create-session entries then wait for a
        // later run.
        if (pendingGetKeyRequest != null) {
            try {
                try {
                    session.getKeyRequest(pendingGetKeyRequest.sessionId, pendingGetKeyRequest.initData, pendingGetKeyRequest.mimeType);
                } catch (NotProvisionedException e) {
                    Log.e(str, "Cannot get key request after provisioning!");
                }
            } finally {
                // The request is cleared even when another exception escapes run, so it is never
                // retried.
                session.pendingKeyRequest = null;
            }
        } else {
            try {
                while (!session.pendingCreateSessionData.isEmpty()) {
                    DrmSession.PendingCreateSessionData poll = session.pendingCreateSessionData.poll();
                    // A null from poll ends the run at once.
                    if (poll == null) {
                        return;
                    }
                    session.createSession(poll.token, poll.promiseId, poll.initData, poll.mimeType);
                }
            } catch (Exception e2) {
                Log.e(str, "Got excpetion during processPendingCreateSessionData ...", e2);
            }
        }
    }
}
