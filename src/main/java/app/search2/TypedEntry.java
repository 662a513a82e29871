/*
 * Read-only contract for an entry that exposes an id, a name, a description and a CardType.
 */
package app.search2;

import org.jetbrains.annotations.NotNull;

public interface TypedEntry {
   @NotNull
   String getDescription();

   int getId();

   @NotNull
   String getName();

   @NotNull
   CardType getType();
}
