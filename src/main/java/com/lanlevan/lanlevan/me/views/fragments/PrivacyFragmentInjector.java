package com.lanlevan.lanlevan.me.views.fragments;

/**
 * Component entry point that {@link PrivacyFragmentBase} casts its component to.
 */
public interface PrivacyFragmentInjector {
}
