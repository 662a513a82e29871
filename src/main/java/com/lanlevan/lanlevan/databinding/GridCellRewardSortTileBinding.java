/*
 * Binds one RewardsSortViewModel to a grid tile made of a root layout, an image and two text
 * views. setRewardSort, or setVariable with id 17, stores the model and sets dirty bit 0x1, while
 * invalidateAll sets 0x2. executeBindings later reads the center content, label format and label
 * components when either bit is set, and hands them to shared adapters.
 */
package com.lanlevan.lanlevan.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.fetchlib.databinding.DataBindingAdapter;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.viewModels.reward.RewardsSortViewModel;

public class GridCellRewardSortTileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private RewardsSortViewModel mRewardSort;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Setting every bit makes the binding report pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public GridCellRewardSortTileBinding(@NonNull DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, indices 0 to 3, one per bound view, with the LinearLayout root at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the full-refresh bit. executeBindings treats this like a
            // model change, because both bits pass its 0x3 test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves the model unchanged and returns false, so the caller knows this
        // binding has no such variable.
        if (17 == variableId) {
            setRewardSort((RewardsSortViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is accepted. The next bind then passes null content, null components and a zero
     * format to the adapters.
     */
    public void setRewardSort(@Nullable RewardsSortViewModel RewardSort) {
        this.mRewardSort = RewardSort;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public RewardsSortViewModel getRewardSort() {
        return mRewardSort;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags under the same lock the setters use, so a model set in
            // the middle of a bind schedules another pass.
            mDirtyFlags = 0;
        }
        RewardsSortViewModel rewardSort = mRewardSort;
        int mRewardSortLabelFormat = 0;
        Object[] mRewardSortLabelComponents = null;
        Object mRewardSortCenterContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (rewardSort != null) {
                // read rewardSort.labelComponents
                mRewardSortLabelComponents = rewardSort.getLabelComponents();
                // read rewardSort.centerContent
                mRewardSortCenterContent = rewardSort.getCenterContent();
                // read rewardSort.labelFormat
                mRewardSortLabelFormat = rewardSort.getLabelFormat();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // API calls
            DataBindingAdapter.optionalSrc(this.mboundView1, mRewardSortCenterContent);
            DataBindingAdapter.optionalSrc(this.mboundView2, mRewardSortCenterContent);
            DataBindingAdapter.formatString(this.mboundView3, mRewardSortLabelFormat, mRewardSortLabelComponents);
        }
    }


    @NonNull
    public static GridCellRewardSortTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GridCellRewardSortTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GridCellRewardSortTileBinding) DataBindingUtil.<GridCellRewardSortTileBinding>inflate(inflater, R.layout.grid_cell_reward_sort_tile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GridCellRewardSortTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GridCellRewardSortTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.grid_cell_reward_sort_tile, null, false), bindingComponent);
    }

    @NonNull
    public static GridCellRewardSortTileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GridCellRewardSortTileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Checks the root tag for this layout before building the binding. A view from any other
        // layout throws.
        if (!"layout/grid_cell_reward_sort_tile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GridCellRewardSortTileBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is a plain field rather than an observed one, so changes inside it appear only
        // after setRewardSort or invalidateAll.
        return false;
    }
}
