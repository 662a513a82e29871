package com.lanlevan.lanlevan.me.views.fragments;

import android.content.Context;

import com.eldatra.user.data.api.models.User;
import com.lanlevan.lanlevan.fetchlib.views.VariableTextView;
import com.lanlevan.lanlevan.hop.R;

import databinding.FragmentHelpBinding;

import kotlin.jvm.internal.Lambda;

/**
 * Enables or disables the support entries according to the account status.
 */
public final class HelpCenterFragment$SupportStatusHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public final FragmentHelpBinding $binding;
    public final HelpCenterFragment $fragment;

    public HelpCenterFragment$SupportStatusHandler(FragmentHelpBinding binding, HelpCenterFragment helpCenterFragment) {
        super(1);
        this.$binding = binding;
        this.$fragment = helpCenterFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Only approved accounts can open support; other accounts get inert, greyed-out entries.
        if ((User.AccountStatus) o == User.AccountStatus.APPROVED) {
            this.$binding.contactSupportButton.setOnClickListener(new clicks.ClickAction(this.$fragment, 2));
            this.$binding.trackStatusButton.setOnClickListener(new listeners.ClickRelay(this.$fragment, 4));
        } else {
            // A no-op listener is set on disabled entries so they stay clickable but do nothing.
            this.$binding.contactSupportButton.setOnClickListener(DisabledClickListener.INSTANCE);
            // Removing the foreground drops the press feedback.
            this.$binding.contactSupportButton.setForeground(null);
            VariableTextView variableTextView = this.$binding.supportResponseTime;
            Context context = variableTextView.getContext();
            Object colorCompat = t4.a_2.a;
            // Grey response-time text shows the entry is unavailable.
            variableTextView.setTextColor(t4.a_2.d_2.a(context, R.color.grey400));
            this.$binding.trackStatusButton.setForeground(null);
            VariableTextView variableTextView2 = this.$binding.trackStatusResponseTime;
            variableTextView2.setTextColor(t4.a_2.d_2.a(variableTextView2.getContext(), R.color.grey400));
        }
        return bw0.d0_2.a;
    }
}
