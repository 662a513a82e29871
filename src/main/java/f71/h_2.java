/*
 * Generic interface whose e takes a clause and a result and answers a boolean. a_2 calls e.
 */
package f71;

import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import x61.b1_2;

public interface h_2<R> {
    void b(Object value);

    void d(@NotNull b1_2 handle);

    boolean e(@NotNull Object clause, Object result);

    @NotNull
    CoroutineContext getContext();
}
