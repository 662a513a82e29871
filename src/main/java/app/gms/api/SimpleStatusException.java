/*
 * A final StatusException that adds nothing beyond passing the Status up.
 */
package app.gms.api;

import com.google.android.gms.common.api.Status;

public final class SimpleStatusException extends StatusException {
    public SimpleStatusException(Status status) {
        super(status);
    }
}
