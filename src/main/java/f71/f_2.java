/*
 * A four-part contract that d_2 and e_2 implement. Only b() may return null.
 */
package f71;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import org.jetbrains.annotations.NotNull;

public interface f_2 {
    @NotNull
    Function3<Object, h_2<?>, Object, Unit> a();

    Function3<h_2<?>, Object, Object, Function1<Throwable, Unit>> b();

    @NotNull
    Function3<Object, Object, Object, Object> c();

    @NotNull
    Object d();
}
