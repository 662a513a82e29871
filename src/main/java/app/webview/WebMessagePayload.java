/*
 * Tags a message payload by type: 0 for the string form, which keeps the value, and 1 for the byte
 * form.
 */
package app.webview;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class WebMessagePayload {
    public final String stringValue;
    public final int type;

    public WebMessagePayload(String value) {
        this.stringValue = value;
        this.type = 0;
    }

    public WebMessagePayload(@NonNull byte[] bytes) {
        // A null array throws NullPointerException; stringValue stays null.
        Objects.requireNonNull(bytes);
        this.stringValue = null;
        this.type = 1;
    }
}
