/*
 * Contract for an open view session that shows, reports visibility, creates a view and closes.
 */
package app.ui3;

import org.jetbrains.annotations.NotNull;

public interface ViewSession {
    void show();

    boolean isVisible();

    @NotNull
    Object createView();

    void close();
}
