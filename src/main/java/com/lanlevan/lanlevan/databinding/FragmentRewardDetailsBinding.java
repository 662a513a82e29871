/*
 * Fills a reward details screen from one RewardViewModel held in mReward. Calling setReward
 * (directly or through setVariable with id 16) or invalidateAll sets a dirty bit and asks the base
 * class to rebind. executeBindings then reads every value from the model in one pass and pushes
 * them into the image, progress bar, text views and redeem button. The canBeRedeemed flag alone
 * decides the button label, its background colour, whether it can be clicked and the progress
 * bar's primary value. The static inflate and bind methods build an instance over the
 * fragment_reward_details layout.
 */
package com.lanlevan.lanlevan.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import android.text.Spanned;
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

import java.util.Date;

public class FragmentRewardDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reward_details_scrollview, 12);
        sViewsWithIds.put(R.id.redeemed_details_center, 13);
    }

    @NonNull
    public final View redeemedDetailsCenter;
    @NonNull
    public final TextView redeemedDetailsLegal;
    @NonNull
    public final RelativeLayout rewardDetailsRedeemButton;
    @NonNull
    public final NestedScrollView rewardDetailsScrollview;
    /**
     * Null until setReward runs. executeBindings then leaves every value at its default, so the
     * button shows the cannot-redeem label in grey, cannot be clicked, and the bar reads 0.
     */
    @Nullable
    private RewardViewModel mReward;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ProgressBar mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Bit 0x1 means the reward changed and 0x2 means a full invalidate. Starting at -1 sets every
     * bit, so hasPendingBindings reports true before the first bind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView mboundView8;

    public FragmentRewardDetailsBinding(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 14 slots are indices 0 to 13: slots 0 to 11 hold tagged bound views and have
        // setTag(null) called on them, while 12 and 13 come from sViewsWithIds and keep their
        // tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.redeemedDetailsCenter = (View) bindings[13];
        this.redeemedDetailsLegal = (TextView) bindings[9];
        this.redeemedDetailsLegal.setTag(null);
        this.rewardDetailsRedeemButton = (RelativeLayout) bindings[10];
        this.rewardDetailsRedeemButton.setTag(null);
        this.rewardDetailsScrollview = (NestedScrollView) bindings[12];
        setRootTag(root);
        // Schedules a first bind so the views are filled with defaults even if setReward is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces any pending 0x1 bit. Both bits pass the 0x3
            // test in executeBindings, so the next bind still refreshes everything.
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
        if (16 == variableId) {
            setReward((RewardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is set before the lock is taken, because the lock guards only mDirtyFlags, which
     * executeBindings reads and clears under the same monitor. notifyPropertyChanged tells
     * observers of this binding, and requestRebind defers the view updates.
     */
    public void setReward(@Nullable RewardViewModel Reward) {
        this.mReward = Reward;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public RewardViewModel getReward() {
        return mReward;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A setReward arriving during this
            // bind sets 0x1 again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RewardViewModel reward = mReward;
        Spanned legal = null;
        boolean canBeRedeemed = false;
        int redeemableFormat = 0;
        String imageUrl = null;
        Object[] nameArgs = null;
        int pointsNeeded = 0;
        int nameFormat = 0;
        String mboundView11AndroidString = null;
        int mboundView2ProgressFromModel = 0;
        Object[] redeemableFormatArgs = null;
        int mboundView2ProgressProgressToSet = 0;
        String description = null;
        int mboundView9Color = 0;
        String redemptionOptionLabel = null;
        Date expirationDate = null;

        // Runs when the reward changed (0x1) or invalidateAll ran (0x2). Both cases re-read every
        // value, since no finer-grained change is tracked.
        if ((dirtyFlags & 0x3L) != 0) {
            if (reward != null) {
                legal = reward.getLegal();
                redeemableFormat = reward.getRedeemableFormat();
                imageUrl = reward.getImageUrl();
                expirationDate = reward.getExpirationDate();
                mboundView2ProgressFromModel = reward.getProgress();
                description = reward.getDescription();
                canBeRedeemed = reward.canBeRedeemed();
                nameArgs = reward.getNameArgs();
                pointsNeeded = reward.getPointsNeeded();
                nameFormat = reward.getNameFormat();
                redeemableFormatArgs = reward.getRedeemableFormatArgs();
                redemptionOptionLabel = reward.getRedemptionOptionLabel();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (canBeRedeemed) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
                dirtyFlags |= canBeRedeemed ? 0x80L : 0x40L;
            }

            // Button label
            mboundView11AndroidString = canBeRedeemed ? mboundView11.getResources().getString(R.string.rewards_details_redeem_button_can_redeem) : mboundView11.getResources().getString(R.string.rewards_details_redeem_button_can_not_redeem);

            // Color
            mboundView9Color = canBeRedeemed ? getColorFromResource(rewardDetailsRedeemButton, R.color.fetch_orange_sg) : getColorFromResource(rewardDetailsRedeemButton, R.color.medium_grey_sg);
            // Progress
            mboundView2ProgressProgressToSet = canBeRedeemed ? 100 : 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // API calls
            DataBindingAdapter.formatString(this.mboundView1, redeemableFormat, redeemableFormatArgs);
            TextViewBindingAdapter.setText(this.mboundView11, mboundView11AndroidString);
            // The secondary progress is the model's progress, and the primary value is either 0 or
            // 100. For example, progress 40 on a reward that cannot be redeemed shows 40 as
            // secondary and 0 as primary; once the reward is redeemable, the primary 100 covers
            // the whole bar.
            this.mboundView2.setSecondaryProgress(mboundView2ProgressFromModel);
            this.mboundView2.setProgress(mboundView2ProgressProgressToSet);
            ImageDataBindingHelper.loadImage(this.mboundView3, imageUrl);
            // Passes the cost format string and the raw points count to the shared adapter, which
            // builds the text.
            DataBindingAdapter.setText(this.mboundView4, this.mboundView4.getResources().getString(R.string.rewards_details_cost), pointsNeeded);
            DataBindingAdapter.formatString(this.mboundView5, nameFormat, nameArgs);
            TextViewBindingAdapter.setText(this.mboundView6, redemptionOptionLabel);
            DataBindingAdapter.optionalFormatDate(this.mboundView7, this.mboundView7.getResources().getString(R.string.rewards_details_redeem_expires), expirationDate);
            TextViewBindingAdapter.setText(this.mboundView8, description);
            TextViewBindingAdapter.setText(this.redeemedDetailsLegal, legal);
            // The colour becomes a plain drawable background, and setClickable uses the same flag,
            // so a grey button also ignores taps.
            ViewBindingAdapter.setBackground(this.rewardDetailsRedeemButton, Converters.convertColorToDrawable(mboundView9Color));
            this.rewardDetailsRedeemButton.setClickable(canBeRedeemed);
        }

    }

    @NonNull
    public static FragmentRewardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRewardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRewardDetailsBinding) DataBindingUtil.<FragmentRewardDetailsBinding>inflate(inflater, R.layout.fragment_reward_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRewardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRewardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the detached root.
        return bind(inflater.inflate(R.layout.fragment_reward_details, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRewardDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRewardDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root must carry this tag. Any other view, such as the root of a different
        // layout, makes bind throw with the tag it found.
        if (!"layout/fragment_reward_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRewardDetailsBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The reward is not an observed field, so no field change triggers a rebind; only
        // setReward and invalidateAll do.
        return false;
    }
}
