/*
 * Saver built from two functions. save passes the scope and value straight to saveFunction and
 * returns its result, while restoreFunction is kept in a public field and not called here.
 */
package app.cloud.saver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class SaverWrapper implements Saver<Object, Object> {
    public final Function2<SaveScope, Object, Object> saveFunction;
    public final Function1<Object, Object> restoreFunction;

    public SaverWrapper(Function2<? super SaveScope, Object, Object> function2, Function1<Object, Object> function1) {
        this.saveFunction = (Function2<SaveScope, Object, Object>) function2;
        this.restoreFunction = function1;
    }

    @Override // app.cloud.saver.Saver
    public final Object save(@NotNull SaveScope saveScope, Object obj) {
        return this.saveFunction.invoke(saveScope, obj);
    }
}
