/*
 * Binds a RecipeByCategoryViewModel to the favorite-recipe card layout. It writes the recipe name,
 * prep time label and total time label into three text views, and puts the recipe id into the
 * image's transition name. Callers create the binding through the static inflate or bind
 * factories, then hand the model to setRecipe, or to setVariable with id 14. Each of these marks
 * the binding dirty and asks the framework to rebind, which later runs executeBindings.
 * mDirtyFlags is the state shared by the setters, the change callbacks and the binding pass, and
 * it is guarded by the instance monitor. The favorite button, card wrapper and full-recipe link
 * are only exposed as fields for callers to wire up.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.viewModels.RecipeByCategoryViewModel;

public class ListItemRecipeFavoriteBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding tag to their slots in the bindings array; the static
     * block fills it with slots 5, 6 and 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageButton ivFavorite;
    @NonNull
    public final ImageView ivRecipeImage;
    @NonNull
    public final LinearLayout llCardWrapper;
    @Nullable
    private RecipeByCategoryViewModel mRecipe;
    /**
     * Bit 1 means the recipe changed and bit 2 means everything was invalidated; executeBindings
     * acts when either bit of mask 3 is set. It starts at -1, every bit set, until the
     * constructor's invalidateAll overwrites it.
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

    public ListItemRecipeFavoriteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable slot, which setRecipe fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Collects the root's views into 8 slots, tagged views by their tag index and the rest
        // through sViewsWithIds; the casts below rely on these slot numbers matching the layout.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivFavorite = (ImageButton) bindings[7];
        this.ivRecipeImage = (ImageView) bindings[1];
        // Views picked up by tag have that tag cleared here; the slot 5 to 7 views, found by id,
        // keep theirs.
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
        // Forces a first full bind, so the text views are set even before any setRecipe call, from
        // nulls if no recipe is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the constructor's -1 becomes just the invalidate bit 2.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 14 is accepted and routed to setRecipe; any other id returns false, telling
     * the caller this layout does not take it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (14 != variableId) {
            variableSet = false;
        } else {
            setRecipe((RecipeByCategoryViewModel) variable);
        }
        return variableSet;
    }

    public void setRecipe(@Nullable RecipeByCategoryViewModel recipe) {
        // Moves the change listener from the previous model to this one, so notifications from the
        // new recipe reach onFieldChange through slot 0; a null recipe leaves nothing registered.
        updateRegistration(0, recipe);
        this.mRecipe = recipe;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that variable 14 changed, then schedules executeBindings
        // instead of binding right away.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public RecipeByCategoryViewModel getRecipe() {
        return this.mRecipe;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0, the recipe, is the only registered observable, so any other slot is
                // ignored.
                return onChangeRecipe((RecipeByCategoryViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRecipe(RecipeByCategoryViewModel recipe, int fieldId) {
        // Only a notification with field id 0 marks the recipe dirty; notifications for single
        // properties return false and cause no rebind.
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
            // Snapshots and clears the flags under the lock, so a change arriving mid-bind sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RecipeByCategoryViewModel recipe = this.mRecipe;
        String recipeImageUrl = null;
        String recipeName = null;
        String totalTimeLabel = null;
        // With a null recipe all four values stay null, yet the next check still runs, so the
        // views are set from nulls.
        if ((dirtyFlags & 3) != 0 && recipe != null) {
            recipeImageUrl = recipe.getRecipeId();
            prepTimeLabel = recipe.getPrepTimeLabel();
            recipeName = recipe.getRecipeName();
            totalTimeLabel = recipe.getTotalTimeLabel();
        }
        if ((dirtyFlags & 3) != 0) {
            // setTransitionName exists only from API 21, so older devices skip it while the text
            // views are still updated.
            if (getBuildSdkInt() >= 21) {
                this.ivRecipeImage.setTransitionName(recipeImageUrl);
            }
            TextViewBindingAdapter.setText(this.tvPrepTime, prepTimeLabel);
            TextViewBindingAdapter.setText(this.tvRecipeName, recipeName);
            TextViewBindingAdapter.setText(this.tvTotalTime, totalTimeLabel);
        }
    }

    @NonNull
    public static ListItemRecipeFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemRecipeFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Going through DataBindingUtil lets the inflated root's tag select this binding class;
        // root and attachToRoot act as in LayoutInflater.inflate.
        return (ListItemRecipeFavoriteBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_recipe_favorite, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemRecipeFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemRecipeFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting root directly.
        return bind(inflater.inflate(R.layout.list_item_recipe_favorite, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemRecipeFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemRecipeFavoriteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag; any other tag, including null, throws with the
        // tag in the message.
        if ("layout/list_item_recipe_favorite_0".equals(view.getTag())) {
            return new ListItemRecipeFavoriteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These three views get no values in executeBindings, so they are located by id and only
        // exposed as fields.
        sViewsWithIds.put(R.id.ll_card_wrapper, 5);
        sViewsWithIds.put(R.id.tv_view_full_recipe, 6);
        sViewsWithIds.put(R.id.iv_favorite, 7);
    }
}
