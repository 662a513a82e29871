/*
 * Injection entry point that fills the dependencies of a given sync-contacts fragment.
 */
package app.sync.contacts;

import com.lanlevan.lanlevan.social.fragments.syncContacts.SyncContactsFragment;

public abstract interface SyncContactsFragmentInjector {

	public abstract void injectFragment(SyncContactsFragment SyncContactsFragment);

}
