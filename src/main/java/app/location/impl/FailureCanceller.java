package app.location.impl;

import java.util.concurrent.CancellationException;

import x61.j0_2;

import z61.s_2;

public final class FailureCanceller implements lu0.e_2 {

    public final s_2 scope;

    public FailureCanceller(s_2 producerScope) {
        this.scope = producerScope;
    }

    @Override
    public final void e(Exception exception) {
        // Keeps the original failure as the cause, so its type and stack survive the scope
        // cancellation.
        final CancellationException cause = new CancellationException(exception.toString());
        cause.initCause(exception);
        j0_2.c(this.scope, cause);
    }
}
