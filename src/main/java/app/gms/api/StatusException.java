/*
 * An exception that keeps a Status and builds its message from two of that Status's fields.
 */
package app.gms.api;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {

    @Deprecated
    @NonNull
    public final Status status;

    public StatusException(@NonNull Status status) {
        // A null b becomes empty, so the message then ends in ": ".
        super(status.a + ": " + (status.b == null ? "" : status.b));
        this.status = status;
    }
}
