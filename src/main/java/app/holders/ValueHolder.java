/*
 * Interface for storing an AppUpdateInfo with setValue and reading it back with get.
 */
package app.holders;

import app.update.AppUpdateInfo;

import org.jetbrains.annotations.NotNull;

public interface ValueHolder {
    void setValue(@NotNull AppUpdateInfo value);
    @NotNull
    AppUpdateInfo get();
}
