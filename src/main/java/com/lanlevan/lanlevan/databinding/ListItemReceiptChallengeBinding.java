/*
 * Binds a ChallengeTileViewModel to a receipt challenge tile. It writes the challenge's points
 * into a bonus-points label and its name into a second text view. The static inflate and bind
 * methods build the binding from the layout, and the constructor finds the views and schedules a
 * first pass. setChallenge, and whole-object change notices from the observed view model, set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and
 * pushes the current values to the views, with the flags guarded by synchronizing on the binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.fetchlib.databinding.DataBindingAdapter;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.viewModels.ChallengeTileViewModel;

@SuppressWarnings("unchecked")
public class ListItemReceiptChallengeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the image view's id to binding slot 3, so mapBindings can find that view by id even
     * though no expression is bound to it.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
    }
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView itemPointsEarned;
    @NonNull
    public final RelativeLayout rlChallengeTile;
    @Nullable
    private ChallengeTileViewModel mChallenge;
    @NonNull
    private final TextView mboundView2;

    /**
     * Bit 0 (0x1) marks the challenge as changed and bit 1 (0x2) marks a full invalidation.
     * Starting with every bit set keeps hasPendingBindings true until the constructor's
     * invalidateAll narrows the value to 2.
     */
    private long mDirtyFlags = -1L;

    public ListItemReceiptChallengeBinding(@NonNull DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // The 1 reserves one observable slot, used as local field 0 for the challenge view model.
        super(bindingComponent, root, 1);
        // Collects the 4 views into an array indexed by binding slot; slots 0 to 2 are found by
        // their view tags and slot 3 through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[3];
        this.itemPointsEarned = (TextView) bindings[1];
        // Clears the tag that mapBindings used to find this view; the image in slot 3 was found by
        // id, so its tag is left alone.
        this.itemPointsEarned.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlChallengeTile = (RelativeLayout) bindings[0];
        this.rlChallengeTile.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than ORing them in, because bit 1 alone is enough:
            // executeBindings rebinds every view whenever either bit is set.
            mDirtyFlags = 2L;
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
        // Only variable id 3 is accepted; any other id changes nothing and returns false.
        if (3 == variableId) {
            setChallenge((ChallengeTileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChallenge(@Nullable ChallengeTileViewModel Challenge) {
        // Moves observable slot 0 onto the new view model, so its later change notices reach
        // onFieldChange; passing null just drops the old observer.
        updateRegistration(0, Challenge);
        this.mChallenge = Challenge;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        switch (localFieldId) {
            case 0:
                return onChangeChallenge((ChallengeTileViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChallenge(ChallengeTileViewModel Challenge, int fieldId) {
        // Only fieldId 0, the whole-object notice, marks the challenge dirty; a notice for a
        // single property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass. Example: a new binding receives
            // setChallenge, so the flags go from 2 to 3; here dirtyFlags becomes 3 and mDirtyFlags
            // drops to 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer challengePoints = null;
        ChallengeTileViewModel challenge = mChallenge;
        String challengeChallengeName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With no challenge, points and name stay null and are still passed to both setters,
            // replacing whatever the views showed before.
            if (challenge != null) {
                //read challenge.points
                challengePoints = challenge.getPoints();
                //read challenge.challengeName
                challengeChallengeName = challenge.getChallengeName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The label is built from the receipt_item_bonus_pts string resource plus the points
            // value, which is null when no challenge is set.
            DataBindingAdapter.setText(this.itemPointsEarned, this.itemPointsEarned.getResources().getString(R.string.receipt_item_bonus_pts), challengePoints);
            TextViewBindingAdapter.setText(this.mboundView2, challengeChallengeName);
        }
    }

    @NonNull
    public static ListItemReceiptChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemReceiptChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemReceiptChallengeBinding) DataBindingUtil.<ListItemReceiptChallengeBinding>inflate(inflater, R.layout.list_item_receipt_challenge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemReceiptChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemReceiptChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the layout tag check applies on
        // this path too.
        return bind(inflater.inflate(R.layout.list_item_receipt_challenge, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemReceiptChallengeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemReceiptChallengeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a view whose root tag does not name this layout, for
        // example a view inflated from another layout.
        if (!"layout/list_item_receipt_challenge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemReceiptChallengeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): challenge
        flag 1 (0x2L): null
    flag mapping end*/
}
