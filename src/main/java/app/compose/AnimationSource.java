/*
 * A ComposeAnimation that also exposes the MutableState driving it through getState.
 */
package app.compose;

import androidx.compose.animation.tooling.ComposeAnimation;

import motion.MutableState;

import org.jetbrains.annotations.NotNull;

public interface AnimationSource<T> extends ComposeAnimation {
    @NotNull
    MutableState<T> getState();
}
