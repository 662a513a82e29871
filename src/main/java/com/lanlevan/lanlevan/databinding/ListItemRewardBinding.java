/*
 * Binds a reward list row to a RewardViewModel. setReward stores the reward and marks it dirty,
 * and the next executeBindings refreshes every view from it in one pass. That pass loads the
 * image, formats the point cost and the name, and shows the redemption label. It also drives a
 * two-layer progress bar and shows or hides the redeem view depending on whether the reward can be
 * redeemed. All seven views are found by tag, with no id lookup, and the factories and bind follow
 * the same pattern as the other bindings, including the tag check.
 */
package com.lanlevan.lanlevan.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.fetchlib.databinding.DataBindingAdapter;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.utils.ImageDataBindingHelper;
import com.lanlevan.lanlevan.viewModels.reward.RewardViewModel;

public class ListItemRewardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ProgressBar mboundView5;
    @NonNull
    public final TextView rewardDetails;
    @NonNull
    public final TextView rewardRedeem;

    /**
     * Same scheme as the other bindings: -1 until invalidateAll, then 0x1 for a new reward and 0x2
     * for a full refresh.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private RewardViewModel mReward;

    public ListItemRewardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Slots 0 to 6 match the seven fields; rewardDetails takes slot 3 and rewardRedeem slot 6,
        // in between and after the unnamed views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.rewardDetails = (TextView) bindings[3];
        this.rewardDetails.setTag(null);
        this.rewardRedeem = (TextView) bindings[6];
        this.rewardRedeem.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs even without a reward, which leaves the row in its blank,
        // non-redeemable state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
@NonNull     public static ListItemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
@NonNull     public static ListItemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemRewardBinding)DataBindingUtil.<ListItemRewardBinding>inflate(inflater, R.layout.list_item_reward, root, attachToRoot, bindingComponent);
    }
@NonNull     public static ListItemRewardBinding inflate(@NonNull LayoutInflater inflater) {        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }
@NonNull     public static ListItemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {        return bind(inflater.inflate(R.layout.list_item_reward, null, false), bindingComponent);    }
    @NonNull
    public static ListItemRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemRewardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of list_item_reward before the constructor casts
        // its children.
        if (!"layout/list_item_reward_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemRewardBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): reward
        flag 1 (0x2L): null
    flag mapping end*/

    @Nullable
    public RewardViewModel getReward() {
        return mReward;
    }

    public void setReward(@Nullable RewardViewModel Reward) {
        this.mReward = Reward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 16 is the property id reported to listeners and the only id setVariable accepts for the
        // reward.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 16 returns false and leaves the reward unchanged.
        if (16 == variableId) {
            setReward((RewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 and false, so a null reward blanks the texts, empties both
        // progress layers and hides the redeem view.
        java.lang.String rewardRedemptionOptionLabel = null;
        int rewardProgress = 0;
        java.lang.String rewardImageUrl = null;
        com.lanlevan.lanlevan.viewModels.reward.RewardViewModel reward = mReward;
        int rewardPointsNeeded = 0;
        boolean rewardCanBeRedeemed = false;
        int rewardNameFormat = 0;
        java.lang.Object[] rewardNameArgs = null;
        int androidxDatabindingViewDataBindingSafeUnboxRewardCanBeRedeemedRewardPROGRESS = 0;
        int androidxDatabindingViewDataBindingSafeUnboxRewardCanBeRedeemedRewardVISIBLERewardGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // All seven values are read once, so the views below never call into the view
                // model themselves.
                if (reward != null) {
                    // read reward.redemptionOptionLabel
                    rewardRedemptionOptionLabel = reward.getRedemptionOptionLabel();
                    // read reward.progress
                    rewardProgress = reward.getProgress();
                    // read reward.imageUrl
                    rewardImageUrl = reward.getImageUrl();
                    // read reward.pointsNeeded
                    rewardPointsNeeded = reward.getPointsNeeded();
                    // read reward.nameFormat
                    rewardNameFormat = reward.getNameFormat();
                    // read reward.nameArgs
                    rewardNameArgs = reward.getNameArgs();
                    // read reward.canBeRedeemed
                    rewardCanBeRedeemed = reward.canBeRedeemed();
                }
            if (rewardCanBeRedeemed) {
                    dirtyFlags |= 0x8L | 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L | 0x10L;
            }
            // Primary progress is all or nothing: 100 when redeemable, 0 otherwise, and partial
            // progress shows only on the secondary layer; for example, canBeRedeemed false with
            // progress 40 gives primary 0 and secondary 40.
            androidxDatabindingViewDataBindingSafeUnboxRewardCanBeRedeemedRewardPROGRESS = ((rewardCanBeRedeemed) ? (100) : (0));
            // GONE rather than INVISIBLE, so the redeem view takes no space when the reward cannot
            // be redeemed.
            androidxDatabindingViewDataBindingSafeUnboxRewardCanBeRedeemedRewardVISIBLERewardGONE = ((rewardCanBeRedeemed) ? (View.VISIBLE) : (View.GONE));
        }
        // All views are written in one block and there is no per-property tracking, so a change
        // inside the view model appears only after setReward or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // Image loading is passed to ImageDataBindingHelper with the URL, which is null when
            // there is no reward.
            ImageDataBindingHelper.loadImageBasic(this.mboundView1, rewardImageUrl);
            // The cost text is built from the string resource rewards_list_item_point_cost with
            // pointsNeeded boxed as its one argument; for example, 2500 is passed as Integer 2500,
            // and a null reward passes 0.
            DataBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(R.string.rewards_list_item_point_cost), Integer.valueOf(rewardPointsNeeded));
            TextViewBindingAdapter.setText(this.mboundView4, rewardRedemptionOptionLabel);
            // The secondary layer gets the reward's own progress value, while the primary layer
            // below gets only the 0-or-100 value.
            this.mboundView5.setSecondaryProgress(rewardProgress);
            this.mboundView5.setProgress(androidxDatabindingViewDataBindingSafeUnboxRewardCanBeRedeemedRewardPROGRESS);
            // The name is built from a format resource id and an argument array; with a null
            // reward these are 0 and null and are passed on unchanged.
            DataBindingAdapter.formatString(this.rewardDetails, rewardNameFormat, rewardNameArgs);
            // Only visibility changes here; the redeem view's click handling is not bound by this
            // class.
            this.rewardRedeem.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRewardCanBeRedeemedRewardVISIBLERewardGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so only setReward or invalidateAll leads to a rebind.
        return false;
    }
}
