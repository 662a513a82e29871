package com.lanlevan.lanlevan.me.views.fragments;

/**
 * Component entry point that {@link WelroNorFragmentBase} casts its component to.
 */
public interface WelroNorFragmentInjector {
}
