package com.lanlevan.lanlevan.lorritec.fragments;

/**
 * Component entry point that {@link LorriTecFragmentBase} casts its component to.
 */
public interface LorriTecFragmentInjector {
}
