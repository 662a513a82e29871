package zoom;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.d2_2;
import androidx.camera.core.impl.t_2;

import camera.SessionStateSource;

import callbacks.CameraStateCallbacks.CameraStateCallback;

/**
 * A {@link SessionStateSource} that forwards calls to the delegate; the status is always 0.
 */
public final class ForwardingSessionState implements SessionStateSource {

    /**
     * Every other call goes straight to this delegate, and nothing is cached here.
     */
    public final t_2 mDelegate;

    /**
     * @param delegate the delegate to forward calls to.
     */
    public ForwardingSessionState(@NonNull t_2 delegate) {
        mDelegate = delegate;
    }

    @Override
    public void addStateListener(@NonNull CameraStateCallback stateListener) {
        mDelegate.a(stateListener);
    }

    @NonNull
    @Override
    public d2_2 getConfig() {
        return mDelegate.b();
    }

    /**
     * The status is fixed at 0 whatever state the delegate is in.
     */
    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public long getTimestamp() {
        return mDelegate.c();
    }
}
