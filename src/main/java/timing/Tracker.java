/*
 * Declares calls that record named events, traces and metrics with string tags, bind a name to a
 * c0_2 lifecycle, look up a SessionHandle by name, and set a verbose flag with excluded and
 * filtered tags.
 */
package timing;

import androidx.lifecycle.c0_2;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import session.SessionHandle;

public interface Tracker {

    void logEvent(@NotNull String name, @NotNull String category, @NotNull String action,
                   Map<String, ?> params, @NotNull String... tags);

    void logTrace(@NotNull String  name, @NotNull String... tags);

    void logMetric(@NotNull String name, @NotNull String... tags);

    void bindLifecycle(@NotNull String name, @NotNull c0_2 lifecycle);

    SessionHandle getSession(@NotNull String name);

    void setOptions(boolean verbose, @NotNull String[] excludedTags, @NotNull String ...filteredTags);
}
