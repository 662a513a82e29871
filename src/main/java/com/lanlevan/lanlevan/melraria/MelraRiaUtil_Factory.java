/*
 * Supplies MelraRiaUtil instances to Dagger, pulling a ReceiptRepository and an Activity from the
 * providers held since construction. The static create method is a shortcut for the constructor.
 */
package com.lanlevan.lanlevan.melraria;

import android.app.Activity;

import com.lanlevan.lanlevan.repos.ReceiptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MelraRiaUtil_Factory implements Factory<MelraRiaUtil> {
	private final Provider<ReceiptRepository> receiptRepositoryProvider;
	private final Provider<Activity> activityProvider;


	public MelraRiaUtil_Factory(Provider<ReceiptRepository> receiptRepositoryProvider,
			Provider<Activity> activityProvider  ){
		this.receiptRepositoryProvider = receiptRepositoryProvider;
		this.activityProvider = activityProvider;
	}

	@Override
	public MelraRiaUtil get() {
		// A new MelraRiaUtil is built on every get, each pulling fresh values from both
		// providers.
		return new MelraRiaUtil(
				receiptRepositoryProvider.get(), activityProvider.get()
			);
	}

	/**
	 * Same as calling the constructor. The result is typed as Factory, so callers see only get.
	 */
	public static Factory<MelraRiaUtil> create(Provider<ReceiptRepository> receiptRepositoryProvider, Provider<Activity> activityProvider) {
		return new MelraRiaUtil_Factory(receiptRepositoryProvider, activityProvider);
	}
}
