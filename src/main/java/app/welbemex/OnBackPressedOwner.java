/*
 * Lifecycle owner that also exposes an OnBackPressedDispatcher, declared as non-null.
 */
package app.welbemex;

import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

public interface OnBackPressedOwner extends LifecycleOwner {
    @NotNull
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
