/*
 * Callbacks that report loading, progress, dismissal and retry of a view-backed screen, and bind
 * ImpressionEvent data to individual views.
 */
package app.analytics2;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import impressions.ImpressionEvent;

public interface ViewEventListener {
    void onLoad();
    void showTitle(@NotNull String screenName);
    void onDismiss();
    void attachView(@NotNull View view);
    void onProgress(int total);
    void bindItem(@NotNull String event, @NotNull ImpressionEvent impressionEvent, @NotNull View view);
    void onRetry();
}
