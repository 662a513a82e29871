/*
 * Declares a type-equality check over h0_2 values, a nested variant over h1_2, and a default l_2
 * refiner taken from TypeRefiner's companion holder.
 */
package app.weldetix;

import g61.h0_2;
import g61.h1_2;

import app.weldetix.l_2;

import org.jetbrains.annotations.NotNull;

public interface TypeChecker {
   l_2 defaultRefiner = createDefaultRefiner();

   static l_2 createDefaultRefiner() {
      return TypeRefiner.Companion.defaultHolder;
   }

   boolean equalTypes(@NotNull h0_2 first, @NotNull h0_2 second);

   public interface TypeEqualityChecker {
      boolean equalTypes(@NotNull h1_2 first, @NotNull h1_2 second);
   }
}
