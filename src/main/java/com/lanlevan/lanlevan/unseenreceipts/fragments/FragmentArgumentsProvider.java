/*
 * Function0 that returns a fragment's arguments Bundle each time it is invoked. It throws
 * IllegalStateException when the fragment has no arguments.
 */
package com.lanlevan.lanlevan.unseenreceipts.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment $this_activityViewModels;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Bundle invoke() {
        // Arguments are read at invoke time, not at construction, so they reflect whatever was set
        // on the fragment by then.
        Bundle arguments = this.$this_activityViewModels.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // The message includes the fragment's toString to identify which instance lacked
        // arguments.
        throw new IllegalStateException("Fragment " + this.$this_activityViewModels + " has null arguments");
    }
}
