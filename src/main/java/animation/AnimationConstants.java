package animation;

import java.util.List;

import kotlin.collections.t_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds shared animation constants.
 */
public final class AnimationConstants {
    @NotNull
    public static final List<String> handlingNames = t_2.c("TransformOriginInterruptionHandling");
}
