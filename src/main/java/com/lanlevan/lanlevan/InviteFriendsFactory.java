/*
 * Creates an InviteFriendsViewModel on each call, placing the caller's entry point among
 * app-scoped services; only the AppComponent is consulted.
 */
package com.lanlevan.lanlevan;

import app.listeners.ResultListener;
import com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint;
import app.me.viewmodels.InviteFriendsViewModel;

public final class InviteFriendsFactory implements InviteFriendsViewModel.Factory {
    public final ViewModelComponentImpl.SwitchingProvider component;

    public InviteFriendsFactory(ViewModelComponentImpl.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public final InviteFriendsViewModel create(InviteFriendsEntryPoint entryPoint) {
        ViewModelComponentImpl.SwitchingProvider provider = component;
        AppComponent app = provider.appComponent;
        // The event bus and listener come before the entry point, and the app executors come last,
        // matching the constructor's order.
        return new InviteFriendsViewModel(app.eventBusProvider.get(), (ResultListener) app.resultListenerProvider.get(),
                entryPoint, app.appExecutorsProvider.get());
    }
}
