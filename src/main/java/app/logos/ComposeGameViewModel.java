/*
 * Gives an abstract base type two stateless nested subclasses, Empty and Fallback, each reached
 * through one shared INSTANCE created when that subclass initializes.
 */
package app.logos;

import org.jetbrains.annotations.NotNull;

public abstract class ComposeGameViewModel {

    public static final class Empty extends ComposeGameViewModel {
        @NotNull
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Fallback extends ComposeGameViewModel {
        @NotNull
        public static final Fallback INSTANCE = new Fallback();
    }

}
