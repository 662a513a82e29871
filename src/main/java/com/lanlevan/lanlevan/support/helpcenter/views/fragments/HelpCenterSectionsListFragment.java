package com.lanlevan.lanlevan.support.helpcenter.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.lanlevan.NavGraphMainDirections;
import com.lanlevan.lanlevan.hop.R;
import com.lanlevan.lanlevan.utils.DefaultErrorHandlingUtils;

import java.util.List;

import loading.LoadingIndicator;

import zendesk.support.HelpCenterProvider;
import zendesk.support.ProviderStore;
import zendesk.support.Section;
import zendesk.support.Support;

/**
 * Lists the help center sections of one category, loaded from the Zendesk help center provider,
 * and opens search from the toolbar menu.
 */
public final class HelpCenterSectionsListFragment extends base.BaseFragment {
    /**
     * Binds each section to a large basic list item showing only its name.
     */
    public final class SectionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<? extends Section> sections;

        public final class SectionViewHolder extends RecyclerView.ViewHolder {
            public final TextView titleView;
            /**
             * Set on every bind, so it always refers to the section currently shown by this row.
             */
            public Section section;

            public SectionViewHolder(final View view) {
                super(view);

                View findViewById = view.findViewById(R.id.tv_text);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                this.titleView = (TextView) findViewById;

                // The click listener is attached to the background view once per holder and reads
                // the holder's current section, not the one present at creation.
                view.findViewById(R.id.cl_background).setOnClickListener(new common.ItemClickListener(this, 3));
            }
        }

        public SectionsAdapter(List<? extends Section> list) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "items");

            // The list is kept as given, so the adapter never copies it; an empty list yields zero
            // rows.
            this.sections = list;
        }

        @Override
        public final int getItemCount() {
            return this.sections.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");

            // The cast holds because onCreateViewHolder only ever returns SectionViewHolder.
            SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;

            Section section = this.sections.get(position);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(section, "section");
            sectionViewHolder.section = section;
            sectionViewHolder.titleView.setText(section.getName());
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
            View inflate = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_basic_large, viewGroup, false);
            kotlin.jvm.internal.Intrinsics.checkNotNull(inflate);
            return new SectionViewHolder(inflate);
        }
    }

    /**
     * Navigation arguments resolved lazily on first getValue; read here for the analytics source
     * when opening search and when logging errors.
     */
    public final i9.g_2 argsStore =
            new i9.g_2(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HelpCenterSectionsListFragmentArgs.class),
                    new SectionsFragmentArgumentsLookup(this));

    public Long categoryId;
    public String sectionTitle;
    /**
     * The event logger is looked up only when an error is first logged, and the synchronized lazy
     * makes that lookup happen once.
     */
    public final bw0.i_2 errorLogger =
            bw0.j_2.a(bw0.k_2.SYNCHRONIZED, new SectionsErrorLoggerLookup(this));

    public RecyclerView sectionsRecyclerView;

    public HelpCenterSectionsListFragment() {
        // Every base fragment flag is passed as false; the 13 and null belong to the base
        // constructor's default-argument handling.
        super(false, false, false, false, 13, null);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater
                .inflate(R.layout.fragment_help_center_sections_list, viewGroup, false);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A second args holder is built here instead of reusing argsStore; both read the same
        // arguments bundle.
        i9.g_2 argsStore2 =
                new i9.g_2(
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HelpCenterSectionsListFragmentArgs.class),
                        new SectionsArgumentsLookup(this));
        // Title and category are copied into fields in onCreate so that onResume and onViewCreated
        // can read them without touching the arguments again.
        sectionTitle = ((HelpCenterSectionsListFragmentArgs) argsStore2.getValue()).title;
        categoryId = ((HelpCenterSectionsListFragmentArgs) argsStore2.getValue()).categoryId;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Falls back to "Sections" when no title was passed. Set on every resume so the title
        // comes back after returning from another screen.
        setToolbarTitle(sectionTitle != null ? sectionTitle : "Sections");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only the search item is handled here; all other items go to the base fragment.
        if (menuItem.getItemId() != R.id.helpcenter_search) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Search is opened through a global navigation event carrying the same source this screen
        // was opened with.
        o01.b_2.b()
                .g(
                        new navigation.NavigationEvent(
                                NavGraphMainDirections.Companion.actionGlobalHelpCenterSearch(
                                        ((HelpCenterSectionsListFragmentArgs) this.argsStore.getValue()).source),
                                null,
                                null,
                                null,
                                14));
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // The menu must be set before the user can press search, which is handled in
        // onOptionsItemSelected.
        setMenu(R.menu.helpcenter_search);

        View findViewById = view.findViewById(R.id.rv_categories);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.sectionsRecyclerView = (RecyclerView) findViewById;

        // With no category id nothing is requested and the list stays empty, with no error shown.
        Number number = this.categoryId;

        if (number != null) {
            long longValue = number.longValue();

            ProviderStore provider = Support.INSTANCE.provider();
            // If Support is not initialised there is no provider, and the screen silently shows an
            // empty list.
            HelpCenterProvider helpCenterProvider = provider != null ? provider.helpCenterProvider() : null;
            if (helpCenterProvider != null) {
                helpCenterProvider.getSections(
                        longValue,
                        (ou0.e_2)
                                new ou0.e_2() {
                                    @Override
                                    public final void onError(ou0.a_2 error) {
                                        ((analytics.EventLogger) HelpCenterSectionsListFragment.this.errorLogger.getValue())
                                                .log(
                                                        new supportanalytics.SupportEvent.HelpCenter.SectionsError(
                                                                ((HelpCenterSectionsListFragmentArgs) HelpCenterSectionsListFragment.this.argsStore.getValue()).source,
                                                                new ids.HelpCenterId.Category(HelpCenterSectionsListFragment.this.categoryId),
                                                                error != null ? error.a() : null));

                                        // The loading indicator is cleared after the shared error
                                        // handling, so a failed request does not leave it
                                        // spinning.
                                        DefaultErrorHandlingUtils.Companion.handleZendeskError(error);
                                        LoadingIndicator.visibility.set(null);
                                    }

                                    @Override
                                    public final void onSuccess(Object response) {
                                        // The response is cast unchecked to a list of sections; a
                                        // wrong element type would only fail later, in
                                        // onBindViewHolder.
                                        List result = (List) response;
                                        bw0.d0_2 result2;

                                        if (result != null) {
                                            RecyclerView recyclerView = HelpCenterSectionsListFragment.this.sectionsRecyclerView;
                                            // The view is normally found in onViewCreated before
                                            // the request starts; if it is null when the response
                                            // arrives, this throws instead of binding.
                                            if (recyclerView == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rvSections");
                                                throw null;
                                            }
                                            recyclerView.setAdapter(HelpCenterSectionsListFragment.this.new SectionsAdapter(result));
                                            result2 = bw0.d0_2.a;

                                        } else {
                                            result2 = null;
                                        }

                                        // A missing section list is reported as an error
                                        if (result2 == null) {
                                            // Passing null gives the analytics event a null error
                                            // reason and still clears the loading indicator.
                                            onError(null);
                                        }
                                    }
                                });
            }
        }
    }
}
