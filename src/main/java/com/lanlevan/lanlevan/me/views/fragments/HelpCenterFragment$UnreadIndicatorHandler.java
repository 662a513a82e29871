package com.lanlevan.lanlevan.me.views.fragments;

import databinding.FragmentHelpBinding;

import kotlin.jvm.internal.Lambda;

/**
 * Shows the unread-tickets indicator when the value is true and hides it otherwise.
 */
public final class HelpCenterFragment$UnreadIndicatorHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public final FragmentHelpBinding $binding;

    public HelpCenterFragment$UnreadIndicatorHandler(FragmentHelpBinding binding) {
        super(1);
        this.$binding = binding;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean unread = (Boolean) o;
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden indicator takes no space.
        this.$binding.unreadTicketsIndicator.setVisibility(unread.booleanValue() ? 0 : 8);
        return bw0.d0_2.a;
    }
}
