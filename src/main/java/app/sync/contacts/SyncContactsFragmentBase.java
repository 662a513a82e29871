/*
 * Base for the sync-contacts list fragment, following the Hilt fragment pattern. On attach it
 * wraps the host context in a component context wrapper once, then injects the fragment once.
 * getContext returns that wrapper, and onGetLayoutInflater returns an inflater cloned into a
 * wrapper, so lookups and inflated views see the fragment's component. Both onAttach overloads
 * call ensureComponentContext before inject, so the wrapper exists before injection.
 */
package app.sync.contacts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanlevan.lanlevan.BaseComponentHost;
import com.lanlevan.lanlevan.social.fragments.syncContacts.SyncContactsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import app.list.BasicListFragment;

public abstract class SyncContactsFragmentBase extends BasicListFragment {

	public ViewComponentManager.FragmentContextWrapper componentContext;

	/**
	 * Set from the Hilt get-context fix flag; when true, getContext returns the wrapper even when
	 * the base context is null.
	 */
	public boolean contextReady;

	public boolean injected;

	/* <<<<<<<<       INITIALIZATION      >>>>>>>> */
	public SyncContactsFragmentBase(boolean hasAppBar, boolean hasOptionsMenu, boolean isScrollable, boolean isRefreshable, boolean hasDivider, boolean hasEmptyState, int layoutId, boolean isNested) {
		super(hasAppBar, hasOptionsMenu, isScrollable, isRefreshable, hasDivider, hasEmptyState, layoutId, isNested);
		injected = false;
	}

	/* <<<<<<<<       OVERRIDES      >>>>>>>> */
	@Override // app.list.BasicListFragment
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureComponentContext();
		inject();
	}

	@Override // app.list.BasicListFragment
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
		// Rejects a second attach to a different activity, because the wrapper built for the first
		// activity would otherwise be reused with the wrong one.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureComponentContext();
		inject();
	}

	@Override // app.list.BasicListFragment
	public final Context getContext() {
		// Returns null only when there is no base context and the fix flag was false; otherwise it
		// returns the wrapper, creating it on first use.
		if (super.getContext() == null && contextReady == false) {
			return null;
		}
		ensureComponentContext();
		return componentContext;
	}

	@Override // app.list.BasicListFragment
	public final void inject() {
		if (!injected) {
			// Setting the flag first makes later calls from either onAttach overload return at
			// once.
			injected = true;
			((BaseComponentHost) generatedComponent()).injectSyncContactsFragment((SyncContactsFragment) this);
		}
	}

	@Override // app.list.BasicListFragment
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater into a component context wrapper so views inflated through it can
		// reach the fragment's component.
		return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
	}

	/* <<<<<<<<       LOGIC      >>>>>>>> */
	public final void ensureComponentContext() {
		// Builds the wrapper only once, so later attaches keep the first one; this is why
		// onAttach(Activity) checks the activity.
		if (componentContext == null) {
			Context baseContext = super.getContext();
			componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
			// Reads the base context again to decide whether getContext may return the wrapper
			// when the base context is null.
			contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}
}
