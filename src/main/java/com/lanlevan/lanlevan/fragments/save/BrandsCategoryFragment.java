/*
 * Shows partner brands grouped into categories as a staggered grid, with one header row above the
 * category rows. Each start calls refresh, which fetches the current user's brands on an IO
 * thread. It converts them, groups them by category and builds a list headed by favorite,
 * recommended and all entries, then hands that list to the adapter on the main thread. Stopping
 * disposes that load. onShow picks the tutorial header for the first three showings, counted in
 * shared preferences, and the default header after that. Tapping a category posts an event on the
 * bus and navigates to that category's brand list.
 */
package com.lanlevan.lanlevan.fragments.save;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.data.network.interfaces.Response;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;
import com.lanlevan.fetchlib.views.viewpager.ShowHideFragment;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.activities.main.MainHost;
import com.lanlevan.lanlevan.activities.main.MainPresenter;
import com.lanlevan.lanlevan.events.leanplum.BrandCategoryClickedEvent;
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand;
import com.lanlevan.lanlevan.repos.ChallengeRepository;
import com.lanlevan.lanlevan.repos.UserRepository;
import com.lanlevan.lanlevan.utils.BrandsDataBindingHelper;
import com.lanlevan.lanlevan.viewModels.brand.BrandFactoryKt;
import com.lanlevan.lanlevan.viewModels.brand.BrandViewModel;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class BrandsCategoryFragment extends Fragment implements ShowHideFragment
{
    /**
     * Number of showings that get the tutorial header. With 3, stored counts 0, 1 and 2 get the
     * tutorial, and from the fourth showing on the default header appears.
     */
    public static final int MAX_TIMES_HEADER_SEEN = 3;

    /* INJECT */
    @Inject
    UserRepository userRepository;

    @Inject
    ChallengeRepository challengeRepository;

    @Inject
    EventBus eventBus;
    /* END INJECT */

    @BindString(R.string.times_user_saw_brands_message)
    String timesHeaderSeenKey;
    @BindString(R.string.partner_brand_category_all)
    String categoryAll;
    @BindString(R.string.partner_brand_category_recommended)
    String categoryRecommended;
    @BindString(R.string.partner_brand_category_favorite)
    String categoryFavorite;
    @BindView(R.id.loader_layout)
    LoaderFrameLayout loaderLayout;
    @BindView(R.id.partner_brand_category_list)
    RecyclerView recyclerView;

    /**
     * Subscription of the load in progress, or null when none is running. It is disposed before a
     * new refresh and on stop, so a result that arrives after stop is dropped instead of reaching
     * the adapter.
     */
    @Nullable
    Disposable categoryDisposable;
    /**
     * Navigator taken from the hosting activity in onAttach and used when a category is clicked.
     */
    private MainPresenter mainNavigator;

    public static BrandsCategoryFragment newInstance()
    {
        return new BrandsCategoryFragment();
    }

    @Override
    public void onAttach(Context context)
    {
        // Injection runs before super.onAttach, so the repository and event bus fields are filled
        // before the rest of attach.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // Any host other than MainHost fails here at attach, not later on the first category
        // click.
        if (!(getActivity() instanceof MainHost))
        {
            throw new IllegalStateException("Caller must implement MainHost");
        }
        mainNavigator = ((MainHost) getActivity()).getMainNavigator();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance)
    {
        return inflater.inflate(R.layout.fragment_category_brands, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Binds the declared views and strings. recyclerView, loaderLayout and the category labels
        // stay null until this runs.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        recyclerView.setHasFixedSize(false);
        // The adapter is set only here. refresh and onShow cast getAdapter() to this type, so
        // setting a different adapter would make those casts fail.
        recyclerView.setAdapter(new PartnerBrandsCategoryListAdapter());
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Reloads on every start, so returning to the fragment shows current brands and
        // shopping-list state.
        refresh();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        if (categoryDisposable != null)
        {
            categoryDisposable.dispose();
            // Cleared so the null checks here and in refresh show that no load is running.
            categoryDisposable = null;
        }
    }

    @Override
    public void onShow()
    {
        SharedPreferences prefs = AndroidHelper.getPreferences(getContext());
        int timesSeen = prefs.getInt(timesHeaderSeenKey, 0);
        // The count is incremented only while it is below the limit. A stored 2 shows the tutorial
        // and writes 3. A stored 3 shows the default header and leaves the value unchanged.
        if (timesSeen < MAX_TIMES_HEADER_SEEN)
        {
            ((PartnerBrandsCategoryListAdapter) recyclerView.getAdapter()).showTutorialHeader();
            // The pre-increment stores the new count, and apply writes it asynchronously.
            prefs.edit().putInt(timesHeaderSeenKey, ++timesSeen).apply();
        }
        else
        {
            ((PartnerBrandsCategoryListAdapter) recyclerView.getAdapter()).showDefaultHeader();
        }
    }

    @Override
    public void onHide()
    {
    }

    //
    // Private
    //

    private void refresh()
    {
        // The loader stays visible until the subscriber receives a response.
        loaderLayout.isLoading(true);

        // Disposing the earlier load stops two results from racing to fill the adapter.
        if (categoryDisposable != null)
        {
            categoryDisposable.dispose();
        }

        categoryDisposable = challengeRepository.createGetBrandsObservable(userRepository.getUserId())
                .map(response ->
                {
                    // A failed fetch becomes an error response. The subscriber ignores it, so the
                    // categories already shown stay in place.
                    if (!response.isSuccessful())
                    {
                        return Response.ResponseFactory.<List<BrandCategory>>error();
                    }

                    // TreeMap keeps keys in ascending String order, so the per-category rows come
                    // out sorted by category name.
                    SortedMap<String, ArrayList<BrandViewModel>> byCategory = new TreeMap<>();
                    List<BrandCategory> result = new ArrayList<>();

                    if (response.getResponse() != null)
                    {
                        ArrayList<BrandViewModel> allBrands = new ArrayList<>();
                        boolean hadInvalidRawPartnerBrand = false;
                        if (response.getResponse().getPartnerBrands() != null)
                        {
                            for (RawPartnerBrand rawPartnerBrand : response.getResponse().getPartnerBrands())
                            {
                                // A null result marks a raw brand that could not be converted. It
                                // is skipped, and one report is logged after the loop however many
                                // were skipped.
                                BrandViewModel brandViewModel = BrandFactoryKt.createBrandViewModel(rawPartnerBrand);
                                if (brandViewModel == null)
                                {
                                    hadInvalidRawPartnerBrand = true;
                                    continue;
                                }

                                // Shopping-list state is looked up by brand name for each brand,
                                // at load time.
                                brandViewModel.setAddedToShoppingList(challengeRepository.isBrandAddedToShoppingList(brandViewModel.getName()));

                                // Each converted brand goes into the all list and into its own
                                // category list, so the same view model object appears in both.
                                allBrands.add(brandViewModel);

                                // The list for a category is created the first time that category
                                // is met.
                                ArrayList<BrandViewModel> brands = byCategory.get(rawPartnerBrand.getCategory());
                                if (brands == null)
                                {
                                    brands = new ArrayList<>();
                                    byCategory.put(rawPartnerBrand.getCategory(), brands);
                                }

                                brands.add(brandViewModel);
                            }
                        }
                        if (hadInvalidRawPartnerBrand)
                        {
                            Crashlytics.logException(new IllegalStateException("rawPartnerBrand::Had null for name, barcode, or logo"));
                        }

                        // Category rows are appended in key order before the special rows are
                        // inserted at the front.
                        for (Map.Entry<String, ArrayList<BrandViewModel>> entry : byCategory.entrySet())
                        {
                            result.add(new BrandCategory(entry.getKey(), entry.getValue()));
                        }

                        // Each special row is inserted at index 0, so the last one inserted comes
                        // first. With both optional lists present and categories A and B, the
                        // result is Favorite, Recommended, All, A, B.
                        result.add(0, new BrandCategory(categoryAll, allBrands));

                        ArrayList<RawPartnerBrand> recommended = response.getResponse().getRecommendedBrandsFull();
                        if (recommended != null)
                        {
                            // Recommended and favorite rows are built from their own raw lists, so
                            // their view models are separate objects and get no shopping-list
                            // lookup here. A null list simply leaves its row out.
                            result.add(0, new BrandCategory(categoryRecommended, BrandFactoryKt.createBrandViewModels(recommended)));
                        }

                        ArrayList<RawPartnerBrand> favorites = response.getResponse().getFavoriteBrandsFull();
                        if (favorites != null)
                        {
                            result.add(0, new BrandCategory(categoryFavorite, BrandFactoryKt.createBrandViewModels(favorites)));
                        }
                    }

                    // Sorting runs after all rows are added, so every row, including the special
                    // ones, is ordered by the name comparator in place.
                    Comparator<BrandViewModel> comparator = BrandViewModel.sortByNameComparator();
                    for (BrandCategory brandCategory : result)
                    {
                        Collections.sort(brandCategory.brands, comparator);
                    }
                    // A success with no body gives an empty list, which the adapter shows as zero
                    // rows.
                    return Response.ResponseFactory.success(result);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->
                {
                    // The loader is hidden for both outcomes, before the failure check.
                    loaderLayout.isLoading(false);
                    if (!response.isSuccessful())
                    {
                        return;
                    }

                    PartnerBrandsCategoryListAdapter adapter = (PartnerBrandsCategoryListAdapter) recyclerView.getAdapter();
                    // The list is non-null on success because the map step always builds one.
                    adapter.setCategories(response.getResponse());
                });
    }

    private void onClickCategory(BrandCategory brandCategory)
    {
        // The click is reported on the bus before navigation starts.
        eventBus.post(new BrandCategoryClickedEvent(brandCategory.name, getResources()));
        mainNavigator.goToBrandsActivity(brandCategory.name, brandCategory.brands);
    }

    /**
     * Position 0 is the header, and positions 1 to n show categories 0 to n-1. The header's layout
     * id also serves as its view type.
     */
    class PartnerBrandsCategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {
        @LayoutRes
        private int header = -1;

        private List<BrandCategory> categories = Collections.emptyList();

        void showTutorialHeader()
        {
            header = R.layout.list_header_brand_category_tutorial;
            Timber.d("showTutorialHeader: %d", header);
            notifyDataSetChanged();
        }

        void showDefaultHeader()
        {
            header = R.layout.list_header_brand_category_default;
            Timber.d("showDefaultHeader: %d", header);
            notifyDataSetChanged();
        }

        void setCategories(@Nullable List<BrandCategory> categories)
        {
            // Null becomes an empty list. Anything else is stored as an unmodifiable view, and the
            // whole list is redrawn.
            this.categories = categories == null ? Collections.<BrandCategory>emptyList() : Collections.unmodifiableList(categories);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount()
        {
            // Nothing is shown, not even the header, until a header is chosen and at least one
            // category exists. For example, 4 categories give 5 rows.
            if (header < 0)
            {
                return 0;
            }

            if (categories.isEmpty())
            {
                return 0;
            }

            return 1 + categories.size();
        }

        @Override
        public int getItemViewType(int position)
        {
            Timber.d("getItemViewType: %d", position);
            // Layout ids act as view types, so onCreateViewHolder can inflate the type directly.
            return position == 0 ? header : R.layout.list_item_brand_category;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            Timber.d("onCreateViewHolder: %d", viewType);
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            // Any type other than the item layout gets a header holder, which covers both header
            // layouts.
            switch (viewType)
            {
                case R.layout.list_item_brand_category:
                    return new ViewHolderItem(view);
                default:
                    return new ViewHolderHeader(view);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            Timber.d("onBindViewHolder: %d", position);
            // Header holders have nothing to bind. The position minus one skips the header row.
            if (holder instanceof ViewHolderItem)
            {
                BrandCategory brandCategory = categories.get(position - 1);
                ((ViewHolderItem) holder).bind(brandCategory);
            }
        }
    }

    class ViewHolderHeader extends RecyclerView.ViewHolder
    {
        ViewHolderHeader(View itemView)
        {
            super(itemView);

            // The cast expects the list's layout manager to be a StaggeredGridLayoutManager. The
            // header spans every column.
            StaggeredGridLayoutManager.LayoutParams params = ((StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams());
            params.setFullSpan(true);
        }
    }

    class ViewHolderItem extends RecyclerView.ViewHolder
    {
        @BindView(R.id.brand_category_image)
        ImageView categoryImage;
        @BindView(R.id.brand_category_description)
        TextView categoryDescription;

        private BrandCategory category;

        ViewHolderItem(View itemView)
        {
            super(itemView);

            StaggeredGridLayoutManager.LayoutParams params = ((StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams());
            // Category items take one column each, unlike the full-width header.
            params.setFullSpan(false);

            ButterKnife.bind(this, itemView);

            // The listener reads category when the click happens, so a recycled holder opens
            // whichever category it was last bound to.
            itemView.setOnClickListener(v -> onClickCategory(category));
        }

        void bind(BrandCategory brandCategory)
        {
            this.category = brandCategory;
            // The category name also serves as the key for the image.
            BrandsDataBindingHelper.setBrandImage(categoryImage, brandCategory.name);
            // The description is formatted from the category name and its number of brands.
            categoryDescription.setText(getString(R.string.save_brand_category, brandCategory.name, brandCategory.brands.size()));
        }
    }

    /**
     * One grid row: a display name and its brands. The same list is sorted in place during refresh
     * and passed to navigation on click.
     */
    static class BrandCategory
    {
        final String name;
        final ArrayList<BrandViewModel> brands;

        BrandCategory(String name, ArrayList<BrandViewModel> brands)
        {
            this.name = name;
            this.brands = brands;
        }
    }
}
