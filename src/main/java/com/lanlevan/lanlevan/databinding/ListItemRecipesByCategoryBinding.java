/*
 * Fills a recipe-by-category card from a RecipeByCategoryViewModel, setting name, prep time and
 * total time text and using the recipe id as the image's transition name. The model arrives
 * through setRecipe or setVariable with id 14, which registers it for change callbacks, sets a
 * dirty bit and requests a rebind. The framework later calls executeBindings, which reads the
 * dirty bits once under the lock and pushes all four values together. onFieldChange feeds model
 * notifications back into the same dirty bits, so an update to the model and a new model take the
 * same path to the views.
 */
package com.lanlevan.lanlevan.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.viewModels.RecipeByCategoryViewModel;

public class ListItemRecipesByCategoryBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds the ids of the two views found by id rather than by binding tag, mapped to slots 5 and
     * 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivRecipeImage;
    @NonNull
    public final LinearLayout llCardWrapper;
    @Nullable
    private RecipeByCategoryViewModel mRecipe;
    /**
     * Bit 1 is set when the recipe is replaced or reports a change, and bit 2 by invalidateAll;
     * executeBindings tests both with mask 3 and clears all bits.
     */
    private long mDirtyFlags;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final TextView tvPrepTime;
    @NonNull
    public final TextView tvRecipeName;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final TextView tvViewFullRecipe;

    public ListItemRecipesByCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is declared, matching the single recipe registered at index 0 in
        // setRecipe.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Fills 7 slots; the casts below index into it, so slot 0 is the card, 1 to 4 the bound
        // image and texts, and 5 and 6 the id-found views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivRecipeImage = (ImageView) bindings[1];
        // Bound views lose their mapping tag once assigned; the wrapper and full-recipe link are
        // left untouched.
        this.ivRecipeImage.setTag(null);
        this.llCardWrapper = (LinearLayout) bindings[5];
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrepTime = (TextView) bindings[3];
        this.tvPrepTime.setTag(null);
        this.tvRecipeName = (TextView) bindings[2];
        this.tvRecipeName.setTag(null);
        this.tvTotalTime = (TextView) bindings[4];
        this.tvTotalTime.setTag(null);
        this.tvViewFullRecipe = (TextView) bindings[6];
        setRootTag(root);
        // Sets bit 2 and schedules a bind so the card shows the model's values, or nulls, from the
        // first frame after creation.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1 outright, leaving only the invalidate bit.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, including right after construction before the first
            // bind.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 14 is the only variable this layout takes; for any other id nothing is set and false
        // is returned.
        if (14 != variableId) {
            variableSet = false;
        } else {
            setRecipe((RecipeByCategoryViewModel) variable);
        }
        return variableSet;
    }

    public void setRecipe(@Nullable RecipeByCategoryViewModel recipe) {
        // Registers the new recipe for change callbacks and drops the old one's listener before
        // the field is replaced.
        updateRegistration(0, recipe);
        this.mRecipe = recipe;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        // Schedules the rebind instead of binding inline, so several setter calls before the next
        // frame lead to one executeBindings.
        super.requestRebind();
    }

    @Nullable
    public RecipeByCategoryViewModel getRecipe() {
        return this.mRecipe;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 was registered for the recipe in setRecipe; calls for other slots return
                // false and change nothing.
                return onChangeRecipe((RecipeByCategoryViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRecipe(RecipeByCategoryViewModel recipe, int fieldId) {
        // Only field id 0 sets the recipe bit and returns true; other property ids are ignored
        // here.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String prepTimeLabel = null;
        synchronized (this) {
            // Reading and zeroing under the same lock means a notification during the bind leaves
            // new bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RecipeByCategoryViewModel recipe = this.mRecipe;
        String recipeImageUrl = null;
        String recipeName = null;
        String totalTimeLabel = null;
        // If the recipe is null the four values stay null, and the block below still writes those
        // nulls to the views.
        if ((dirtyFlags & 3) != 0 && recipe != null) {
            recipeImageUrl = recipe.getRecipeId();
            prepTimeLabel = recipe.getPrepTimeLabel();
            recipeName = recipe.getRecipeName();
            totalTimeLabel = recipe.getTotalTimeLabel();
        }
        if ((dirtyFlags & 3) != 0) {
            // setTransitionName needs API 21 or higher; on older builds only the text views
            // change.
            if (getBuildSdkInt() >= 21) {
                this.ivRecipeImage.setTransitionName(recipeImageUrl);
            }
            TextViewBindingAdapter.setText(this.tvPrepTime, prepTimeLabel);
            TextViewBindingAdapter.setText(this.tvRecipeName, recipeName);
            TextViewBindingAdapter.setText(this.tvTotalTime, totalTimeLabel);
        }
    }

    @NonNull
    public static ListItemRecipesByCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemRecipesByCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which picks the binding class from the root
        // view's tag.
        return (ListItemRecipesByCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_recipes_by_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemRecipesByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemRecipesByCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then hands the root to bind.
        return bind(inflater.inflate(R.layout.list_item_recipes_by_category, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemRecipesByCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemRecipesByCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, throwing a RuntimeException that
        // includes the tag found.
        if ("layout/list_item_recipes_by_category_0".equals(view.getTag())) {
            return new ListItemRecipesByCategoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Neither view has a bound value, so both are looked up by id and exposed only as fields.
        sViewsWithIds.put(R.id.ll_card_wrapper, 5);
        sViewsWithIds.put(R.id.tv_view_full_recipe, 6);
    }
}
