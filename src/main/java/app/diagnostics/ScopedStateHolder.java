/*
 * Keeps the current NavTab in a mutable state flow that starts at NavTab.None. Writers go through
 * scope, while state exposes the same value read-only to collectors.
 */
package app.diagnostics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.pendingresult.NavTab;

import org.jetbrains.annotations.NotNull;

public final class ScopedStateHolder {

    @NotNull
    public final MutableStateFlow scope;

    @NotNull
    public final StateFlow state;

    public ScopedStateHolder() {
        MutableStateFlow MutableStateFlow = StateFlowKt.MutableStateFlow(NavTab.None.INSTANCE);
        this.scope = MutableStateFlow;
        this.state = FlowKt.asStateFlow(MutableStateFlow);
    }
}
