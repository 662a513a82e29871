/*
 * Reports a transition source's total duration in whole milliseconds, rereading the source's
 * nanosecond total on every duration() call and rounding up.
 */
package animation;

import app.compose.AnimationSource;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TransitionDuration<T> implements DurationProvider<AnimationSource<T>, Object> {

    @NotNull
    public final AnimationSource<T> source;

    public TransitionDuration(@NotNull AnimationSource<T> source) {
        this.source = source;
        source.getTransition().transitionState.getCurrentState();
        source.getTransition().targetState.getValue();
    }

    @Override
    public final long duration() {
        // The value is cast to Number, so any boxed numeric type is accepted; for example
        // 16,000,001 ns rounds up to 17 ms.
        long duration = ((Number) this.source.getTransition().totalDurationNanos.getValue()).longValue();
        List<String> handlingNames = AnimationConstants.handlingNames;
        // nanoseconds rounded up to whole milliseconds
        return (duration + 999999) / 1000000;
    }
}
