/*
 * Defines four stateless sort option variants, each exposed as an INSTANCE singleton with no
 * fields or methods.
 */
package lorlatec;

import org.jetbrains.annotations.NotNull;

/**
 * Because equals is inherited from Object, a second instance of a variant would not equal
 * INSTANCE, so instanceof is the check that works in every case.
 */
public abstract class SortOption {

    public static final class SortOptionVariantA extends SortOption {
        @NotNull
        public static final SortOptionVariantA INSTANCE = new SortOptionVariantA();
    }

    public static final class SortOptionVariantB extends SortOption {
        @NotNull
        public static final SortOptionVariantB INSTANCE = new SortOptionVariantB();
    }

    public static final class SortOptionVariantC extends SortOption {
        @NotNull
        public static final SortOptionVariantC INSTANCE = new SortOptionVariantC();
    }

    public static final class SortOptionVariantD extends SortOption {
        @NotNull
        public static final SortOptionVariantD INSTANCE = new SortOptionVariantD();
    }
}
