package me;

import org.jetbrains.annotations.NotNull;

/**
 * Mutable holder with a public int a and a t_2 field b annotated as non-null.
 */
public final class u_2 {

    public int a;

    @NotNull
    public t_2 b;
}
