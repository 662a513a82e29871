package com.lanlevan.lanlevan.support.helpcenter.views.fragments;

import android.content.ComponentCallbacks;

/**
 * Resolves the ticket repository from the dependency container of the given component on first
 * use.
 */
public final class TicketRepositoryLookup extends pw0.p_2 implements ow0.a_2 {
    public final ComponentCallbacks $this_inject;

    public TicketRepositoryLookup(ComponentCallbacks callbacks) {
        super(0);
        this.$this_inject = callbacks;
    }

    @Override
    public final Object invoke() {
        return ar0.e_2.j(this.$this_inject).b(pw0.i0_2.a(tickets.TicketRepository.class), null, null);
    }
}
