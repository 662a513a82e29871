/*
 * Extends CoroutineScope with a readable and settable time and a write-only deadline.
 */
package app.session4;

import kotlinx.coroutines.CoroutineScope;

public interface SessionTimerScope extends CoroutineScope {
    long getTime();

    void setDeadline(long deadline);

    void setTime(long time);
}
