/*
 * Keeps the selected OfferFilterOption in a MutableStateFlow that starts at null until setState
 * writes one.
 */
package app.offer.reaction;

import app.discover.ui.OfferFilterOption;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

public final class StateHolder implements StateSetter {

    @NotNull
    public final MutableStateFlow<OfferFilterOption> mutableState;

    @NotNull
    public final MutableStateFlow<OfferFilterOption> state;

    public StateHolder() {
        MutableStateFlow<OfferFilterOption> flow = StateFlowKt.MutableStateFlow(null);
        this.mutableState = flow;
        // Both fields point to one flow, so a write through setState or mutableState is visible to
        // anyone collecting state.
        this.state = flow;
    }

    @Override // app.offer.reaction.StateSetter
    public final void setState(OfferFilterOption state) {
        this.mutableState.setValue(state);
    }
}
