package com.lanlevan.lanlevan.receiptdetail.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment's argument bundle for lazy navigation args. It throws
 * IllegalStateException rather than returning null.
 */
public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment $this_navArgs;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
    }
}
