/*
 * Resolves the RalraNorCouponsViewModel for a composable destination in the same way as
 * ConfigurePrescriptionGraphKt, but keyed on CouponsGraph. It finds the graph's destination
 * through entry.b, gets the graph entry from navController, caches it in the composer and requests
 * the view model against it. A ViewModelCreator built from ConfiguredPrescriptionParser.INSTANCE
 * goes into the creation extras. When no destination matches, it throws IllegalArgumentException.
 */
package app.ralranor.navigation;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import app.ralranor.viewmodel.RalraNorCouponsViewModel;
import app.navigation.route.NavRoute;
import nav.compose.DestinationFinder;

/**
 * Extension for performing a shared ViewModel request for all composable destinations nested in
 * the Coupons graph.
 */
public final class CouponsGraphKt {
    public static final RalraNorCouponsViewModel couponsViewModel(ea.m_2 entry, ea.m0_2 navController, y1.k_2 composer) {
        composer.w(1261793786);
        // The lookup below fails, and this method throws, unless a destination reachable from
        // entry.b matches this route's string.
        NavRoute route = RalraNorRoute.CouponsGraph.INSTANCE;
        composer.w(-1426882457);
        ea.f0_2 findDestinationByRoute = DestinationFinder.findDestinationByRoute(entry.b, route.toRouteString());
        ViewModel sharedViewModel = null;
        if (findDestinationByRoute == null) {
            composer.K();
        } else {
            composer.w(1157296644);
            boolean changed = composer.L(entry);
            Object cached = composer.x();
            // The entry is recomputed only when composer.L(entry) is true or the stored value is
            // y1.k_2.a_2.a; otherwise the stored one is reused.
            if (changed || cached == y1.k_2.a_2.a) {
                cached = navController.g(findDestinationByRoute.q);
                composer.q(cached);
            }
            composer.K();
            ea.m_2 parentEntry
                    = (ea.m_2) cached;


            // Unlike the prescription graph's helper, this one takes two arguments: the parser
            // instance and the graph's entry.
            ViewModelCreator backStackEntry
                    = new ViewModelCreator(ConfiguredPrescriptionParser.INSTANCE, parentEntry);

            composer.w(-83599083);

            a21.b_2 factory = i7.a_2.a(parentEntry, composer);


            o7.c_2 extras;


            // The parent entry's own default extras are used when it implements
            // HasDefaultViewModelProviderFactory, and o7.a_2.a_3.b otherwise; the creator is added
            // either way.
            if ((parentEntry instanceof HasDefaultViewModelProviderFactory)) {
                extras = d21.b_2.a(parentEntry.getDefaultViewModelCreationExtras(), backStackEntry);
            } else {
                extras = d21.b_2.a(o7.a_2.a_3.b, backStackEntry);
            }

            composer.w(1729797275);

            // The graph's entry, not the caller's entry, is passed as the owner argument.
            sharedViewModel = p7.b_2.a(RalraNorCouponsViewModel.class, parentEntry, null, factory, extras, composer);


            androidx.appcompat.widget.u_2.c(composer);
        }
        // Only the branch where no destination matched leaves this null.
        if (sharedViewModel == null) {
            throw new IllegalArgumentException(
                "The destination must be a descendant of RalraNorRoute.CouponsGraph.".toString());
        }
        RalraNorCouponsViewModel viewModel = (RalraNorCouponsViewModel) sharedViewModel;
        composer.K();
        return viewModel;
    }
}
