/*
 * Abstract hook that subclasses implement to handle one non-null JSON object.
 */
package app.handler;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public abstract class JsonResponder {
    public abstract void process(@NotNull JSONObject json);
}
