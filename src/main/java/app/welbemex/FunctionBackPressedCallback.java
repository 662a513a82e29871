/*
 * Back-pressed callback that forwards handling to a stored function, passing itself as the only
 * argument. The initial enabled state goes to the superclass constructor.
 */
package app.welbemex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FunctionBackPressedCallback extends BackPressedCallback {

    public final Function1<BackPressedCallback,Unit> callback;

    public FunctionBackPressedCallback(
            final Function1<BackPressedCallback,Unit> callback,
            final boolean isEnabled
                ) {
        super(isEnabled);
        this.callback = callback;
    }

    @Override
    public final void handleOnBackPressed () {
        final var oldCallback = this.callback;
        oldCallback.invoke(this);
    }

}
