package com.lanlevan.lanlevan.onboarding.views.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.m_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment's arguments Bundle to NavArgsLazy on first access.
 */
public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        } else {
            // Arguments are mandatory; accessing them before they are set, or on a fragment
            // started without them, fails here.
            throw new IllegalStateException(m_2.a(android.support.v4.media.d_2.a("Fragment "), this.fragment,
                    " has null arguments"));
        }
    }

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
