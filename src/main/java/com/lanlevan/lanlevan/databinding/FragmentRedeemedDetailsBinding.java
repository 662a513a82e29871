/*
 * Binds the redeemed reward details layout to a RewardRedemptionViewModel. The constructor looks
 * up the views once. setRedemption stores the model, sets bit 0x1 and requests a rebind.
 * executeBindings then reads every value from the model and writes the image, point cost,
 * formatted details, date, option label, description and legal text, and shows the button only
 * when a redemption link exists. The model is never registered for change listening and
 * onFieldChange returns false, so the views refresh only when setRedemption or invalidateAll runs.
 */
package com.lanlevan.lanlevan.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevan.fetchlib.databinding.DataBindingAdapter;
import com.lanlevan.lanlevan.R;

public class FragmentRedeemedDetailsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Null means the layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the center view has no expression; it is found by id and placed in slot 9. Slots 0
        // to 8 hold the root and the bound views.
        sViewsWithIds.put(R.id.redeemed_details_center, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    public final android.view.View redeemedDetailsCenter;
    @NonNull
    public final android.widget.TextView redeemedDetailsLegal;
    @NonNull
    public final android.widget.Button redeemedDetailsView;
    // variables
    @Nullable
    private com.lanlevan.lanlevan.viewModels.reward.RewardRedemptionViewModel mRedemption;

    /**
     * The 0 given to super means no observed field slots, which agrees with setRedemption never
     * calling updateRegistration. mapBindings returns an array of 10 entries, indexes 0 to 9.
     */
    public FragmentRedeemedDetailsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.redeemedDetailsCenter = (android.view.View) bindings[9];
        // Index order differs from field order: the legal text is at 8 and the button at 6.
        this.redeemedDetailsLegal = (android.widget.TextView) bindings[8];
        this.redeemedDetailsLegal.setTag(null);
        this.redeemedDetailsView = (android.widget.Button) bindings[6];
        this.redeemedDetailsView.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With no redemption set, that pass hides the button and passes
        // zeros and nulls to the adapters.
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
        if (15 == variableId) {
            setRedemption((com.lanlevan.lanlevan.viewModels.reward.RewardRedemptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No listener is attached here. To change a property inside the same model object, the caller
     * must call this method again or call invalidateAll before the views show the change.
     */
    public void setRedemption(@Nullable com.lanlevan.lanlevan.viewModels.reward.RewardRedemptionViewModel Redemption) {
        this.mRedemption = Redemption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public com.lanlevan.lanlevan.viewModels.reward.RewardRedemptionViewModel getRedemption() {
        return mRedemption;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int redemptionPointsCost = 0;
        int int_redeemedDetailsViewAndroidVisibilityGone3 = 0;
        String redemptionImageUrl = null;
        int redemptionDetailsFormat = 0;
        java.lang.String redemptionOptionLabel = null;
        java.util.Date redemptionRedemptionDate = null;
        java.lang.String redemptionRedemptionLink = null;
        boolean androidVisibilityGoneRedemptionRedemptionLinkNull13 = false;
        java.lang.Object[] redemptionDetailsArgs = null;
        java.lang.String redemptionDescription = null;
        Spanned redemptionLegal = null;
        com.lanlevan.lanlevan.viewModels.reward.RewardRedemptionViewModel redemption = mRedemption;

        if ((dirtyFlags & 0x3L) != 0) {




                // With a null redemption the ints stay 0 and every reference stays null. Those
                // values are still passed to the adapters below, for example 0 as the details
                // format id.
                if (redemption != null) {
                    // read redemption.imageUrl
                    redemptionImageUrl = redemption.getImageUrl();
                    // read redemption.pointsCost
                    redemptionPointsCost = redemption.getPointsCost();
                    // read redemption.detailsArgs
                    redemptionDetailsArgs = redemption.getDetailsArgs();
                    // read redemption.detailsFormat
                    redemptionDetailsFormat = redemption.getDetailsFormat();
                    // read redemption.legal
                    redemptionLegal = redemption.getLegal();
                    // read redemption.redemptionOptionLabel
                    redemptionOptionLabel = redemption.getRedemptionOptionLabel();
                    // read redemption.redemptionDate
                    redemptionRedemptionDate = redemption.getRedemptionDate();
                    // read redemption.description
                    redemptionDescription = redemption.getDescription();
                    // read redemption.redemptionLink
                    redemptionRedemptionLink = redemption.getRedemptionLink();
                }


                // read redemption.redemptionLink == null
                androidVisibilityGoneRedemptionRedemptionLinkNull13 = (redemptionRedemptionLink) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidVisibilityGoneRedemptionRedemptionLinkNull13) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read redemption.redemptionLink == null ? View.GONE : View.VISIBLE
                int_redeemedDetailsViewAndroidVisibilityGone3 = ((androidVisibilityGoneRedemptionRedemptionLinkNull13) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The image URL, which may be null, is handed to ImageDataBindingHelper.loadImage
                // for the image view.
                com.lanlevan.lanlevan.utils.ImageDataBindingHelper.loadImage(this.mboundView1, redemptionImageUrl);
                // The point cost format string is fetched from the view's resources on each pass
                // and passed together with the integer cost.
                DataBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(com.lanlevan.lanlevan.R.string.rewards_redeemed_list_item_point_cost), redemptionPointsCost
);
                // The details format resource id and its argument array are passed unchanged.
                DataBindingAdapter.formatString(this.mboundView3, redemptionDetailsFormat, redemptionDetailsArgs);
                // The date pattern string is read from resources and passed with the redemption
                // date, which may be null.
                DataBindingAdapter.formatDate(this.mboundView4, this.mboundView4.getResources().getString(com.lanlevan.lanlevan.R.string.rewards_redeemed_details_date), redemptionRedemptionDate
);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, redemptionOptionLabel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, redemptionDescription);
                // The legal text is a Spanned, so it reaches the TextView as a CharSequence with
                // its spans.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redeemedDetailsLegal, redemptionLegal);
            // Example: a redemption whose link is null, or no redemption at all, gives GONE, which
            // hides the button and frees its space. A non-null link gives VISIBLE.
            this.redeemedDetailsView.setVisibility(int_redeemedDetailsViewAndroidVisibilityGone3);
        }
    }

    @NonNull
    public static FragmentRedeemedDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRedeemedDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRedeemedDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_redeemed_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRedeemedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRedeemedDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then checks the tag
        // through bind.
        return bind(inflater.inflate(R.layout.fragment_redeemed_details, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRedeemedDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRedeemedDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the root tag "layout/fragment_redeemed_details_0". Any other tag, including
        // null, throws a RuntimeException that names the tag it found.
        if (!"layout/fragment_redeemed_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRedeemedDetailsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): redemption
        flag 1 (0x2L): null
        flag 2 (0x4L): redemption.redemptionLink == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): redemption.redemptionLink == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
