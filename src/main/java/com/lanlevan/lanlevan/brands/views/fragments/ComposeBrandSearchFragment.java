/*
 * Shows the brand search screen as a Compose view inside a fragment. onCreateView reads the
 * navigation arguments through getArgs, packs them into a search info, and installs content that
 * resolves a brand search view model from the fragment's view model store and dependency scope,
 * then renders it with navigation callbacks. The arguments come from ArgumentsLookup, which throws
 * when the fragment has no bundle. The screen dependency is resolved once, lazily, from the
 * fragment's scope and exposed through getScreenDependency. The composition is disposed when the
 * view lifecycle is destroyed.
 */
package com.lanlevan.lanlevan.brands.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import core.UnitValue;

import com.lanlevan.lanlevan.brands.models.SearchType;

import navhost.NavControllers;

import jvmsupport.ClassRefs;

import brandsearch.BrandSearchContentKt;

public final class ComposeBrandSearchFragment extends Fragment implements screen.ScreenDependencyOwner {
    public static final int stableFlag;
    /**
     * Typed arguments built from the bundle that ArgumentsLookup returns; reading them while the
     * fragment has no arguments fails with IllegalStateException.
     */
    public final navigation.ArgumentsLazy argsLazy = new navigation.ArgumentsLazy<>(ClassRefs.classOf(ComposeBrandSearchFragmentArgs.class), new ArgumentsLookup(this));
    /**
     * Resolved at most once, under synchronization, by ScopedDependencyLookup from this fragment's
     * dependency scope; getScreenDependency returns this value.
     */
    public final core.LazyValue viewModelLazy = core.Lazies.lazyOf(core.LazyMode.SYNCHRONIZED, new ScopedDependencyLookup(this));

    static {
        stableFlag = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView composeView = new ComposeView(context, null, 6);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // The view lifecycle ends at every onDestroyView, not only when the fragment is destroyed,
        // so each recreated view gets its own composition.
        composeView.setViewCompositionStrategy(new ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner));
        String brandName = getArgs().brandName;
        String deeplink = getArgs().deeplink;
        String brandId = getArgs().brandId;
        String storeName = getArgs().storeName;
        SearchType searchType = getArgs().searchType;
        boolean fromExternalBrandLink = getArgs().fromExternalBrandLink;
        boolean uniqueStore = getArgs().uniqueStore;
        // The search info is captured once per created view; the remembered parameters below are
        // rebuilt only when the composer reports that this value changed.
        searchinfo.SearchInfo searchInfo = new searchinfo.SearchInfo(brandName, deeplink, brandId, storeName, searchType, fromExternalBrandLink, uniqueStore, null, 128);
        // Composable body called with the composer and a changed-flags integer; it either skips
        // the group or resolves the view model and emits the brand search content.
        final class Content extends jvmsupport.LambdaBase implements functions.TwoArgFunction {
            @Override
            public final Object invoke(Object o, Object o1) {
                composition.UiComposer composer = (composition.UiComposer) o;
                // Nothing to recompose: let the composer skip this group.
                if ((((Number) o1).intValue() & 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeBrandSearchFragment fragment = ComposeBrandSearchFragment.this;
                    searchinfo.SearchInfo info = searchInfo;
                    // Remembers the view model parameters until the search info changes.
                    composer.startGroup(1157296644);
                    boolean changed = composer.changed(info);
                    Object remembered = composer.rememberedValue();
                    // EMPTY marks a slot with nothing stored yet, so the first composition also
                    // builds the parameters.
                    if (changed || remembered == composition.UiComposer.Companion.EMPTY) {
                        remembered = new SearchInfoParameters(info);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endGroup();
                    functions.NoArgFunction parameters = (functions.NoArgFunction) remembered;
                    new FragmentOwnerProducer(fragment);
                    ViewModelStore viewModelStore = fragment.getViewModelStore();
                    viewmodelextras.CreationExtrasValue defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
                    di.DependencyScope scope = injection.ComponentScopes.scopeOf(fragment);
                    // Resolves by class against the fragment's own view model store, not one tied
                    // to the view lifecycle, passing the fragment's creation extras, dependency
                    // scope and the remembered parameters.
                    searchmodel.BrandSearchViewModel viewModel = (searchmodel.BrandSearchViewModel) viewmodels.ViewModelResolver.resolve(ClassRefs.classOf(searchmodel.BrandSearchViewModel.class), viewModelStore, defaultViewModelCreationExtras,
                            null, scope, parameters);
                    ComposeBrandSearchFragment argsFragment = ComposeBrandSearchFragment.this;
                    int stableFlagValue = ComposeBrandSearchFragment.stableFlag;
                    // Read again from the arguments rather than from the captured search info.
                    boolean fromExternalBrandLink2 = argsFragment.getArgs().fromExternalBrandLink;
                    BrandDetailsNavigator onNavigateBrandDetails = new BrandDetailsNavigator(ComposeBrandSearchFragment.this);
                    // The nav controller is looked up from the compose view each time this branch
                    // runs, not when the view is created.
                    SearchTrackingUpdater onUpdateSearchTracking = new SearchTrackingUpdater(NavControllers.findFor(composeView));
                    BrandSearchContentKt.BrandSearchContent(viewModel, fromExternalBrandLink2, StaticContentCallback.INSTANCE, new ViewContentCallback(composeView), new ViewContentAction(composeView),
                            StaticContentAction.INSTANCE, StaticContentListener.INSTANCE, StaticContentHandler.INSTANCE, onNavigateBrandDetails, onUpdateSearchTracking, composer, 14352776);
                }
                return UnitValue.INSTANCE;
            }

            public Content() {
                super(2);
            }
        }
        Content content = new Content();
        // Wraps the body in a composable block and installs it as the view's content before the
        // view is returned.
        composeView.setContent((functions.TwoArgFunction) new composelambda.ComposableBlock(140311464, true, content));
        return composeView;
    }

    /**
     * Each call goes through argsLazy, which gets the bundle from ArgumentsLookup and so fails
     * when the fragment has no arguments.
     */
    public final ComposeBrandSearchFragmentArgs getArgs() {
        return (ComposeBrandSearchFragmentArgs) argsLazy.getValue();
    }

    @Override
    public final screen.ScreenDependency getScreenDependency() {
        // The first call runs ScopedDependencyLookup; later calls return the same synchronized
        // lazy value.
        return (screen.ScreenDependency) viewModelLazy.getValue();
    }
}
