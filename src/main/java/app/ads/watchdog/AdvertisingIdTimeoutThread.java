package app.ads.watchdog;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.util.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Thread that waits on a latch for the given timeout; if the latch is not released in time, or the wait is
 * interrupted, it calls zza() on the still reachable AdvertisingIdClient and records the timeout.
 */
@VisibleForTesting
public final class AdvertisingIdTimeoutThread extends Thread {
    /**
     * Weak reference so this waiting thread never keeps the client reachable; if it has been
     * collected, nothing is done.
     */
    public final WeakReference<AdvertisingIdClient> clientRef;

    public final long timeoutMillis;

    public final CountDownLatch latch;
    public boolean timedOut;

    public AdvertisingIdTimeoutThread(AdvertisingIdClient advertisingIdClient, long timeoutMillis) {
        this.clientRef = new WeakReference(advertisingIdClient);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;
        // The thread starts inside the constructor, so the timeout counts from construction;
        // counting down latch before it expires cancels the call.
        start();
    }

    @Override
    public final void run() {
        try {
            if (!latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                AdvertisingIdClient client = (AdvertisingIdClient) clientRef.get();
                if (client != null) {
                    client.zza();
                    timedOut = true;
                }
            }
        } catch (InterruptedException e) {
            // Interruption is handled exactly like an expired timeout.
            AdvertisingIdClient client = (AdvertisingIdClient) clientRef.get();
            if (client != null) {
                client.zza();
                timedOut = true;
            }
        }
    }
}
