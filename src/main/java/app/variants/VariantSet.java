/*
 * Three stateless implementations of a marker interface, each exposed as one static instance. With
 * no equals override, they compare by identity.
 */
package app.variants;

import org.jetbrains.annotations.NotNull;

public interface VariantSet {

    public final class OptionOne implements VariantSet {
        @NotNull
        public static final OptionOne instance = new OptionOne();
    }

    public final class OptionTwo implements VariantSet {
        @NotNull
        public static final OptionTwo instance = new OptionTwo();
    }

    public final class OptionThree implements VariantSet {
        @NotNull
        public static final OptionThree instance = new OptionThree();
    }
}
