/*
 * Binds a challenge tile layout to a ChallengeTileViewModel and to the Challenge that view model
 * holds. The constructor captures the views. setChallenge and the field-change callbacks set bits
 * in mDirtyFlags and request a rebind, and executeBindings later copies and clears those bits
 * under the lock and writes only the affected views. Bit 0x1 marks a change in the nested
 * Challenge, 0x2 the view model itself, and 0x4 a full invalidation. So mask 0x7 covers everything
 * derived from the Challenge, and 0x6 everything read straight from the view model. Every static
 * inflate and bind method ends in the constructor.
 */
package com.lanlevan.lanlevan.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.models.Challenge;
import com.lanlevan.lanlevan.models.OfferProgress;
import com.lanlevan.lanlevan.utils.ImageDataBindingHelper;
import com.lanlevan.lanlevan.viewModels.ChallengeTileViewModel;

public class ListItemChallengeBinding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions; the number stored is their slot in the
        // bindings array, which is why challengeConstraintLayout and ivToggleArrow come from slots
        // 10 and 11 and are not untagged below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.challenge_constraint_layout, 10);
        sViewsWithIds.put(R.id.iv_toggle_arrow, 11);
    }
    // views
    @NonNull
    public final android.widget.Button addItemButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout challengeConstraintLayout;
    @NonNull
    public final android.widget.TextView challengeDescriptionText;
    @NonNull
    public final android.widget.TextView challengeHeaderText;
    @NonNull
    public final android.widget.ImageView challengeImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivToggleArrow;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar pbMultitransaction;
    @NonNull
    public final android.widget.RelativeLayout rlMultitransactionWrapper;
    @NonNull
    public final android.widget.TextView txtMultitransactionComplete;
    @NonNull
    public final android.widget.TextView txtMultitransactionProgress;
    @NonNull
    public final android.widget.TextView txtMultitransactionProgressLabel;
    // variables
    @Nullable
    private ChallengeTileViewModel mChallenge;

    public ListItemChallengeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots, matching the two localFieldIds used with
        // updateRegistration: 0 for the nested Challenge and 1 for the view model.
        super(bindingComponent, root, 2);
        // mapBindings fills a 12-slot array from the view tree, slots 0–9 from the layout's tagged
        // views and 10–11 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.addItemButton = (android.widget.Button) bindings[4];
        // Only views that carry binding expressions had a tag, and it is cleared once the view is
        // captured.
        this.addItemButton.setTag(null);
        this.challengeConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.challengeDescriptionText = (android.widget.TextView) bindings[3];
        this.challengeDescriptionText.setTag(null);
        this.challengeHeaderText = (android.widget.TextView) bindings[2];
        this.challengeHeaderText.setTag(null);
        this.challengeImage = (android.widget.ImageView) bindings[1];
        this.challengeImage.setTag(null);
        this.ivToggleArrow = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbMultitransaction = (android.widget.ProgressBar) bindings[8];
        this.pbMultitransaction.setTag(null);
        this.rlMultitransactionWrapper = (android.widget.RelativeLayout) bindings[5];
        this.rlMultitransactionWrapper.setTag(null);
        this.txtMultitransactionComplete = (android.widget.TextView) bindings[9];
        this.txtMultitransactionComplete.setTag(null);
        this.txtMultitransactionProgress = (android.widget.TextView) bindings[7];
        this.txtMultitransactionProgress.setTag(null);
        this.txtMultitransactionProgressLabel = (android.widget.TextView) bindings[6];
        this.txtMultitransactionProgressLabel.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view, even before
        // setChallenge is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing replaces any partial bits; 0x4 lies inside both
                // the 0x7 and 0x6 masks, so the next executeBindings refreshes every bound view.
                mDirtyFlags = 0x4L;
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
        // Only variable id 3 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (3 == variableId) {
            setChallenge((ChallengeTileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChallenge(@Nullable ChallengeTileViewModel Challenge) {
        // Slot 1 moves the change listener from any previous view model to the new one, so its
        // later property changes arrive through onFieldChange case 1.
        updateRegistration(1, Challenge);
        this.mChallenge = Challenge;
        synchronized(this) {
            // Bit 0x2 is inside both masks, so a new view model refreshes the Challenge-derived
            // views as well as the texts and visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public ChallengeTileViewModel getChallenge() {
        return mChallenge;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeChallengeChallenge((Challenge) object, fieldId);
            case 1 :
                return onChangeChallenge((ChallengeTileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChallengeChallenge(Challenge ChallengeChallenge, int fieldId) {
        // Only a whole-object notification (fieldId 0) counts; bit 0x1 lies only in mask 0x7, so
        // it refreshes the button, progress bar and wrapper but not the texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChallenge(ChallengeTileViewModel Challenge, int fieldId) {
        // A whole-object change on the view model sets 0x2, which reruns both halves of
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change made while this pass runs sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChallengeTileViewModel challenge = mChallenge;
        int challengeChallengeOfferProgressProgress = 0;
        Challenge challengeChallenge = null;
        boolean challengeChallengeIsMultitransaction = false;
        int challengeChallengeIsMultitransactionViewVISIBLEViewGONE = 0;
        java.lang.String challengeDescription = null;
        boolean challengeIsMultitransactionComplete = false;
        int challengeIsMultitransactionCompleteViewVISIBLEViewGONE = 0;
        java.lang.String challengeMultitransactionProgressText = null;
        boolean challengeChallengeIsAddedToShoppingList = false;
        boolean challengeIsSelected = false;
        int challengeIsSelectedViewVISIBLEViewGONE = 0;
        java.lang.String challengeMultitransactionProgressLabel = null;
        OfferProgress challengeChallengeOfferProgress = null;
        java.lang.String challengeHeader = null;
        java.lang.String challengeImageUrl = null;

        // Any of 0x1, 0x2 or 0x4 means the Challenge may differ, so it is reread here.
        if ((dirtyFlags & 0x7L) != 0) {



                if (challenge != null) {
                    // read challenge.challenge
                    challengeChallenge = challenge.getChallenge();
                }
                // Re-registering on every pass keeps slot 0 observing whichever Challenge the view
                // model holds now; with a null view model or Challenge the defaults stay (progress
                // 0, not multitransaction, not added).
                updateRegistration(0, challengeChallenge);


                if (challengeChallenge != null) {
                    // read challenge.challenge.offerProgress
                    challengeChallengeOfferProgress = challengeChallenge.getOfferProgress();
                    // read challenge.challenge.addedToShoppingList
                    challengeChallengeIsAddedToShoppingList = challengeChallenge.isAddedToShoppingList();
                    // read challenge.challenge.multitransaction
                    challengeChallengeIsMultitransaction = challengeChallenge.isMultitransaction();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(challengeChallengeIsMultitransaction) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                if (challengeChallengeOfferProgress != null) {
                    // read challenge.challenge.offerProgress.progress
                    challengeChallengeOfferProgressProgress = challengeChallengeOfferProgress.getProgress();
                }


                // read !challenge.challenge.addedToShoppingList
                challengeChallengeIsAddedToShoppingList = !challengeChallengeIsAddedToShoppingList;
                // read challenge.challenge.multitransaction ? View.VISIBLE : View.GONE
                challengeChallengeIsMultitransactionViewVISIBLEViewGONE = ((challengeChallengeIsMultitransaction) ? (View.VISIBLE) : (View.GONE));
        }
        // Reached for bits 0x2 or 0x4 only; a lone Challenge change (0x1) skips these reads
        // because they come from view-model getters.
        if ((dirtyFlags & 0x6L) != 0) {


                if (challenge != null) {
                    // read challenge.selected
                    challengeIsSelected = challenge.isSelected();
                    // read challenge.description
                    challengeDescription = challenge.getDescription();
                    // read challenge.isMultitransactionComplete
                    challengeIsMultitransactionComplete = challenge.isMultitransactionComplete();
                    // read challenge.header
                    challengeHeader = challenge.getHeader();
                    // read challenge.multitransactionProgressLabel
                    challengeMultitransactionProgressLabel = challenge.getMultitransactionProgressLabel();
                    // read challenge.imageUrl
                    challengeImageUrl = challenge.getImageUrl();
                    // read challenge.multitransactionProgressText
                    challengeMultitransactionProgressText = challenge.getMultitransactionProgressText();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(challengeIsSelected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(challengeIsMultitransactionComplete) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read challenge.selected ? View.VISIBLE : View.GONE
                challengeIsSelectedViewVISIBLEViewGONE = ((challengeIsSelected) ? (View.VISIBLE) : (View.GONE));
                // read challenge.isMultitransactionComplete ? View.VISIBLE : View.GONE
                challengeIsMultitransactionCompleteViewVISIBLEViewGONE = ((challengeIsMultitransactionComplete) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.addItemButton.setEnabled(challengeChallengeIsAddedToShoppingList);
            this.pbMultitransaction.setProgress(challengeChallengeOfferProgressProgress);
            this.rlMultitransactionWrapper.setVisibility(challengeChallengeIsMultitransactionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeDescriptionText, challengeDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeHeaderText, challengeHeader);
            // Image loading goes through ImageDataBindingHelper with the URL as read, null
            // included.
            ImageDataBindingHelper.loadImage(this.challengeImage, challengeImageUrl);
            this.txtMultitransactionComplete.setVisibility(challengeIsMultitransactionCompleteViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMultitransactionProgress, challengeMultitransactionProgressText);
            this.txtMultitransactionProgress.setVisibility(challengeIsSelectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMultitransactionProgressLabel, challengeMultitransactionProgressLabel);
            this.txtMultitransactionProgressLabel.setVisibility(challengeIsSelectedViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ListItemChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemChallengeBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_challenge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then validates and binds the new root.
        return bind(inflater.inflate(R.layout.list_item_challenge, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemChallengeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemChallengeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag names this layout is accepted; anything else throws, with the
        // found tag in the message.
        if (!"layout/list_item_challenge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemChallengeBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
