package callback;

import androidx.annotation.NonNull;

/**
 * Receives a string value.
 */
public interface StringCallback {
    /**
     * Implementations may rely on the value never being null.
     */
    void onValue(@NonNull String value);
}
