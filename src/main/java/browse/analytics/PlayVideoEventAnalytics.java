/*
 * Subclasses MetricTimer and forwards the type, optional metadata and optional id unchanged to its
 * constructor.
 */
package browse.analytics;

import java.util.Map;

import app.timing.MetricTimer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlayVideoEventAnalytics extends MetricTimer {
    public PlayVideoEventAnalytics(@NotNull String type, @Nullable Map metaData, @Nullable String id) {
        super(type, metaData, id);
    }
}
