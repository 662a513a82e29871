/*
 * Keeps one integer state, starting at zero, in a public MutableStateFlow for writers and exposes
 * the same value through a read-only StateFlow view.
 */
package app.state;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

public final class SharedStateHolder {

    @NotNull
    public final MutableStateFlow<Integer> state = StateFlowKt.MutableStateFlow(0);

    @NotNull
    public final StateFlow<Integer> stateFlow = FlowKt.asStateFlow(this.state);
}
