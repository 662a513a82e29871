/*
 * Gets the CollectionDetailViewModel inside a composition, tied to the back stack entry of the
 * collection detail graph rather than to the current screen's entry. It remembers a factory
 * creator built from collectionArgs, finds the destination matching the Graph route from the
 * current entry's destination, and remembers that graph's back stack entry. A creation callback
 * that wraps the factory creator is attached to the creation extras, and ViewModelCompose then
 * returns the model stored in that graph entry. If no destination matches the Graph route, no
 * model is obtained and an IllegalArgumentException is raised.
 */
package app.collectiondetail;

import androidx.appcompat.widget.u_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;

import app.compose.viewmodel.ViewModelFactoryHelper;
import app.navigation.route.NavRoute;

import collection.CollectionArgs;
import collection.CollectionDetailViewModel;

import extras.CreationExtras;
import extras.MutableCreationExtras;

import factory.ViewModelProviderFactory;

import kotlin.jvm.functions.Function2;

import nav.compose.DestinationFinder;

import navigation.NavBackStackEntry;
import navigation.NavController;
import navigation.NavDestination;

import runtime.Composer;

import viewmodel.creation.CreationCallbackKt;

import viewmodels.ViewModelCompose;

public final class CollectionDetailViewModelKt {

    public static final CollectionDetailViewModel obtainCollectionDetailViewModel(NavBackStackEntry navBackStackEntry, NavController navController, CollectionArgs collectionArgs, Composer composer) {
        // The replaceable groups opened here and below mark composition positions so remembered
        // values stay matched to their call site across recompositions.
        composer.startReplaceableGroup(432153498);
        NavRoute navRoute = CollectionDetailRoute.Graph.GRAPH;
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(collectionArgs);
        Object rememberedValue = composer.rememberedValue();
        Object composerEmpty = Composer.Companion.EMPTY;
        // The creator is rebuilt only when collectionArgs changes or on first composition, when
        // the slot still holds the EMPTY sentinel.
        if (changed || rememberedValue == composerEmpty) {
            rememberedValue = new ViewModelFactoryCreator(collectionArgs);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        Function2 function2 = (Function2) rememberedValue;
        composer.startReplaceableGroup(-1426882457);
        NavDestination findDestinationByRoute = DestinationFinder.findDestinationByRoute(navBackStackEntry.destination, navRoute.toRouteString());
        ViewModel viewModel = null;
        // With no matching destination the inner group is closed and viewModel stays null, which
        // leads to the exception at the end.
        if (findDestinationByRoute == null) {
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1157296644);
            boolean changed2 = composer.changed(navBackStackEntry);
            Object rememberedValue2 = composer.rememberedValue();
            // The graph's back stack entry is fetched again only when the current entry changes;
            // otherwise the remembered one is reused.
            if (changed2 || rememberedValue2 == composerEmpty) {
                rememberedValue2 = navController.getBackStackEntry(findDestinationByRoute.id);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceableGroup();
            NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) rememberedValue2;
            ViewModelCreationCallback creationCallback = new ViewModelCreationCallback(0, function2, navBackStackEntry2);
            composer.startReplaceableGroup(-83599083);
            ViewModelProviderFactory resolveViewModelFactory = ViewModelFactoryHelper.resolveViewModelFactory(navBackStackEntry2, composer);
            // When the graph entry supplies default creation extras the callback is added to them;
            // otherwise it is added to an empty set of extras.
            MutableCreationExtras creationExtras = navBackStackEntry2 instanceof HasDefaultViewModelProviderFactory ? CreationCallbackKt.attachCreationCallback(navBackStackEntry2.getDefaultViewModelCreationExtras(), creationCallback) : CreationCallbackKt.attachCreationCallback(CreationExtras.Empty.INSTANCE, creationCallback);
            composer.startReplaceableGroup(1729797275);
            // The graph entry is passed as the owner, so the model lives in that entry's store and
            // the resolved factory creates it through the attached callback.
            viewModel = ViewModelCompose.viewModel(CollectionDetailViewModel.class, navBackStackEntry2, null, resolveViewModelFactory, creationExtras, composer);
            u_2.c(composer);
        }
        if (viewModel != null) {
            CollectionDetailViewModel collectionDetailViewModel = (CollectionDetailViewModel) viewModel;
            composer.endReplaceableGroup();
            return collectionDetailViewModel;
        }
        // Reached only when no destination matched the Graph route.
        throw new IllegalArgumentException("The destination should be a descendant of CollectionDetailRoutes.Graph".toString());
    }
}
