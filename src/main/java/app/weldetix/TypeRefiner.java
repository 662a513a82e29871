/*
 * Extends TypeChecker with accessors for a module and built-ins; its Companion builds the shared
 * default l_2 from f_2.a_2.a, which TypeChecker.defaultRefiner reads.
 */
package app.weldetix;

import app.weldetix.f_2;
import app.weldetix.l_2;

import org.jetbrains.annotations.NotNull;

public interface TypeRefiner extends TypeChecker {
   @NotNull
   TypeRefiner.Companion companion = TypeRefiner.Companion.instance;

   @NotNull
   f_2 getModule();

   @NotNull
   s51.o_2 getBuiltIns();

   public static final class Companion {
      public static final TypeRefiner.Companion instance = new TypeRefiner.Companion();
      @NotNull
      public static final l_2 defaultHolder = new l_2(f_2.a_2.a);
   }
}
