/*
 * Describes an entry that exposes a non-null name and an untyped payload.
 */
package app.ralranor.model;

import org.jetbrains.annotations.NotNull;

public interface RalraNorEntry {
    @NotNull
    String getName();

    Object getPayload();
}
