package animation;

import androidx.compose.animation.tooling.ComposeAnimation;

/**
 * Gives one duration query over different kinds of tooling animation.
 */
public interface DurationProvider<T extends ComposeAnimation, TState> {
    /**
     * return the entire total duration of a selected transition in milliseconds
     */
    public long duration();
}
