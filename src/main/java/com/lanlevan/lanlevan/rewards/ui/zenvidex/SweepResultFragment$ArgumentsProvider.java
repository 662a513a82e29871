/*
 * Supplies a fragment's argument Bundle on demand and serves as the argument source for a lazy
 * navigation-args holder. It throws IllegalStateException naming the fragment when no arguments
 * are set, so reading args before arguments exist fails loudly instead of returning null.
 */
package com.lanlevan.lanlevan.rewards.ui.zenvidex;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SweepResultFragment$ArgumentsProvider extends Lambda implements Function0 {
    public final /* synthetic */ Fragment $this_navArgs;

    public SweepResultFragment$ArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        StringBuilder message = android.support.v4.media.b_2.a("Fragment ");
        message.append(this.$this_navArgs);
        message.append(" has null arguments");
        throw new IllegalStateException(message.toString());
    }
}
