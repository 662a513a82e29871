/*
 * Defines two stateless variants, each reached through its INSTANCE singleton; equals is not
 * overridden, so comparison is by reference.
 */
package lorlatec;

import org.jetbrains.annotations.NotNull;

public abstract class SortChoice {

    public static final class SortChoiceVariantA extends SortChoice {
        @NotNull
        public static final SortChoiceVariantA INSTANCE = new SortChoiceVariantA();
    }

    public static final class SortChoiceVariantB extends SortChoice {
        @NotNull
        public static final SortChoiceVariantB INSTANCE = new SortChoiceVariantB();
    }
}
