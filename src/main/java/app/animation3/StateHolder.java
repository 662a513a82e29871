/*
 * An AnimationProvider that exposes the enter/exit state it is given. It also owns a snapshot
 * state that starts at Dimension(0) and uses structural equality to decide when a new value counts
 * as a change.
 */
package app.animation3;

import org.jetbrains.annotations.NotNull;

import app.animationcore.MutableState;
import app.compose.units.Dimension;
import app.runtime.SnapshotMutableState;
import app.runtime.SnapshotStates;
import app.runtime.StructuralEqualityPolicy;

public final class StateHolder implements AnimationProvider {
    @NotNull
    public final MutableState<EnterExitState> items;
    @NotNull
    public final SnapshotMutableState state;

    public StateHolder(@NotNull MutableState<EnterExitState> transition) {
        this.items = transition;
        this.state = SnapshotStates.mutableStateOf(new Dimension(0L), StructuralEqualityPolicy.INSTANCE);
    }

    @Override
    @NotNull
    public final MutableState<EnterExitState> getState() {
        return this.items;
    }
}
