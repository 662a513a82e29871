/*
 * Shows a RewardRedemptionViewModel as a redeemed-reward row. It loads the model's image URL into
 * an image view and sets the option label text. It formats the redemption date with a pattern from
 * resources, builds the details text from a format id plus arguments, and renders the point cost
 * through a format string. The model comes in through setRedemption, or setVariable with id 15,
 * which sets a dirty bit and requests a rebind; executeBindings then reads every getter once and
 * pushes all values to the views. The model is never registered for change callbacks, so changes
 * inside it show up only after setRedemption is called again.
 */
package com.lanlevan.lanlevan.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.Space;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.fetchlib.databinding.DataBindingAdapter;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.utils.ImageDataBindingHelper;
import com.lanlevan.lanlevan.viewModels.reward.RewardRedemptionViewModel;

import java.util.Date;

public class ListItemRedeemedRewardBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds the one view found by id rather than by tag, the bottom-left Space, in slot 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Stored without a listener; only setRedemption and invalidateAll lead to a new bind.
     */
    @Nullable
    private RewardRedemptionViewModel mRedemption;
    /**
     * Bit 1 marks a new redemption and bit 2 a full invalidation; mask 3 in executeBindings covers
     * both.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView redemptionDate;
    @NonNull
    public final TextView redemptionDetails;
    @NonNull
    public final Space redemptionImageBottomLeftCorner;
    @NonNull
    public final TextView redemptionPointCost;

    public ListItemRedeemedRewardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots are declared, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fills 7 slots: 0 is the root layout, 1 to 5 the bound image and texts, and 6 the Space
        // found by id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.redemptionDate = (TextView) bindings[5];
        this.redemptionDate.setTag(null);
        this.redemptionDetails = (TextView) bindings[3];
        this.redemptionDetails.setTag(null);
        // The Space is found by id and has no bound value, so its tag is left as it is.
        this.redemptionImageBottomLeftCorner = (Space) bindings[6];
        this.redemptionPointCost = (TextView) bindings[2];
        this.redemptionPointCost.setTag(null);
        setRootTag(root);
        // Runs a first full bind, so every view is set even while no redemption has been supplied.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 15 is accepted and passed to setRedemption; any other id returns false.
        if (15 != variableId) {
            variableSet = false;
        } else {
            setRedemption((RewardRedemptionViewModel) variable);
        }
        return variableSet;
    }

    public void setRedemption(@Nullable RewardRedemptionViewModel redemption) {
        // No updateRegistration call here, so the model is assigned without being observed.
        this.mRedemption = redemption;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers that variable 15 changed, then schedules the bind for the next pass
        // rather than running it now.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public RewardRedemptionViewModel getRedemption() {
        return this.mRedemption;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, so no field change can ever mark this binding dirty.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String redemptionOptionLabel = null;
        Date date = null;
        Object[] array = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared under the lock, so a setRedemption call during the
            // bind leaves bits for another pass.
            this.mDirtyFlags = 0;
        }
        RewardRedemptionViewModel redemption = this.mRedemption;
        String redemptionImageUrl = null;
        // When redemption is null, the URL, label, date and args stay null and both ints stay 0;
        // these defaults still reach the adapters below.
        int pointsCost = 0;
        int redemptionDetailsFormatId = 0;
        if ((dirtyFlags & 3) != 0 && redemption != null) {
            redemptionImageUrl = redemption.getImageUrl();
            pointsCost = redemption.getPointsCost();
            array = redemption.getDetailsArgs();
            // The format id and the args array are read together, because formatString needs both
            // to build the details text.
            redemptionDetailsFormatId = redemption.getDetailsFormat();
            redemptionOptionLabel = redemption.getRedemptionOptionLabel();
            date = redemption.getRedemptionDate();
        }
        if ((dirtyFlags & 3) != 0) {
            ImageDataBindingHelper.loadImageBasic(this.mboundView1, redemptionImageUrl);
            TextViewBindingAdapter.setText(this.mboundView4, redemptionOptionLabel);
            // The date pattern is read from the view's resources on every bind and passed with the
            // possibly null date.
            DataBindingAdapter.formatDate(this.redemptionDate, this.redemptionDate.getResources().getString(R.string.user_facing_date_format), date);
            DataBindingAdapter.formatString(this.redemptionDetails, redemptionDetailsFormatId, array);
            // pointsCost is boxed for the call; for example, 250 points passes Integer 250 along
            // with the rewards_redeemed_list_item_point_cost string.
            DataBindingAdapter.setText(this.redemptionPointCost, this.redemptionPointCost.getResources().getString(R.string.rewards_redeemed_list_item_point_cost), Integer.valueOf(pointsCost));
        }
    }

    @NonNull
    public static ListItemRedeemedRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemRedeemedRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil matches the root's layout tag to this class; parent and attachToRoot
        // behave as in LayoutInflater.inflate.
        return (ListItemRedeemedRewardBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_redeemed_reward, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemRedeemedRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemRedeemedRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then binds the result.
        return bind(inflater.inflate(R.layout.list_item_redeemed_reward, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemRedeemedRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemRedeemedRewardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag is accepted; any other tag, including null,
        // throws a RuntimeException naming it.
        if ("layout/list_item_redeemed_reward_0".equals(view.getTag())) {
            return new ListItemRedeemedRewardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sViewsWithIds.put(R.id.redemption_image_bottom_left_corner, 6);
    }
}
