/*
 * Watches a navigation state. Each time callback e runs and the current value is a Destination, it
 * launches a coroutine through g_2.d on the view model's default dispatcher, and that coroutine
 * runs the event-consumed routine. Any other navigation value is ignored.
 */
package app.discover2;

import androidx.lifecycle.c2_2;

import app.offers2.Navigation;
import discover.viewmodels.DiscoverViewModel;
import discover.viewmodels.EventConsumedCoroutine;

import x61.g_2;

import y1.i1_2;
import y1.j0_2;
import y1.o3_2;

public final class RouteStateObserver implements j0_2 {
    public final DiscoverViewModel viewModel;
    public final o3_2 state;

    public RouteStateObserver(DiscoverViewModel viewModel, i1_2 state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final void e() {
        // The state is read at call time, so e always acts on the navigation value current at that
        // moment.
        Navigation navigation = (Navigation)this.state.getValue();
        if (navigation instanceof Navigation.Destination) {
            DiscoverViewModel discoverViewModel = this.viewModel;
            g_2.d(c2_2.a(discoverViewModel), discoverViewModel.dispatchers.getDefault(), null, new EventConsumedCoroutine(discoverViewModel, null), 2);
        }
    }
}
