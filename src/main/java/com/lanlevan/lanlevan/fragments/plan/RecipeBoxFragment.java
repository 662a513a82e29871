/*
 * Shows the user's favorite recipes in a list, loading them from the repository on a background
 * thread and rendering them on the main thread. onResume loads the list, reusing the cached one
 * when it is not empty, and sets up the action bar. Each row holder can open a recipe's detail or
 * ask to remove the recipe from favorites, and a removal reloads the list through
 * refreshRecipeList. The fragment is the refresh callback for the detail screen it opens, and it
 * also notifies an outside callback when the removed recipe is the one that callback's screen was
 * opened from. Every request's Disposable is collected in subscriptions.
 */
package com.lanlevan.lanlevan.fragments.plan;

import android.content.Context;
import android.content.DialogInterface;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.activities.main.MainActivity;
import com.lanlevan.lanlevan.callbacks.UpdateRecipeListCallback;
import com.lanlevan.lanlevan.databinding.ListItemRecipeFavoriteBinding;
import com.lanlevan.lanlevan.events.leanplum.RecipeViewedFavorites;
import com.lanlevan.lanlevan.models.plan.RecipeByCategory;
import com.lanlevan.lanlevan.models.plan.RecipeDetail;
import com.lanlevan.lanlevan.repos.RecipeRepository;
import com.lanlevan.lanlevan.utils.UiHelper;
import com.lanlevan.lanlevan.viewModels.RecipeByCategoryViewModel;
import com.squareup.picasso.Picasso;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class RecipeBoxFragment extends Fragment implements UpdateRecipeListCallback {

    /**
     * Cached favorites, kept across view re-creation so that a non-empty list is shown again
     * without a new request.
     */
    List<RecipeByCategory> recipes = new ArrayList<>();
    private CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Refers to this fragment from inside the holder's lambdas and listeners, where this means
     * something else; it is passed as the refresh callback and as the source fragment.
     */
    RecipeBoxFragment curFrag;

    @Inject
    RecipeRepository recipeRepository;

    @BindView(R.id.tv_spannable_text) TextView tvSpannableText;
    @BindView(R.id.ll_empty) LinearLayout llEmptyView;
    @BindView(R.id.pb_loading) ProgressBar pbLoading;
    @BindView(R.id.rv_recipes) RecyclerView recyclerView;

    UpdateRecipeListCallback callback;
    /**
     * Compared with a removed recipe's id to decide whether callback must refresh too.
     */
    String fromRecipeDetailId;

    public RecipeBoxFragment() {
        curFrag = this;
    }

    public void setCallback(UpdateRecipeListCallback callback, String fromRecipeId) {
        this.callback = callback;
        this.fromRecipeDetailId = fromRecipeId;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so recipeRepository is already set when the rest
        // of the lifecycle runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The list loads first, outside the try block, so a failure in the action bar setup cannot
        // keep it from loading.
        loadRecipes();

        // Any failure here is printed and ignored, such as a ClassCastException when the host
        // activity is not a MainActivity, or a missing action bar.
        try{
            setHasOptionsMenu(false);
            getActivity().invalidateOptionsMenu();
            ((MainActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((MainActivity)getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
            ((MainActivity)getActivity()).getSupportActionBar().setTitle("Recipe Box");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_recipe_box, container, false);
        ButterKnife.bind(this, v);

        SpannableStringBuilder str = new SpannableStringBuilder(getString(R.string.msg_tap_to_add_recipe));
        // Replaces the single character at index 8 with the favorite icon; the message must be at
        // least nine characters long, or setSpan throws.
        str.setSpan(new ImageSpan(getActivity(), R.drawable.ic_favorite), 8, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSpannableText.setText(str, TextView.BufferType.SPANNABLE);

        // Posted each time the view is created, so it is sent again when the fragment returns from
        // the back stack.
        AbstractFetchApplication.eventPost(new RecipeViewedFavorites(getResources()));

        return v;
    }

    private void loadRecipes() {
        // A non-empty cache is shown as it is; an empty one is fetched again, so a user with no
        // favorites triggers a request on every resume.
        if(!recipes.isEmpty()) {
            loadRecyclerView();
            return;
        }

        Disposable disposable = recipeRepository.getFavoriteRecipes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        recipes.clear();
                        recipes.addAll(response.getResponse());
                        // The response can arrive after the view is gone, when recyclerView is
                        // null, so rendering is skipped; the list is still updated for the next
                        // resume.
                        if(recyclerView != null) {
                            loadRecyclerView();
                        }
                    }
                }, throwable -> {
                    Timber.e(throwable);
                    // On failure only the spinner is hidden and the cached list stays as it was.
                    if (pbLoading != null) {
                        pbLoading.setVisibility(View.GONE);
                    }
                });
        subscriptions.add(disposable);
    }

    public void loadRecyclerView() {

        // Needs a bound view, because pbLoading, recyclerView and llEmptyView are used without
        // null checks; callers check recyclerView first.
        pbLoading.setVisibility(View.GONE);
        if(!recipes.isEmpty()) {
            // A new adapter is made on each call, so a redisplayed list starts with fresh holders.
            RecipeFavoriteListAdapter adapter = new RecipeFavoriteListAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            adapter.setData(recipes);
        } else {
            recyclerView.setVisibility(View.GONE);
            llEmptyView.setVisibility(View.VISIBLE);
        }
    }

    public static RecipeBoxFragment newInstance() {
        return new RecipeBoxFragment();
    }

    /**
     * A non-static inner class, so each row can use the fragment's repository, subscriptions,
     * activity and curFrag.
     */
    class RecipeFavoriteHolder extends RecyclerView.ViewHolder {
        final ListItemRecipeFavoriteBinding binding;

        @BindView(R.id.iv_recipe_image) ImageView recipeImage;

        RecipeFavoriteHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // ButterKnife fields and the data-binding layout share the same row view;
            // binding.getRecipe() later returns the view model set in bind.
            binding = DataBindingUtil.bind(itemView);
        }

        void bind(RecipeByCategoryViewModel recipe) {
            binding.setRecipe(recipe);
            binding.executePendingBindings();
            // Picasso loads the thumbnail asynchronously into recipeImage and shows no_image if
            // the load fails.
            Picasso.with(binding.getRoot().getContext())
                    .load(recipe.getThumbnailUrl())
                    .error(R.drawable.no_image)
                    .into(recipeImage);
        }

        @OnClick({R.id.iv_recipe_image, R.id.tv_view_full_recipe})
        void viewAllCategoryRecipes() {
            Timber.d("Viewing Full Recipe: " + binding.getRecipe().getRecipeName());
            // The loading dialog is hidden by the subscriber on both success and error.
            UiHelper.showLoadingDialog(getActivity());

            Disposable disposable = recipeRepository.getRecipeDetail(binding.getRecipe().getRecipeId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        UiHelper.hideLoadingDialog();
                        // A successful response with no body only hides the dialog, and no screen
                        // opens.
                        if (response.isSuccessful() && response.getResponse() != null) {
                            RecipeDetailFragment recipeDetailFragment = RecipeDetailFragment.newInstance(response.getResponse());
                            // Lets the detail fragment call refreshRecipeList on this fragment.
                            recipeDetailFragment.setRefreshCallback(curFrag);

                            // The recipe image is passed as the transition's shared view, along
                            // with the recipe id.
                            UiHelper.loadFragmentIntoMainContainerWithTransition(getActivity(),
                                    recipeDetailFragment, curFrag, recipeImage, binding.getRecipe().getRecipeId());
                        }
                    }, throwable -> {
                        UiHelper.hideLoadingDialog();
                        Timber.e(throwable);
                    });

            subscriptions.add(disposable);
        }

        @OnClick(R.id.iv_favorite)
        void favoriteIconClicked() {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // The name comes from the wrapped recipe object and fills the format string's
            // placeholder.
            builder.setMessage(String.format(getString(R.string.msg_remove_recipe_from_box),
                    binding.getRecipe().getRecipe().getRecipeName()))
                    .setCancelable(false)
                    .setPositiveButton("Remove", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            dialog.cancel();
                            UiHelper.showLoadingDialog(getActivity());

                            // The toggle uses the wrapped recipe's getId(), while the callback
                            // check below compares the view model's getRecipeId().
                            recipeRepository.toggleRecipeFavorite(binding.getRecipe().getRecipe().getId())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(response -> {
                                        if(response.isSuccessful()){
                                            Timber.d("Recipe Toggled");

                                            // The outside callback refreshes only when the removed
                                            // recipe is the one its detail screen came from; for
                                            // example, with fromRecipeDetailId "42" and a row id
                                            // of "42" both lists refresh, and with "7" only this
                                            // one does.
                                            if(callback != null && fromRecipeDetailId != null &&
                                                    fromRecipeDetailId.equals(binding.getRecipe().getRecipeId())) {
                                                callback.refreshRecipeList();
                                            }
                                            // The loading dialog stays up until this reload hides
                                            // it.
                                            refreshRecipeList();
                                        } else {
                                            // An unsuccessful toggle leaves the list as it was and
                                            // only closes the dialog.
                                            UiHelper.hideLoadingDialog();
                                        }
                                    }, throwable -> {
                                        Timber.e(throwable);
                                        UiHelper.hideLoadingDialog();
                                    });
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            dialog.cancel();
                        }
                    });
            final AlertDialog alert = builder.create();
            alert.show();
        }
    }

    /**
     * Unlike loadRecipes, this always fetches, and it hides the loading dialog on both outcomes
     * because it is the step that ends a removal's dialog.
     */
    @Override
    public void refreshRecipeList() {
        Disposable disposable = recipeRepository.getFavoriteRecipes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    UiHelper.hideLoadingDialog();
                    if (response.isSuccessful()) {
                        recipes.clear();
                        recipes.addAll(response.getResponse());
                        if(recyclerView != null) {
                            loadRecyclerView();
                        }
                    }
                }, throwable -> {
                    Timber.e(throwable);
                    UiHelper.hideLoadingDialog();
                });
        subscriptions.add(disposable);
    }

    private class RecipeFavoriteListAdapter extends RecyclerView.Adapter {
        /**
         * The adapter's own copy of the rows; changes to the fragment's list do not reach it until
         * setData is called again.
         */
        private final List<RecipeByCategory> categories = new ArrayList<>(0);

        public void setData(List<RecipeByCategory> categories) {
            this.categories.clear();
            this.categories.addAll(categories);
            Timber.d("Recipe Favorite Adapter Size: " + this.categories.size());
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is the layout resource id returned by getItemViewType, so it is inflated
            // directly.
            View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new RecipeFavoriteHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((RecipeFavoriteHolder)holder).bind(new RecipeByCategoryViewModel(categories.get(position)));
        }

        @Override
        public int getItemViewType(int position) {
            // Every row uses the same layout, so there is one view type.
            return R.layout.list_item_recipe_favorite;
        }
    }
}
