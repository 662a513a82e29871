/*
 * Binds a rewards list header to an optional RewardsSortViewModel, filling an image, a centre text
 * and a formatted label. setRewardsSort, or setVariable with id 18, stores the model, raises bit
 * 0x1 of mDirtyFlags and requests a rebind. executeBindings snapshots and clears the flags under
 * the instance lock. It then reads label components, centre content and label format from the
 * model and hands them to the fetchlib adapters. With no model, the adapters receive null, null
 * and 0, so the views are driven to their empty state rather than left stale.
 */
package com.lanlevan.lanlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;

public class ListHeaderRewardBinding extends androidx.databinding.ViewDataBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; mapBindings finds all four views through their binding tags,
        // which the constructor then clears.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @androidx.annotation.NonNull
    public final android.widget.ImageView rewardListHeaderImage;
    @androidx.annotation.NonNull
    public final android.widget.TextView rewardListHeaderText;
    // variables
    @androidx.annotation.Nullable
    private com.lanlevan.lanlevan.viewModels.reward.RewardsSortViewModel mRewardsSort;

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidate; -1 sets every bit until
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListHeaderRewardBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // There are four slots: 0 root, 1 image, 2 centre text, 3 label text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rewardListHeaderImage = (android.widget.ImageView) bindings[1];
        this.rewardListHeaderImage.setTag(null);
        this.rewardListHeaderText = (android.widget.TextView) bindings[3];
        this.rewardListHeaderText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1, which still triggers a full bind since the mask
                // tested later is 0x3.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setRewardsSort((com.lanlevan.lanlevan.viewModels.reward.RewardsSortViewModel) variable);
        }
        else {
            // Other ids report false; an object of the wrong type for id 18 throws in the cast
            // above.
            variableSet = false;
        }
            return variableSet;
    }

    public void setRewardsSort(@androidx.annotation.Nullable com.lanlevan.lanlevan.viewModels.reward.RewardsSortViewModel RewardsSort) {
        this.mRewardsSort = RewardsSort;
        synchronized(this) {
            // ORing keeps a pending 0x2, giving 0x3; either bit is enough for executeBindings to
            // apply values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @androidx.annotation.Nullable
    public com.lanlevan.lanlevan.viewModels.reward.RewardsSortViewModel getRewardsSort() {
        return mRewardsSort;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declared zero observed fields, so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setRewardsSort during the bind sets bits again after this clear and schedules
            // another pass.
            mDirtyFlags = 0;
        }
        com.lanlevan.lanlevan.viewModels.reward.RewardsSortViewModel rewardsSort = mRewardsSort;
        java.lang.Object[] rewardsSortLabelComponents = null;
        java.lang.Object rewardsSortCenterContent = null;
        int rewardsSortLabelFormat = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // When the model is null, the defaults declared above stay in place: null
                // components, null content and format 0.
                if (rewardsSort != null) {
                    // read rewardsSort.labelComponents
                    rewardsSortLabelComponents = rewardsSort.getLabelComponents();
                    // read rewardsSort.centerContent
                    rewardsSortCenterContent = rewardsSort.getCenterContent();
                    // read rewardsSort.labelFormat
                    rewardsSortLabelFormat = rewardsSort.getLabelFormat();
                }
        }
        // This is the same test as above. Reading is separated from applying, so every value is
        // ready before any view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same centre content object goes to both the TextView and the ImageView, and
            // optionalSrc decides per view what to show.
            com.lanlevan.fetchlib.databinding.DataBindingAdapter.optionalSrc(this.mboundView2, rewardsSortCenterContent);
            com.lanlevan.fetchlib.databinding.DataBindingAdapter.optionalSrc(this.rewardListHeaderImage, rewardsSortCenterContent);
            // The format and its components travel together, so a null model gives format 0 with
            // null components.
            com.lanlevan.fetchlib.databinding.DataBindingAdapter.formatString(this.rewardListHeaderText, rewardsSortLabelFormat, rewardsSortLabelComponents);
        }
    }
    public static ListHeaderRewardBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListHeaderRewardBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ListHeaderRewardBinding>inflate(inflater, com.lanlevan.lanlevan.R.layout.list_header_reward, root, attachToRoot, bindingComponent);
    }
    public static ListHeaderRewardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListHeaderRewardBinding inflate(LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanlevan.lanlevan.R.layout.list_header_reward, null, false), bindingComponent);
    }
    public static ListHeaderRewardBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListHeaderRewardBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Guards against binding a view that is not the root of list_header_reward, since the
        // constructor casts its children without checks.
        if (!"layout/list_header_reward_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListHeaderRewardBinding(bindingComponent, view);
    }

}
