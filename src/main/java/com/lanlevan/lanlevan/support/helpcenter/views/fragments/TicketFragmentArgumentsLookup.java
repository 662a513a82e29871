/*
 * When invoked, returns the fragment's arguments Bundle for the args store of
 * SupportTicketLoggerFragment. If the arguments are null it throws IllegalStateException naming
 * the fragment, so the args are never built from a missing bundle.
 */
package com.lanlevan.lanlevan.support.helpcenter.views.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class TicketFragmentArgumentsLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment $this_navArgs;

    public TicketFragmentArgumentsLookup(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = $this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }

        throw new IllegalStateException("Fragment " + $this_navArgs + " has null arguments");
    }
}
