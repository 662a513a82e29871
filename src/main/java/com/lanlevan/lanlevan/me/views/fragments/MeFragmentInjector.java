package com.lanlevan.lanlevan.me.views.fragments;

/**
 * Component entry point that {@link MeFragmentBase} casts its component to.
 */
public interface MeFragmentInjector {
}
