/*
 * Dagger factory that creates a new ToolTip.Builder on every get(), taking the StringManager from
 * the provider at that moment, so callers never share one builder's state.
 */
package com.lanlevan.fetchlib;

import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolTip_Builder_Factory implements Factory<ToolTip.Builder> {
	private final Provider<StringManager> stringManagerProvider;

	public ToolTip_Builder_Factory(Provider<StringManager> stringManagerProvider) {  
		this.stringManagerProvider = stringManagerProvider;
	}

	@Override
	public ToolTip.Builder get() {  
		return new ToolTip.Builder(stringManagerProvider.get());
	}

	public static Factory<ToolTip.Builder> create(Provider<StringManager> stringManagerProvider) {  
		return new ToolTip_Builder_Factory(stringManagerProvider);
	}
}
