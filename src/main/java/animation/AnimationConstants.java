/*
 * Holds a single shared read-only list of handling names that the duration providers in this
 * package read.
 */
package animation;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class AnimationConstants {
    @NotNull
    public static final List<String> handlingNames = CollectionsKt.listOf("TransformOriginInterruptionHandling");
}
