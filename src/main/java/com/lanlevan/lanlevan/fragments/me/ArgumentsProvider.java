/*
 * Supplies a fragment's argument Bundle on demand; SingleCareFragment hands it to NavArgsLazy.
 * Each call reads the fragment's current arguments.
 */
package com.lanlevan.lanlevan.fragments.me;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
	public final Fragment fragment;

	@Override
	public final Bundle invoke() {
		Bundle arguments = this.fragment.getArguments();
		// Fails fast here, so a missing navigation argument raises an IllegalStateException naming
		// the fragment instead of a null further on.
		if (arguments == null) {
			throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
		} else {
			return arguments;
		}
	}

	public ArgumentsProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
