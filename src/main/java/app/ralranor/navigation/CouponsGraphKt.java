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
    public static final RalraNorCouponsViewModel couponsViewModel(androidx.navigation.NavBackStackEntry entry, androidx.navigation.NavHostController navController, androidx.compose.runtime.Composer composer) {
        composer.startReplaceableGroup(1261793786);
        NavRoute route = RalraNorRoute.CouponsGraph.INSTANCE;
        composer.startReplaceableGroup(-1426882457);
        // Null when entry is not inside CouponsGraph, which leads to the IllegalArgumentException
        // below.
        ea.f0_2 findDestinationByRoute = DestinationFinder.findDestinationByRoute(entry.b, route.toRouteString());
        ViewModel sharedViewModel = null;
        if (findDestinationByRoute == null) {
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed(entry);
            Object cached = composer.rememberedValue();
            // The parent entry lookup is repeated only when changed is true or the slot still
            // holds y1.k_2.a_2.a.
            if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = navController.g(findDestinationByRoute.q);
                composer.updateRememberedValue(cached);
            }
            composer.endReplaceableGroup();
            androidx.navigation.NavBackStackEntry parentEntry
                    = (androidx.navigation.NavBackStackEntry) cached;


            // ViewModelCreator pairs ConfiguredPrescriptionParser with the parent entry and is
            // passed with the extras to d21.b_2.a.
            ViewModelCreator backStackEntry
                    = new ViewModelCreator(ConfiguredPrescriptionParser.INSTANCE, parentEntry);

            composer.startReplaceableGroup(-83599083);

            a21.b_2 factory = i7.a_2.a(parentEntry, composer);


            o7.c_2 extras;


            // Entries offering default creation extras supply them as the base; the others fall
            // back to o7.a_2.a_3.b.
            if ((parentEntry instanceof HasDefaultViewModelProviderFactory)) {
                extras = d21.b_2.a(parentEntry.getDefaultViewModelCreationExtras(), backStackEntry);
            } else {
                extras = d21.b_2.a(o7.a_2.a_3.b, backStackEntry);
            }

            composer.startReplaceableGroup(1729797275);

            // Uses parentEntry rather than entry, so every screen in the graph gets the same
            // instance.
            sharedViewModel = p7.b_2.a(RalraNorCouponsViewModel.class, parentEntry, null, factory, extras, composer);


            androidx.appcompat.widget.u_2.c(composer);
        }
        // Reached only when no CouponsGraph destination was found above.
        if (sharedViewModel == null) {
            throw new IllegalArgumentException(
                "The destination must be a descendant of RalraNorRoute.CouponsGraph.".toString());
        }
        RalraNorCouponsViewModel viewModel = (RalraNorCouponsViewModel) sharedViewModel;
        composer.endReplaceableGroup();
        return viewModel;
    }
}
