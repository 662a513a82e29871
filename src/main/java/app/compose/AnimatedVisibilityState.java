/*
 * Describes an animated-visibility animation: it holds the Boolean MutableState it is given and
 * always reports ANIMATED_VISIBILITY as its type.
 */
package app.compose;

import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;

import motion.MutableState;

import java.util.Set;

import kotlin.collections.v0_2;

import org.jetbrains.annotations.NotNull;

import text.value.TextValue;

public final class AnimatedVisibilityState implements ComposeAnimation {

    @NotNull
    public final MutableState<Boolean> visible;

    @NotNull
    public final Set<TextValue> transitions;

    public AnimatedVisibilityState(@NotNull MutableState visible) {
        this.visible = visible;
        TextValue textValue = TextValue.of("Enter");
        TextValue textValue2 = TextValue.of("Exit");
        // The transitions set is built from two TextValues, "Enter" and "Exit", the same for every
        // instance whatever state is passed in.
        this.transitions = v0_2.f(new TextValue[]{textValue, textValue2});
    }

    @Override
    @NotNull
    public ComposeAnimationType getType() {
        return ComposeAnimationType.ANIMATED_VISIBILITY;
    }
}
