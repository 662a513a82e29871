package com.lanlevan.lanlevan.me.views.fragments;

/**
 * Component entry point that {@link HelpCenterComposeFragmentBase} casts its component to.
 */
public interface HelpCenterComposeFragmentInjector {
}
