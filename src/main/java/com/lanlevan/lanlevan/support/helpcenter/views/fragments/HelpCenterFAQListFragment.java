/*
 * Shows help center categories in a RecyclerView and offers a search menu item. onCreateView
 * inflates the layout. onViewCreated then binds rvCategories, installs the menu, asks the Zendesk
 * help center provider for categories and sets the toolbar title from the localization manager. A
 * successful answer sets a CategoryAdapter on rvCategories. A failure passes a message to
 * o21.a_2.a.a, hands the error to DefaultErrorHandlingUtils and shows an error through
 * ErrorNotifier. The search item builds a NavigationEvent carrying the entryPoint from the
 * navigation arguments and passes it to o01.b_2.b().g.
 */
package com.lanlevan.lanlevan.support.helpcenter.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import com.lanlevan.lanlevan.NavGraphMainDirections;
import com.lanlevan.lanlevan.fetchlib.util.ConnectionListener;
import com.lanlevan.lanlevan.g11n.managers.FetchLocalizationManager;
import com.lanlevan.lanlevan.hop.R;
import com.lanlevan.lanlevan.utils.DefaultErrorHandlingUtils;

import errors.ErrorNotifier;

import java.util.List;

import navigation.NavigationEvent;

import kotlin.jvm.internal.Intrinsics;

import zendesk.support.Category;
import zendesk.support.HelpCenterProvider;
import zendesk.support.ProviderStore;
import zendesk.support.Support;

public final class HelpCenterFAQListFragment extends BaseFragment {
    /**
     * Built on first read by LocalizationManagerLazy, which fetches FetchLocalizationManager
     * through Koin. The first read happens in onViewCreated.
     */
    public final bw0.i_2 localizationManager$delegate = bw0.j_2.a(bw0.k_2.SYNCHRONIZED, new LocalizationManagerLazy(this));
    /**
     * Its arguments come from FragmentArgumentsProvider, which throws when the fragment has none.
     * It is read only when the search item is selected.
     */
    public final i9.g_2 navArgs$delegate = new i9.g_2<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HelpCenterFAQListFragmentArgs.class), new FragmentArgumentsProvider(this));
    /**
     * Assigned in onViewCreated before the categories request is made. Reading it while still null
     * throws an uninitialized-property exception.
     */
    public RecyclerView rvCategories;

    public HelpCenterFAQListFragment() {
        super(false, false, false, false, 13, null);
    }

    public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<? extends Category> categories;

        /**
         * category stays null until the first bind sets it.
         */
        public final class CategoryViewHolder extends RecyclerView.ViewHolder {
            public Category category;
            public final TextView titleText;

            public CategoryViewHolder(View view) {
                super(view);
                // The inflated row must contain tv_text and cl_background, or the null check or
                // the listener call fails.
                View findViewById = view.findViewById(R.id_2.tv_text);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                this.titleText = (TextView) findViewById;
                // The listener is installed once when the holder is created, so rebinding only
                // swaps category and title.
                view.findViewById(R.id_2.cl_background).setOnClickListener(new h9.j_2(this, 6));
            }
        }

        public CategoryAdapter(List<? extends Category> list) {
            Intrinsics.checkNotNullParameter(list, "items");
            this.categories = list;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public final int getItemCount() {
            // An empty category list gives zero rows and an empty list on screen.
            return this.categories.size();
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            Intrinsics.checkNotNullParameter(viewHolder, "holder");
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
            Category category = this.categories.get(position);
            Intrinsics.checkNotNullParameter(category, "category");
            categoryViewHolder.category = category;
            categoryViewHolder.titleText.setText(category.getName());
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // attachToRoot is false because RecyclerView adds the row view itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_basic_large, viewGroup, false);
            Intrinsics.checkNotNull(inflate);
            return new CategoryViewHolder(inflate);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Any item other than search goes to the default handling.
        if (menuItem.getItemId() != R.id_2.helpcenter_search) {
            return super.onOptionsItemSelected(menuItem);
        }
        // The entry point the fragment was opened with is carried into the search destination.
        o01.b_2.b().g(new NavigationEvent(NavGraphMainDirections.Companion.actionHelpCenterSearch(((HelpCenterFAQListFragmentArgs) this.navArgs$delegate.getValue()).entryPoint), null, null, null, 14));
        // Returning true marks the selection as handled.
        return true;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        HelpCenterProvider helpCenterProvider;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setMenu(R.menu.helpcenter_search);
        View findViewById = view.findViewById(R.id_2.rv_categories);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.rvCategories = (RecyclerView) findViewById;
        // If the Support provider store or its help center provider is null, no request is made,
        // the list stays empty and no error is shown.
        ProviderStore providerStore = Support.INSTANCE.provider();
        if (providerStore != null) {
            helpCenterProvider = providerStore.helpCenterProvider();
        } else {
            helpCenterProvider = null;
        }
        if (helpCenterProvider != null) {
            helpCenterProvider.getCategories(new ou0.e_2() {
                @Override
                public final void onError(ou0.a_2 errorResponse) {
                    o21.a_2.a.a("Failed to get Categories");
                    DefaultErrorHandlingUtils.INSTANCE.handleError(errorResponse);
                    // Offline users get the connection error. Otherwise a generic error is shown
                    // with no message.
                    if (!ConnectionListener.isConnected) {
                        ErrorNotifier.showConnectionError(ErrorNotifier.INSTANCE);
                    } else {
                        ErrorNotifier.INSTANCE.showError(null);
                    }
                }

                @Override
                public final void onSuccess(Object result) {
                    List list = (List) result;
                    // A null result leaves the adapter unset, while an empty list sets an adapter
                    // with zero rows.
                    if (list != null) {
                        RecyclerView recyclerView = HelpCenterFAQListFragment.this.rvCategories;
                        if (recyclerView != null) {
                            // Each successful answer installs a new adapter rather than updating
                            // an existing one.
                            recyclerView.setAdapter(HelpCenterFAQListFragment.this.new CategoryAdapter(list));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("rvCategories");
                            throw null;
                        }
                    }
                }
            });
        }
        // The title is set right away, before categories arrive, from the key help_category_title.
        // This is the first read of the lazy localization manager.
        setToolbarTitle(((FetchLocalizationManager) this.localizationManager$delegate.getValue()).getString("help_category_title"));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view.
        return layoutInflater.inflate(R.layout.fragment_help_center_categories_list, viewGroup, false);
    }
}
