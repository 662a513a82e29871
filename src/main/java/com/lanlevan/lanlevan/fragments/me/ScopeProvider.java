/*
 * Produces, on demand, the value returned by a.c.a with the same fragment passed as both
 * arguments. SingleCareFragment uses it as the owner producer when its view model is created.
 */
package com.lanlevan.lanlevan.fragments.me;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import q.e.b.a.a;

public final class ScopeProvider extends Lambda<a> implements Function0<a> {
	public final Fragment fragment;

	@Override
	public final a invoke() {
		a.a_2 factory = a.c;
		Fragment owner = this.fragment;
		return factory.a(owner, owner);
	}

	public ScopeProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
