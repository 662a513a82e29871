/*
 * Immutable pair of a non-null title and message string, set once in the constructor.
 */
package app.scan.viewmodels;

import org.jetbrains.annotations.NotNull;

public final class TextPair {
   @NotNull
   public final String title;
   @NotNull
   public final String message;

   public TextPair(@NotNull String title, @NotNull String message) {
      super();
      this.title = title;
      this.message = message;
   }
}
