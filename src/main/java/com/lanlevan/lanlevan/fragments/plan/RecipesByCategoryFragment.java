/*
 * Shows the recipes of one category in a two-column grid, narrowed by a name search and by a sort
 * or time-limit option chosen in a dialog. The category id and name arrive in the argument bundle
 * built by newInstance(String, String); onActivityCreated reads them and calls
 * loadRecipesByCategory, which fetches on an IO thread and, back on the main thread, fills
 * recipesByCategory and renders it through loadRecyclerView. That full list is the shared state:
 * the search watcher and setSortOption each derive a subset from it and pass it through
 * applySorting to the adapter, together with a count line and an empty-list message. Tapping a
 * card's image or link fetches that recipe's detail and opens it, and both kinds of request are
 * added to one CompositeDisposable.
 */
package com.lanlevan.lanlevan.fragments.plan;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.activities.main.MainActivity;
import com.lanlevan.lanlevan.callbacks.SortOptionsDialogCallback;
import com.lanlevan.lanlevan.databinding.ListItemRecipesByCategoryBinding;
import com.lanlevan.lanlevan.events.leanplum.RecipeCategoryViewedEvent;
import com.lanlevan.lanlevan.models.plan.RecipeByCategory;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import timber.log.Timber;

public class RecipesByCategoryFragment extends Fragment implements SortOptionsDialogCallback {

    @BindView(R.id.rv_recipes) RecyclerView recyclerView;
    @BindView(R.id.pb_loading) ProgressBar loadingView;

    @BindView(R.id.tv_empty_list) TextView tvEmptyList;
    @BindView(R.id.tv_recipe_count) TextView tvRecipeCount;
    @BindView(R.id.iv_sort) ImageView ivSort;
    @BindView(R.id.et_recipe_search) EditText etRecipeSearch;
    @BindView(R.id.btn_clear_search) Button btnClearSearch;

    /**
     * Codes exchanged with SortOptionsDialogFragment and stored in sortType. SORT_A_Z, SORT_Z_A
     * and the ASC/DESC codes only reorder; the UNDER and OVER codes also drop recipes, comparing
     * minutes with <= for UNDER and > for OVER, so a 60-minute recipe passes UNDER_60 and fails
     * OVER_60. Threshold results are always sorted shortest first.
     */
    public static final int SORT_A_Z = 0;
    public static final int SORT_Z_A = 1;
    public static final int PREP_ASC = 2;
    public static final int PREP_DESC = 3;
    public static final int PREP_UNDER_15 = 4;
    public static final int PREP_UNDER_30 = 5;
    public static final int PREP_UNDER_60 = 6;
    public static final int PREP_OVER_60 = 7;
    public static final int TOTAL_ASC = 8;
    public static final int TOTAL_DESC = 9;
    public static final int TOTAL_UNDER_15 = 10;
    public static final int TOTAL_UNDER_30 = 11;
    public static final int TOTAL_UNDER_60 = 12;
    public static final int TOTAL_OVER_60 = 13;

    /**
     * Argument-bundle keys written by newInstance(String, String) and read back in
     * onActivityCreated.
     */
    private static final String CATEGORY_ID_KEY = "category_id";
    private static final String CATEGORY_NAME_KEY = "category_name";
    private String categoryId;
    private String categoryName;

    /**
     * Read by applySorting and by the count and empty-message switches, and kept while the search
     * text changes, so each new search result is shown with the last chosen option.
     */
    private int sortType = SORT_A_Z;

    /**
     * Created on first render by loadRecyclerView or sortRecyclerView; onResume takes null here to
     * mean the grid was never filled.
     */
    RecipesByCategoryListAdapter adapter;
    /**
     * Full category list shared by search, sorting and rendering. Empty means not loaded:
     * loadRecyclerView then calls loadRecipesByCategory instead of drawing.
     */
    List<RecipeByCategory> recipesByCategory = new ArrayList<>();

    /**
     * Holds the category fetch and every detail fetch started from a card.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();

    @Inject
    RecipeRepository recipeRepository;

    /**
     * Alias of this fragment for use inside anonymous and inner classes, where this names the
     * inner object; it becomes the sort dialog's callback and the source fragment of the detail
     * transition.
     */
    RecipesByCategoryFragment curFrag = this;

    //Sort the list
    private List<RecipeByCategory> applySorting(List<RecipeByCategory> subsetList){

        switch (sortType){
            case SORT_A_Z:
                Collections.sort(subsetList, new Comparator<RecipeByCategory>() {
                    @Override
                    public int compare(RecipeByCategory r1, RecipeByCategory r2) {
                        return r1.getRecipeName().replace("\"","").toLowerCase().compareTo(r2.getRecipeName().replace("\"","").toLowerCase());
                    }
                });
                break;
            case SORT_Z_A:
                Collections.sort(subsetList, new Comparator<RecipeByCategory>() {
                    @Override
                    public int compare(RecipeByCategory r1, RecipeByCategory r2) {
                        return r2.getRecipeName().replace("\"","").toLowerCase().compareTo(r1.getRecipeName().replace("\"","").toLowerCase());
                    }
                });
                break;
            case TOTAL_ASC:
                Collections.sort(subsetList, new Comparator<RecipeByCategory>() {
                    @Override
                    public int compare(RecipeByCategory r1, RecipeByCategory r2) {
                        return r1.getTotalTime().compareTo(r2.getTotalTime());
                    }
                });
                break;
            case TOTAL_DESC:
                Collections.sort(subsetList, new Comparator<RecipeByCategory>() {
                    @Override
                    public int compare(RecipeByCategory r1, RecipeByCategory r2) {
                        return r2.getTotalTime().compareTo(r1.getTotalTime());
                    }
                });
                break;
            case PREP_ASC:
                Collections.sort(subsetList, new Comparator<RecipeByCategory>() {
                    @Override
                    public int compare(RecipeByCategory r1, RecipeByCategory r2) {
                        return r1.getPreparationTime().compareTo(r2.getPreparationTime());
                    }
                });
                break;
            case PREP_DESC:
                Collections.sort(subsetList, new Comparator<RecipeByCategory>() {
                    @Override
                    public int compare(RecipeByCategory r1, RecipeByCategory r2) {
                        return r2.getPreparationTime().compareTo(r1.getPreparationTime());
                    }
                });
                break;
            case PREP_OVER_60:
                // Strictly greater than 60, so exactly 60 minutes falls only in PREP_UNDER_60; the
                // filtered copy replaces subsetList and is what gets sorted and returned.
                subsetList = CollectionsKt.filter(subsetList, recipeByCategory ->  recipeByCategory.getPreparationTime() > 60);
                Collections.sort(subsetList, new Comparator<RecipeByCategory>() {
                    @Override
                    public int compare(RecipeByCategory r1, RecipeByCategory r2) {
                        return r1.getPreparationTime().compareTo(r2.getPreparationTime());
                    }
                });
                break;
            case PREP_UNDER_60:
                subsetList = CollectionsKt.filter(subsetList, recipeByCategory ->  recipeByCategory.getPreparationTime() <= 60);
                Collections.sort(subsetList, new Comparator<RecipeByCategory>() {
                    @Override
                    public int compare(RecipeByCategory r1, RecipeByCategory r2) {
                        return r1.getPreparationTime().compareTo(r2.getPreparationTime());
                    }
                });
                break;
            case PREP_UNDER_15:
                subsetList = CollectionsKt.filter(subsetList, recipeByCategory ->  recipeByCategory.getPreparationTime() <= 15);
                Collections.sort(subsetList, new Comparator<RecipeByCategory>() {
                    @Override
                    public int compare(RecipeByCategory r1, RecipeByCategory r2) {
                        return r1.getPreparationTime().compareTo(r2.getPreparationTime());
                    }
                });
                break;
            case PREP_UNDER_30:
                subsetList = CollectionsKt.filter(subsetList, recipeByCategory ->  recipeByCategory.getPreparationTime() <= 30);
                Collections.sort(subsetList, new Comparator<RecipeByCategory>() {
                    @Override
                    public int compare(RecipeByCategory r1, RecipeByCategory r2) {
                        return r1.getPreparationTime().compareTo(r2.getPreparationTime());
                    }
                });
                break;
            case TOTAL_OVER_60:
                subsetList = CollectionsKt.filter(subsetList, recipe -> recipe.getTotalTime() > 60);
                Collections.sort(subsetList, new Comparator<RecipeByCategory>() {
                    @Override
                    public int compare(RecipeByCategory r1, RecipeByCategory r2) {
                        return r1.getTotalTime().compareTo(r2.getTotalTime());
                    }
                });
                break;
            case TOTAL_UNDER_60:
                subsetList = CollectionsKt.filter(subsetList, recipe -> recipe.getTotalTime() <= 60);
                Collections.sort(subsetList, new Comparator<RecipeByCategory>() {
                    @Override
                    public int compare(RecipeByCategory r1, RecipeByCategory r2) {
                        return r1.getTotalTime().compareTo(r2.getTotalTime());
                    }
                });
                break;
            case TOTAL_UNDER_30:
                subsetList = CollectionsKt.filter(subsetList, recipe -> recipe.getTotalTime() <= 30);
                Collections.sort(subsetList, new Comparator<RecipeByCategory>() {
                    @Override
                    public int compare(RecipeByCategory r1, RecipeByCategory r2) {
                        return r1.getTotalTime().compareTo(r2.getTotalTime());
                    }
                });
                break;
            case TOTAL_UNDER_15:
                subsetList = CollectionsKt.filter(subsetList, recipe -> recipe.getTotalTime() <= 15);
                Collections.sort(subsetList, new Comparator<RecipeByCategory>() {
                    @Override
                    public int compare(RecipeByCategory r1, RecipeByCategory r2) {
                        return r1.getTotalTime().compareTo(r2.getTotalTime());
                    }
                });
                break;
        }

        List<RecipeByCategory> sortList = subsetList;

        //return list based on current sort type
        Timber.d("Sorted Recipes Size: " + sortList.size());
        return sortList;

    }

    /**
     * Keeps the caller's list object itself; the first render sorts it in place, and
     * loadRecipesByCategory clears and refills it while it is empty, so those changes land in that
     * same object.
     */
    public void setRecipes(List<RecipeByCategory> recipesList) {
        recipesByCategory = recipesList;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Hides the soft keyboard on leaving, but only if some view in the activity holds focus; the
     * search field loses focus first. Any exception here, such as when getActivity() returns null,
     * is printed and ignored so pausing goes on.
     */
    @Override
    public void onPause() {
        super.onPause();

        try{

            View view = getActivity().getCurrentFocus();

            // make sure current focus isn't null(no keyboard opened)
            if (view != null) {
                etRecipeSearch.clearFocus();
                etRecipeSearch.setSelected(false);
                InputMethodManager inputMethodManager = (InputMethodManager)getActivity().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

            }
        } catch(Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Reads the category before calling loadRecipesByCategory, which does nothing while categoryId
     * is null. The action bar is set through a cast to MainActivity; if the arguments are missing
     * or the host is another activity, the exception is printed and the remaining steps are
     * skipped.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try{
            categoryId = getArguments().getString(CATEGORY_ID_KEY);
            categoryName = getArguments().getString(CATEGORY_NAME_KEY);
            loadRecipesByCategory();

            ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((MainActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
            ((MainActivity) getActivity()).getSupportActionBar().setTitle(categoryName);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Injection runs before super.onAttach, so recipeRepository is set before any later lifecycle
     * step or card click uses it.
     */
    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /**
     * Turns on the options menu so onCreateOptionsMenu and onOptionsItemSelected get called for
     * this fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        setHasOptionsMenu(true);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_recipes_by_category, container, false);
    }

    public static RecipeInspirationFragment newInstance() {
        RecipeInspirationFragment fragment = new RecipeInspirationFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be bound first; every listener below and loadRecyclerView use them.
        ButterKnife.bind(this, view);

        // On a new instance recipesByCategory is empty, so this only calls loadRecipesByCategory,
        // and categoryId is still null because onActivityCreated runs after this method, so no
        // request starts here. A list given earlier through setRecipes is drawn at once.
        loadRecyclerView(recipesByCategory);

        etRecipeSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Filters the full list, not the shown one, on each edit: a recipe stays when its
            // lowercased name contains the lowercased text, so "PIE" keeps "Apple Pie". The subset
            // then goes through loadRecyclerView, which applies the current sort option too.
            // Clearing the text restores the full list and hides the clear button.
            @Override
            public void afterTextChanged(Editable editable) {

                if(editable != null && editable.length() >= 1){
                    List<RecipeByCategory> subsetData = CollectionsKt.filter(recipesByCategory,
                            recipeByCategory -> recipeByCategory.getRecipeName().toLowerCase().contains(etRecipeSearch.getText().toString().toLowerCase())
                    );

                    loadRecyclerView(subsetData);
                    btnClearSearch.setVisibility(View.VISIBLE);
                     } else {
                    loadRecyclerView(recipesByCategory);
                    btnClearSearch.setVisibility(View.GONE);

                }
            }
        });

        // Done or Next closes the keyboard; returning false lets the field's default handling of
        // the action run as well.
        etRecipeSearch.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                UiHelper.closeKeyboard(getActivity(), getActivity().getCurrentFocus());
            }
            return false;
        });

        // Any touch on the grid while some view has focus drops focus from the search field and
        // closes the keyboard. Both paths return false, so the grid never intercepts and taps
        // still reach the cards.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                try{

                    View view = getActivity().getCurrentFocus();

                    // make sure current focus isn't null(no keyboard opened)
                    if (view != null) {
                        etRecipeSearch.clearFocus();
                        etRecipeSearch.setSelected(false);
                    UiHelper.closeKeyboard(getActivity(), view);

                        return false;
                    }

                } catch(Exception ex){
                    ex.printStackTrace();
                }

                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Passes the current sortType to the dialog and registers curFrag as its
        // SortOptionsDialogCallback; a choice comes back through setSortOption.
        ivSort.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View view) {
                                          SortOptionsDialogFragment sortDialog = SortOptionsDialogFragment.newInstance(sortType);
                                          sortDialog.setCallback(curFrag);
                                          sortDialog.show(getActivity().getSupportFragmentManager(), SortOptionsDialogFragment.class.getSimpleName());
                                      }
                                  });

                // setText(null) empties the field, which makes the text watcher restore the full
                // list and hide this button.
                btnClearSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        etRecipeSearch.setText(null);
                    }
                });

        AbstractFetchApplication.eventPost(new RecipeCategoryViewedEvent(categoryName, categoryId, this.getResources()));


    }

    /**
     * Renders a subset of the full list, or starts the fetch when nothing is loaded yet; the fetch
     * callback calls back here once data arrives. The first render creates the adapter and a
     * two-column GridLayoutManager. Each render applies the current option to the subset, shows
     * the count and swaps the adapter data. Example: with PREP_UNDER_30 and search text "soup"
     * matching nothing, the count reads "0 recipes found (prep < 30 mins)" and the visible message
     * reads "There were no recipes matching your search with under 30 minutes prep time."
     */
    @SuppressLint("DefaultLocale")
    public void loadRecyclerView(List<RecipeByCategory> subsetData) {

        // Tests the full list, not subsetData, so a search with no matches still renders an empty
        // grid instead of fetching.
        if (recipesByCategory.isEmpty()){
            loadRecipesByCategory();
        } else {

            loadingView.setVisibility(View.GONE);

            if (recyclerView.getAdapter() == null) {
                // Return value ignored: order-only options reorder recipesByCategory in place,
                // while threshold options filter into a discarded copy and so never shrink the
                // full list.
                applySorting(recipesByCategory);
                adapter = new RecipesByCategoryListAdapter();
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                recyclerView.setAdapter(adapter);
            }

            // Reassigned because threshold options return a new, filtered list.
            subsetData = applySorting(subsetData);

            StringBuffer recipeCountBuilder = new StringBuffer();
            recipeCountBuilder.append(String.format("%d recipes found",subsetData.size()));

            StringBuffer emptyListMessage = new StringBuffer();

            emptyListMessage.append("There were no recipes");

            // The message is assembled in order: base text, then the search clause, then the
            // time-limit clause from the switch, then the final period added after the switch.
            if(!etRecipeSearch.getText().toString().isEmpty()){
                emptyListMessage.append(" matching your search");
            }

                // Only threshold codes add a suffix; for order-only codes the count reads just "N
                // recipes found".
                switch (sortType){
                    case PREP_UNDER_15:
                        recipeCountBuilder.append(" (prep < 15 mins)");
                        emptyListMessage.append(" with ").append("under 15 minutes prep time");
                        break;
                    case PREP_UNDER_30:
                        recipeCountBuilder.append(" (prep < 30 mins)");
                        emptyListMessage.append(" with ").append("under 30 minutes prep time");
                        break;
                    case PREP_UNDER_60:
                        recipeCountBuilder.append(" (prep < 1 hour)");
                        emptyListMessage.append(" with ").append("under 1 hour prep time");
                        break;
                    case PREP_OVER_60:
                        recipeCountBuilder.append(" (prep > 1 hour)");
                        emptyListMessage.append(" with ").append("over 1 hour prep time");
                        break;
                    case TOTAL_UNDER_15:
                        recipeCountBuilder.append(" (total < 15 mins)");
                        emptyListMessage.append(" with ").append("under 15 minutes total time");
                        break;
                    case TOTAL_UNDER_30:
                        recipeCountBuilder.append(" (total < 30 mins)");
                        emptyListMessage.append(" with ").append("under 30 minutes total time");
                        break;
                    case TOTAL_UNDER_60:
                        recipeCountBuilder.append(" (total < 1 hour)");
                        emptyListMessage.append(" with ").append("under 1 hour total time");
                        break;
                    case TOTAL_OVER_60:
                        recipeCountBuilder.append(" (total > 1 hour)");
                        emptyListMessage.append(" with ").append("over 1 hour total time");
                        break;

                }

            tvRecipeCount.setText(recipeCountBuilder.toString());
            adapter.setData(subsetData);
            emptyListMessage.append(".");
            tvEmptyList.setText(emptyListMessage.toString());

            // The message text is always set, but shown only when the subset is empty.
            if(subsetData.isEmpty()){
                tvEmptyList.setVisibility(View.VISIBLE);
            } else {
                tvEmptyList.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Same rendering as loadRecyclerView, used by setSortOption, but it never fetches: an empty
     * list shows "0 recipes found" and the empty message.
     */
    @SuppressLint("DefaultLocale")
    public void sortRecyclerView(List<RecipeByCategory> newData) {

        loadingView.setVisibility(View.GONE);

        if (recyclerView.getAdapter() == null) {
            // Unlike loadRecyclerView, the sorted result is assigned back, so if this first render
            // runs with a threshold option the full list becomes the filtered one.
            recipesByCategory = applySorting(recipesByCategory);
            adapter = new RecipesByCategoryListAdapter();
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            recyclerView.setAdapter(adapter);
        }

        newData = applySorting(newData);

        StringBuffer recipeCountBuilder = new StringBuffer();
        recipeCountBuilder.append(String.format("%d recipes found",newData.size()));

        StringBuffer emptyListMessage = new StringBuffer();

        emptyListMessage.append("There were no recipes");

        if(!etRecipeSearch.getText().toString().isEmpty()){
            emptyListMessage.append(" matching your search");
        }

        switch (sortType){
            case PREP_UNDER_15:
                recipeCountBuilder.append(" (prep < 15 mins)");
                emptyListMessage.append(" with ").append("under 15 minutes prep time");
                break;
            case PREP_UNDER_30:
                recipeCountBuilder.append(" (prep < 30 mins)");
                emptyListMessage.append(" with ").append("under 30 minutes prep time");
                break;
            case PREP_UNDER_60:
                recipeCountBuilder.append(" (prep < 1 hour)");
                emptyListMessage.append(" with ").append("under 1 hour prep time");
                break;
            case PREP_OVER_60:
                recipeCountBuilder.append(" (prep > 1 hour)");
                emptyListMessage.append(" with ").append("over 1 hour prep time");
                break;
            case TOTAL_UNDER_15:
                recipeCountBuilder.append(" (total < 15 mins)");
                emptyListMessage.append(" with ").append("under 15 minutes total time");
                break;
            case TOTAL_UNDER_30:
                recipeCountBuilder.append(" (total < 30 mins)");
                emptyListMessage.append(" with ").append("under 30 minutes total time");
                break;
            case TOTAL_UNDER_60:
                recipeCountBuilder.append(" (total < 1 hour)");
                emptyListMessage.append(" with ").append("under 1 hour total time");
                break;
            case TOTAL_OVER_60:
                recipeCountBuilder.append(" (total > 1 hour)");
                emptyListMessage.append(" with ").append("over 1 hour total time");
                break;

        }

        tvRecipeCount.setText(recipeCountBuilder.toString());
        adapter.setData(newData);
        emptyListMessage.append(".");
        tvEmptyList.setText(emptyListMessage.toString());

        if(newData.isEmpty()){
            tvEmptyList.setVisibility(View.VISIBLE);
        } else {
            tvEmptyList.setVisibility(View.GONE);
        }


    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // remove all menu items from previous fragments
        menu.clear();
        inflater.inflate(R.menu.recipe_menu, menu);
    }

    /**
     * The recipe_icon item opens RecipeBoxFragment in the main container; other items go to the
     * default handling and return its result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle item selection
        switch (item.getItemId()) {
            case R.id.recipe_icon:
                UiHelper.loadFragmentIntoMainContainer(getActivity(), RecipeBoxFragment.newInstance());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilds the activity's options menu so onCreateOptionsMenu runs again and this
        // fragment's menu replaces any left from another fragment.
        getActivity().invalidateOptionsMenu();

        // A null adapter means the grid was never drawn; when the list is still empty this calls
        // loadRecipesByCategory again, which sends another request if the one from
        // onActivityCreated has not returned.
        if(adapter == null) {
            loadRecyclerView(recipesByCategory);
        }

    }

    /**
     * Inner, non-static class so card clicks can reach the fragment's recipeRepository,
     * subscriptions, curFrag and getActivity().
     */
    class RecipesByCategoryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_recipe_image) ImageView recipeImage;

        private final ListItemRecipesByCategoryBinding binding;

        RecipesByCategoryHolder(View itemView) {
            super(itemView);
            // ButterKnife supplies recipeImage and the click handler, and data binding supplies
            // the layout's recipe variable; both bind the same item view.
            ButterKnife.bind(this, itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void bind(RecipeByCategoryViewModel recipe) {
            binding.setRecipe(recipe);
            // Applies the new view model immediately rather than on the next frame, so a reused
            // card does not briefly show the previous recipe.
            binding.executePendingBindings();

            // Loads the thumbnail into recipeImage, with no_image shown if loading fails.
            Picasso.with(binding.getRoot().getContext()).load(recipe.getThumbnailUrl()).error(R.drawable.no_image).into(recipeImage);
        }

        @OnClick({R.id.tv_view_full_recipe, R.id.iv_recipe_image})
        void viewFullRecipe() {
            Timber.d("Viewing Full Recipe: " + binding.getRecipe().getRecipeName());
            // The loading dialog is hidden in both the success and the error callback. An error
            // from getRecipeDetail is only logged.
            UiHelper.showLoadingDialog(getActivity());
            // The recipe id is read from the view model bound at click time, so the request is for
            // the card that was tapped.
            Disposable disposable = recipeRepository.getRecipeDetail(binding.getRecipe().getRecipeId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        UiHelper.hideLoadingDialog();
                        // An unsuccessful response or one without a body only closes the dialog.
                        // On success the detail fragment opens with a transition from recipeImage,
                        // with curFrag given as the current fragment and the recipe id passed
                        // along.
                        if(response.isSuccessful() && response.getResponse() != null){
                            UiHelper.loadFragmentIntoMainContainerWithTransition(getActivity(), RecipeDetailFragment.newInstance(response.getResponse()), curFrag, recipeImage, binding.getRecipe().getRecipeId());
                        }
                    }, throwable -> {
                        UiHelper.hideLoadingDialog();
                        Timber.e(throwable);
                    });
            subscriptions.add(disposable);

        }
    }

    /**
     * Keeps its own list, refilled only through setData; every item uses one layout, whose
     * resource id doubles as the view type.
     */
    private class RecipesByCategoryListAdapter extends RecyclerView.Adapter {

        private List<RecipeByCategory> recipes = new ArrayList<>();

        @Override
        public int getItemCount() {
            return recipes.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is the layout resource id returned by getItemViewType, so it can be
            // inflated directly.
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

            return new RecipesByCategoryHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((RecipesByCategoryHolder) holder).bind(new RecipeByCategoryViewModel(recipes.get(position)));
        }

        @Override
        public int getItemViewType(int position) {
            return R.layout.list_item_recipes_by_category;
        }

        /**
         * Returns a new ArrayList holding the current items, so changing the result leaves the
         * adapter untouched.
         */
        public List<RecipeByCategory> getItems() {
            Timber.d("Getting Recipes: " + recipes.size());
            List<RecipeByCategory> newRecipesByCategory = new ArrayList<>();
            newRecipesByCategory.addAll(this.recipes);
            return newRecipesByCategory;
        }

        /**
         * Copies the elements rather than keeping newData, so later in-place sorting of
         * recipesByCategory does not reorder the adapter until the next setData.
         * notifyDataSetChanged redraws every card.
         */
        public void setData(List<RecipeByCategory> newData) {
            Timber.d("Recipe By Category Data Size: " + newData.size());
            recipes.clear();
            recipes.addAll(newData);
            Timber.d("Recipe By Category Adapter Size: " + recipes.size());
            notifyDataSetChanged();
        }
    }

    /**
     * Fetches the category's recipes only when the full list is empty and categoryId is set and
     * non-empty; categoryId is null until onActivityCreated reads the arguments.
     */
    private void loadRecipesByCategory(){

        if(recipesByCategory.isEmpty() && categoryId != null){

            if(categoryId.isEmpty()){
                return;
            }
            Disposable disposable = recipeRepository.getRecipesByCategory(categoryId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                // Only a successful, non-empty reply fills the list, in place, so
                                // the same object stays shared. An empty or failed reply leaves it
                                // empty and the loading view not hidden; errors are only logged.
                                if(response.isSuccessful() && !response.getResponse().isEmpty()){
                                    recipesByCategory.clear();
                                    recipesByCategory.addAll(response.getResponse());

                                    // recyclerView is null until ButterKnife.bind in
                                    // onViewCreated; a reply that arrives earlier only stores the
                                    // data, which onViewCreated then draws.
                                    if(recyclerView != null){
                                        loadRecyclerView(recipesByCategory);
                                    }

                                }
                            }, throwable -> Timber.e(throwable));
            subscriptions.add(disposable);

        }

    }

    /**
     * Puts the id and name in the argument bundle, which the system keeps when the fragment is
     * recreated, for onActivityCreated to read.
     */
    public static RecipesByCategoryFragment newInstance(String categoryId, String categoryName){
        RecipesByCategoryFragment recipesByCategoryFragment = new RecipesByCategoryFragment();
        Bundle args = new Bundle();
        args.putString(CATEGORY_ID_KEY, categoryId);
        args.putString(CATEGORY_NAME_KEY, categoryName);
        recipesByCategoryFragment.setArguments(args);
        return recipesByCategoryFragment;
    }

    @Override
    public void setSortOption(int sortOption) {
        // Stores the new option, then redraws the current search result with it.
        sortType = sortOption;

        List<RecipeByCategory> newData = new ArrayList<>();
        // Working on a copy keeps the in-place sort in applySorting from reordering
        // recipesByCategory; with search text, the filter builds a fresh subset instead, using the
        // same substring match as the text watcher.
        newData.addAll(recipesByCategory);

        if(etRecipeSearch.getText().toString().length() > 0){
            newData = CollectionsKt.filter(recipesByCategory, recipe -> recipe.getRecipeName().toLowerCase().contains(etRecipeSearch.getText().toString().toLowerCase()));

        }

        sortRecyclerView(newData);


    }
}
