/*
 * Binds the recipe detail layout to a RecipeDetailViewModel. The constructor finds the layout's
 * views once and stores them in fields. Each later binding pass copies the recipe's name, romance
 * text, yield, prep label and total label into text views, and copies the recipe id into the
 * image's transition name. Changes are recorded as bits in mDirtyFlags by setRecipe, invalidateAll
 * or a whole-object change from the observed view model, and each of them calls requestRebind.
 * executeBindings reads and clears those bits under the instance lock, then writes every bound
 * view when either bit is set.
 */
package com.lanlevan.lanlevan.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.models.plan.RecipeDetail;
import com.lanlevan.lanlevan.viewModels.RecipeDetailViewModel;
import com.google.android.flexbox.FlexboxLayout;

public class FragmentRecipeDetailBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots 7 to 21 of the bindings array. These views carry no
        // expressions and are found by id. Each number must match the index the constructor casts
        // for that field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pb_loading, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.rl_image_wrapper, 9);
        sViewsWithIds.put(R.id.btn_favorite_recipe, 10);
        sViewsWithIds.put(R.id.btn_add_items, 11);
        sViewsWithIds.put(R.id.iv_prep_icon, 12);
        sViewsWithIds.put(R.id.tv_prep_time_label, 13);
        sViewsWithIds.put(R.id.iv_total_icon, 14);
        sViewsWithIds.put(R.id.tv_total_time_label, 15);
        sViewsWithIds.put(R.id.iv_servings_icon, 16);
        sViewsWithIds.put(R.id.btn_ingredients, 17);
        sViewsWithIds.put(R.id.btn_instructions, 18);
        sViewsWithIds.put(R.id.ll_ingredients, 19);
        sViewsWithIds.put(R.id.ll_instructions, 20);
        sViewsWithIds.put(R.id.fbl_keywords, 21);
    }
    // views
    @NonNull
    public final ImageButton btnAddItems;
    @NonNull
    public final ImageButton btnFavoriteRecipe;
    @NonNull
    public final Button btnIngredients;
    @NonNull
    public final Button btnInstructions;
    @NonNull
    public final FlexboxLayout fblKeywords;
    @NonNull
    public final ImageView ivPrepIcon;
    @NonNull
    public final ImageView ivRecipeImage;
    @NonNull
    public final ImageView ivServingsIcon;
    @NonNull
    public final ImageView ivTotalIcon;
    @NonNull
    public final LinearLayout llIngredients;
    @NonNull
    public final LinearLayout llInstructions;
    /**
     * The root FrameLayout is only needed here so its tag can be cleared after lookup.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final RelativeLayout rlImageWrapper;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvPrepTime;
    @NonNull
    public final TextView tvPrepTimeLabel;
    @NonNull
    public final TextView tvRecipeName;
    @NonNull
    public final TextView tvRecipeRomance;
    @NonNull
    public final TextView tvServingsTime;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final TextView tvTotalTimeLabel;
    // variables
    @Nullable
    private RecipeDetailViewModel mRecipe;

    /**
     * The 1 given to super is the number of observed field slots, matching the single
     * updateRegistration(0, ...) in setRecipe. mapBindings returns an array of 22 entries, indexes
     * 0 to 21, and every cast below depends on its index matching the layout.
     */
    public FragmentRecipeDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.btnAddItems = (ImageButton) bindings[11];
        this.btnFavoriteRecipe = (ImageButton) bindings[10];
        this.btnIngredients = (Button) bindings[17];
        this.btnInstructions = (Button) bindings[18];
        this.fblKeywords = (FlexboxLayout) bindings[21];
        this.ivPrepIcon = (ImageView) bindings[12];
        this.ivRecipeImage = (ImageView) bindings[1];
        // Indexes 0 to 6 are the root and the views that executeBindings writes to. Their tags are
        // reset to null once they are found.
        this.ivRecipeImage.setTag(null);
        this.ivServingsIcon = (ImageView) bindings[16];
        this.ivTotalIcon = (ImageView) bindings[14];
        this.llIngredients = (LinearLayout) bindings[19];
        this.llInstructions = (LinearLayout) bindings[20];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading = (ProgressBar) bindings[7];
        this.rlImageWrapper = (RelativeLayout) bindings[9];
        this.scrollView = (NestedScrollView) bindings[8];
        this.tvPrepTime = (TextView) bindings[4];
        this.tvPrepTime.setTag(null);
        this.tvPrepTimeLabel = (TextView) bindings[13];
        this.tvRecipeName = (TextView) bindings[2];
        this.tvRecipeName.setTag(null);
        this.tvRecipeRomance = (TextView) bindings[3];
        this.tvRecipeRomance.setTag(null);
        this.tvServingsTime = (TextView) bindings[6];
        this.tvServingsTime.setTag(null);
        this.tvTotalTime = (TextView) bindings[5];
        this.tvTotalTime.setTag(null);
        this.tvTotalTimeLabel = (TextView) bindings[15];
        setRootTag(root);
        // Schedules a first pass, so the views are filled even if setRecipe is never called; in
        // that case they receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setRecipe((com.lanlevan.lanlevan.viewModels.RecipeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, Recipe) attaches the change listener in slot 0 to the new model, so
     * its later notifications reach onFieldChange. The method then stores the model, sets bit 0x1,
     * notifies observers of this binding under id 14 and requests a rebind.
     */
    public void setRecipe(@Nullable RecipeDetailViewModel Recipe) {
        updateRegistration(0, Recipe);
        this.mRecipe = Recipe;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public RecipeDetailViewModel getRecipe() {
        return mRecipe;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecipe((RecipeDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the recipe dirty and returns true. A change reported for any other
     * property id is ignored, so the views stay as they are until the next set or invalidate.
     */
    private boolean onChangeRecipe(RecipeDetailViewModel Recipe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tvRecipeDetailRecipeDetailName = null;
        String tvRecipeDetailRomanceText = null;
        String tvRecipeDetailPrepTime = null;
        RecipeDetail RecipeDetailRecipeDetail = null;
        java.lang.String RecipeDetailId = null;
        String tvRecipeDetailTotalTime = null;
        String tvRecipeDetailYield = null;
        // Reading the field once keeps the whole pass on one model, even if setRecipe runs at the
        // same time.
        RecipeDetailViewModel recipe = mRecipe;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null recipe every local stays null, and all five text views and the
                // transition name are set to null.
                if (recipe != null) {
                    // read recipe.recipeDetail
                    RecipeDetailRecipeDetail = recipe.getRecipeDetail();
                    // read recipe.prepTimeLabel
                    tvRecipeDetailPrepTime = recipe.getPrepTimeLabel();
                    // read recipe.totalTimeLabel
                    tvRecipeDetailTotalTime = recipe.getTotalTimeLabel();
                }


                // Example: a recipe whose recipeDetail is null still shows its prep and total
                // labels, but the name, romance text and yield become null, and so does the
                // transition name.
                if (RecipeDetailRecipeDetail != null) {
                    // read recipe.recipeDetail.recipeName
                    tvRecipeDetailRecipeDetailName = RecipeDetailRecipeDetail.getRecipeName();
                    // read recipe.recipeDetail.yield
                    tvRecipeDetailYield = RecipeDetailRecipeDetail.getYield();
                    // read recipe.recipeDetail.id
                    RecipeDetailId = RecipeDetailRecipeDetail.getId();
                    // read recipe.recipeDetail.romanceText
                    tvRecipeDetailRomanceText = RecipeDetailRecipeDetail.getRomanceText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setTransitionName exists only from API 21, so older devices skip this step and get
            // the text updates only.
            if(getBuildSdkInt() >= 21) {
                this.ivRecipeImage.setTransitionName(RecipeDetailId);
            }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrepTime, tvRecipeDetailPrepTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecipeName, tvRecipeDetailRecipeDetailName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecipeRomance, tvRecipeDetailRomanceText);
                // The servings text view receives the recipe's yield string.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServingsTime, tvRecipeDetailYield);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTime, tvRecipeDetailTotalTime);
        }
    }

    @NonNull
    public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRecipeDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_recipe_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a parent. The
        // result then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_recipe_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRecipeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecipeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_recipe_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRecipeDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recipe
        flag 1 (0x2L): null
    flag mapping end*/
}
