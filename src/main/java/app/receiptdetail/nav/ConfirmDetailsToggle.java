/*
 * Implements SearchAnalytics with an enabled flag held in a flow that h2_2.a builds from
 * Boolean.TRUE. getEnabled exposes that flow read-only, and setEnabled ignores its argument.
 */
package app.receiptdetail.nav;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import a71.h2_2;

import nz.SearchAnalytics;

import org.jetbrains.annotations.NotNull;

public final class ConfirmDetailsToggle implements SearchAnalytics {

    @NotNull
    public final MutableStateFlow enabledState = h2_2.a(Boolean.TRUE);

    @NotNull
    @Override
    public final StateFlow<Boolean> getEnabled() {
        return enabledState;
    }

    @Override
    public final void setEnabled(boolean z) {}
}
