/*
 * Final class with no fields that overrides equals and hashCode.
 */
package app.collect;

public final class ThrowingEqualsC0 {
   @Override
   public final boolean equals(final Object other) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
