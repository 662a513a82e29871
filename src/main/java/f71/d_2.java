/*
 * Implements f_2 as a fixed record built from one object and one function. a() returns that
 * function, d() returns the object, b() always returns null, and c() returns the shared i_2.a_6
 * value. None of these change after construction.
 */
package f71;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import org.jetbrains.annotations.NotNull;

public final class d_2 implements f_2 {
    @NotNull
    public final Object a;
    @NotNull
    public final Function3<Object, h_2<?>, Object, Unit> b;
    public final Function3<h_2<?>, Object, Object, Function1<Throwable, Unit>> c;
    @NotNull
    public final i_2.a d;

    public d_2(Object obj, Function3 function) {
        this.a = obj;
        this.b = function;
        // Because this is always null, b() never supplies a function for this type, unlike e_2.
        this.c = null;
        this.d = i_2.a_6;
    }

    @Override
    @NotNull
    public final Function3<Object, h_2<?>, Object, Unit> a() {
        return this.b;
    }

    @Override
    public final Function3<h_2<?>, Object, Object, Function1<Throwable, Unit>> b() {
        return this.c;
    }

    @Override
    @NotNull
    public final Function3<Object, Object, Object, Object> c() {
        return this.d;
    }

    @Override
    @NotNull
    public final Object d() {
        return this.a;
    }
}
