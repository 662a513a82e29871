/*
 * Hosts onboarding inside a fragment by returning a ComposeView whose content is the inner
 * ComposeContent lambda. On each composition that lambda reads the launch source from the
 * navigation arguments, which are loaded lazily through ArgumentsProvider. Depending on that
 * source it shows either the phone verification host or the onboarding flow, and both branches get
 * a callback that holds this fragment.
 */
package com.lanlevan.lanlevan.onboarding.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.o_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource;
import com.lanlevan.lanlevan.phoneverification.views.host.PhoneVerificationHostKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.compose.ui.Modifier.Companion;

import kotlin.Unit;

import androidx.navigation.NavArgsLazy;

import onboardingargs.OnboardingComposeFragmentArgs;

import onboardingflow.OnboardingFlowKt;

import androidx.compose.runtime.Composer;

/**
 * Host fragment for the Jetpack Compose-based Onboarding flow.
 */
public final class OnboardingComposeFragment extends Fragment {
    /**
     * The arguments are read through getValue when ComposeContent first runs, not when the
     * fragment is built, so they must be set on the fragment by then or ArgumentsProvider throws.
     */
    public final NavArgsLazy<OnboardingComposeFragmentArgs> viewModel = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(OnboardingComposeFragmentArgs.class), new ArgumentsProvider(this));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.h(inflater, "inflater");
        Context requireContext = requireContext();
        Intrinsics.g(requireContext, "requireContext()");
        ComposeView composeView = new ComposeView(requireContext, null, 6);
        composeView.setContent((Function2) o_2.e(-1865779255, true, new ComposeContent()));
        return composeView;
    }

    private final class ComposeContent extends Lambda implements Function2 {
        ComposeContent() {
            super(2);
        }

        @Override
        public final Object invoke(final Object p1, final Object p2) {
            return C0(p1, p2);
        }

        public final Object C0(final Object p1, final Object p2) {
            Composer $this$setContent = (Composer) p1;
            // When the changed flags masked with 11 equal 2 and v() is true, C() is the only call
            // and no arguments are read.
            if ((((Number) p2).intValue() & 11) == 2 && $this$setContent.v()) {
                $this$setContent.C();
            } else {
                Companion bVar = ComposeView.a_6;
                final PhoneVerificationLaunchSource obj =
                        ((OnboardingComposeFragmentArgs) OnboardingComposeFragment.this.viewModel.getValue()).launchSource;

                // Example: an Onboarding source with isVerified false shows phone verification;
                // the same source with isVerified true, or any other source type, goes to the
                // onboarding flow, which receives the source itself.
                if (obj instanceof PhoneVerificationLaunchSource.Onboarding
                        && !((PhoneVerificationLaunchSource.Onboarding) obj).isVerified) {
                    $this$setContent.e(-1234344741);
                    PhoneVerificationHostKt.PhoneVerificationHost((PhoneVerificationLaunchSource.Onboarding) obj,
                            new PhoneVerificationHostCallback(OnboardingComposeFragment.this), $this$setContent, 0);
                    $this$setContent.M();
                } else {
                    $this$setContent.e(-1234345394);
                    OnboardingFlowKt.OnboardingFlow(obj, new OnboardingFlowCallback(obj, OnboardingComposeFragment.this),
                            $this$setContent, 0);
                    $this$setContent.M();
                }
            }
            return Unit.a;
        }
    }
}
