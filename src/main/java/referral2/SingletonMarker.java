/*
 * Interface with four memberless implementations, Empty, Blank, Plain and Bare, each exposing one
 * shared INSTANCE. None of them overrides equals, so values are told apart only by class or
 * identity.
 */
package referral2;

import org.jetbrains.annotations.NotNull;

public interface SingletonMarker {
   public static final class Empty implements SingletonMarker {
      @NotNull
      public static final Empty INSTANCE = new Empty();
   }

   public static final class Blank implements SingletonMarker {
      @NotNull
      public static final Blank INSTANCE = new Blank();
   }

   public static final class Plain implements SingletonMarker {
      @NotNull
      public static final Plain INSTANCE = new Plain();
   }

   public static final class Bare implements SingletonMarker {
      @NotNull
      public static final Bare INSTANCE = new Bare();
   }
}
