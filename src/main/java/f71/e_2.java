/*
 * Implements f_2 with all four parts supplied by the caller. d() returns the u_2 owner, a()
 * returns the first function, c() returns the second, and b() returns the _e value cast to the
 * three-argument shape. All fields are final and set once in the constructor.
 */
package f71;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import org.jetbrains.annotations.NotNull;
import z61.u_2;

public final class e_2<Q> implements f_2 {
    @NotNull
    public final Object a;
    @NotNull
    public final Function3<Object, h_2<?>, Object, Unit> b;
    @NotNull
    public final Function3<Object, Object, Object, Object> c;
    public final Function3<h_2<?>, Object, Object, Function1<Throwable, Unit>> d;

    public e_2(@NotNull u_2 owner, @NotNull Function3 function, @NotNull Function3 function2, _e cancellation) {
        this.a = owner;
        this.b = function;
        this.c = function2;
        // The raw Function3 cast is checked at run time, so a cancellation value that is not a
        // Function3 throws here. The generic cast after it is unchecked.
        this.d = (Function3<h_2<?>, Object, Object, Function1<Throwable, Unit>>) (Function3) cancellation;
    }

    @Override
    @NotNull
    public final Function3<Object, h_2<?>, Object, Unit> a() {
        return this.b;
    }

    @Override
    public final Function3<h_2<?>, Object, Object, Function1<Throwable, Unit>> b() {
        return this.d;
    }

    @Override
    @NotNull
    public final Function3<Object, Object, Object, Object> c() {
        return this.c;
    }

    @Override
    @NotNull
    public final Object d() {
        return this.a;
    }
}
