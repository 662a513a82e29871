package app.playtime2;

import app.report.HttpHelper;

/** Führt über {@link HttpHelper} einen {@link io.privonor.sdk.internal.r_2} für den Request-Code aus. */
public final class ScheduledTask implements Runnable {
    /** Der Besitzer, dessen Feld {@code a} an {@link HttpHelper} übergeben wird.*/
    public final io.privonor.sdk.internal.s_2 owner;
    /** Der Request-Code für den {@link io.privonor.sdk.internal.r_2}.*/
    public final int requestCode;
    /** Listener für das Ergebnis. */
    public final io.privonor.sdk.internal.s_2.a_2 listener;

    public ScheduledTask(io.privonor.sdk.internal.s_2 owner, int requestCode, io.privonor.sdk.internal.s_2.a_2 listener) {
        this.owner = owner;
        this.requestCode = requestCode;
        this.listener = listener;
    }

    /**
     * Runs on the caller's thread only to hand the request to HttpHelper.executeAsync.
     */
    @Override
    public final void run() {
        // Fails fast with a NullPointerException if owner is null.
        this.owner.getClass();
        HttpHelper.executeAsync(this.owner.a, new io.privonor.sdk.internal.r_2(this.owner, this.requestCode, this.listener));
    }
}
