/*
 * Builds SingleCareFragment's SingleCareViewModel when its lazy viewModel is first read. invoke
 * forwards the stored fragment, qualifier, state producer, owner producer and parameters producer,
 * plus the SingleCareViewModel class reference, to b.a and returns its result. The producers are
 * handed over as functions rather than values, and this class never invokes them itself. Because
 * the class reference is fixed, this creator only ever requests SingleCareViewModel.
 */
package com.lanlevan.lanlevan.fragments.me;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.shared.core.viewmodel.singlecare.SingleCareViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import q.e.b.a.e.a.b;

public final class ViewModelCreator extends Lambda implements Function0 {
	public final Fragment fragment;
	public final q.e.c.k.a qualifier;
	public final Function0 stateProducer;
	public final Function0 ownerProducer;
	public final Function0 parametersProducer;

	@Override
	public final ViewModel invoke() {
		Fragment targetFragment = this.fragment;
		q.e.c.k.a targetQualifier = this.qualifier;
		Function0 state = this.stateProducer;
		Function0 owner = this.ownerProducer;
		Function0 parameters = this.parametersProducer;
		return b.a(targetFragment, targetQualifier, state, owner, Reflection.b(SingleCareViewModel.class), parameters);
	}

	public ViewModelCreator(Fragment fragment, q.e.c.k.a qualifier, Function0 stateProducer, Function0 ownerProducer, Function0 parametersProducer) {
		super(0);
		this.fragment = fragment;
		this.qualifier = qualifier;
		this.stateProducer = stateProducer;
		this.ownerProducer = ownerProducer;
		this.parametersProducer = parametersProducer;
	}
}
