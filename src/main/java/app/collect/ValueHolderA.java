/*
 * A final class that overrides equals and hashCode.
 */
package app.collect;

public final class ValueHolderA {
   @Override
   public final boolean equals(Object other) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
