package app.experiments;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Factory interface for creating message helpers
 */
public interface MessageHelperFactory {
    /**
     * Create a message helper from the given data
     */
    @NotNull
    MessageHelper createMessageHelper(JSONObject data);
}
