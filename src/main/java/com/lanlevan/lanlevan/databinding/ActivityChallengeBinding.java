/*
 * Binds the challenge screen layout: it maps the inflated views, holds a ChallengeViewModel and
 * pushes its values into those views. Setting the view model, or a change reported by the
 * Challenge it exposes, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under a lock and updates only the views whose inputs changed. Bit
 * 0x1 tracks the observed Challenge, 0x2 the view model variable and 0x4 a full refresh. So 0x7
 * gates the views fed from the Challenge, and 0x6 those fed only by the view model.
 */
package com.lanlevan.lanlevan.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.models.Challenge;
import com.lanlevan.lanlevan.viewModels.ChallengeViewModel;

public class ActivityChallengeBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 11);
    sViewsWithIds.put(R.id.challenge_scroll_content, 12);
    sViewsWithIds.put(R.id.challenge_content_parent, 13);
    sViewsWithIds.put(R.id.rl_progress_bar_wrapper, 14);
  }
  // views
  @NonNull
  public final Button addItemButton;
  @NonNull
  public final LinearLayout challengeContentParent;
  @NonNull
  public final ScrollView challengeScrollContent;
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final FrameLayout mboundView10;
  @NonNull
  private final TextView mboundView9;
  @NonNull
  public final ProgressBar pbMultitransaction;
  @NonNull
  public final RelativeLayout rlMultitransactionWrapper;
  @NonNull
  public final RelativeLayout rlProgressBarWrapper;
  @Nullable
  public final android.view.View toolbar;
  @NonNull
  public final TextView txtMultitransactionComplete;
  @NonNull
  public final TextView txtMultitransactionProgress;
  // variables
  @Nullable
  private ChallengeViewModel mChallenge;

  /**
   * Starts with every bit set; the constructor then resets it to 0x4 through invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ActivityChallengeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    // mapBindings walks the view tree from root into a 15-slot array, using layout tags for bound
    // views and sViewsWithIds for the rest.
    final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    this.addItemButton = (Button) bindings[8];
    // Tags on bound views are cleared once they are mapped; the views found by id in slots 11 to
    // 14 are left untouched.
    this.addItemButton.setTag(null);
    this.challengeContentParent = (LinearLayout) bindings[13];
    this.challengeScrollContent = (ScrollView) bindings[12];
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (FrameLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.pbMultitransaction = (ProgressBar) bindings[5];
    this.pbMultitransaction.setTag(null);
    this.rlMultitransactionWrapper = (RelativeLayout) bindings[3];
    this.rlMultitransactionWrapper.setTag(null);
    this.rlProgressBarWrapper = (RelativeLayout) bindings[14];
    this.toolbar = (android.view.View) bindings[11];
    this.txtMultitransactionComplete = (TextView) bindings[6];
    this.txtMultitransactionComplete.setTag(null);
    this.txtMultitransactionProgress = (TextView) bindings[4];
    this.txtMultitransactionProgress.setTag(null);
    // setRootTag marks the root with this binding, then invalidateAll schedules the first full
    // bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x4 alone passes both the 0x7 and the 0x6 tests in
      // executeBindings.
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

  /**
   * Only variable id 3, the challenge, is accepted; any other id returns false, telling the caller
   * nothing was set.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setChallenge((ChallengeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setChallenge(@Nullable ChallengeViewModel Challenge) {
    this.mChallenge = Challenge;
    synchronized(this) {
      // Bit 0x2 marks the view model as replaced, which refreshes its own views and also re-reads
      // the nested Challenge.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Nullable
  public ChallengeViewModel getChallenge() {
    return mChallenge;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the Challenge registered in executeBindings; the constructor declared
    // exactly one observed field.
    switch (localFieldId) {
      case 0 :
        return onChangeChallengeChallenge((Challenge) object, fieldId);
    }
    return false;
  }
  private boolean onChangeChallengeChallenge(Challenge challenge, int fieldId) {
    // Only fieldId 0, a change to the whole object, dirties the binding; a change to any single
    // property returns false and is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so changes that arrive during the bind set new bits for the
      // next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    boolean challengeAddedToShoppingList = false;
    com.lanlevan.lanlevan.viewModels.ChallengeViewModel challenge = mChallenge;
    java.lang.String challengeTitle = null;
    java.lang.String challengeDescription = null;
    com.lanlevan.lanlevan.models.Challenge challenge1 = null;
    boolean challengeAddedToShoppingListBoolean = false;
    java.lang.String challengeLegal = null;
    java.lang.String challengeMultitransactionProgressText = null;
    int challengeUsabilityWindowVisibility = 0;
    java.lang.Object[] challengeUsabilityWindowArgs = null;
    int challengeUsabilityWindowFormat = 0;
    boolean challengeMultitransactionComplete = false;
    int challengeMultitransactionCompleteViewVISIBLEViewGONE = 0;
    boolean challengeMultitransaction = false;
    com.lanlevan.lanlevan.models.OfferProgress challengeOfferProgress = null;
    int challengeOfferProgressProgress = 0;
    int challengeMultitransactionViewVISIBLEViewGONE = 0;

    // Example: after setChallenge the flags are 0x2, and 0x2 & 0x7 is nonzero, so this block
    // re-reads getChallenge(). After only a Challenge change the flags are 0x1, which enters here
    // but fails the 0x6 test below.
    if ((dirtyFlags & 0x7L) != 0) {



        if (challenge != null) {
          // read challenge.challenge
          challenge1 = challenge.getChallenge();
        }
      // Moves the slot 0 listener to the current Challenge so its later changes reach
      // onFieldChange; this runs even when challenge1 is null.
      updateRegistration(0, challenge1);


      if (challenge1 != null) {
        // read challenge.challenge.addedToShoppingList
        challengeAddedToShoppingList = challenge1.isAddedToShoppingList();
        // read challenge.challenge.isMultitransaction()
        challengeMultitransaction = challenge1.isMultitransaction();
        // read challenge.challenge.offerProgress
        challengeOfferProgress = challenge1.getOfferProgress();
      }
      if ((dirtyFlags & 0x7L) != 0) {
        if (challengeMultitransaction) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }


      // read !challenge.challenge.addedToShoppingList
      challengeAddedToShoppingListBoolean = !challengeAddedToShoppingList;
      // read challenge.challenge.isMultitransaction() ? View.VISIBLE : View.GONE
      challengeMultitransactionViewVISIBLEViewGONE = challengeMultitransaction ? View.VISIBLE : View.GONE;
      if (challengeOfferProgress != null) {
        // read challenge.challenge.offerProgress.progress
        challengeOfferProgressProgress = challengeOfferProgress.getProgress();
      }
    }

    if ((dirtyFlags & 0x6L) != 0) {



        // With a null view model these values stay null, false or 0, so the text views are cleared
        // and the complete label is hidden.
        if (challenge != null) {
          // read challenge.title
          challengeTitle = challenge.getTitle();
          // read challenge.description
          challengeDescription = challenge.getDescription();
          // read challenge.isMultitransactionComplete()
          challengeMultitransactionComplete = challenge.isMultitransactionComplete();
          // read challenge.usabilityWindowFormat
          challengeUsabilityWindowFormat = challenge.getUsabilityWindowFormat();
          // read challenge.usabilityWindowArgs
          challengeUsabilityWindowArgs = challenge.getUsabilityWindowArgs();
          // read challenge.legal
          challengeLegal = challenge.getLegal();
          // read challenge.multitransactionProgressText
          challengeMultitransactionProgressText = challenge.getMultitransactionProgressText();
          // read challenge.usabilityWindowVisibility
          challengeUsabilityWindowVisibility = challenge.usabilityWindowVisibility();
        }
      if ((dirtyFlags & 0x6L) != 0) {
        if (challengeMultitransactionComplete) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

        if (challengeMultitransactionComplete) {
            challengeMultitransactionCompleteViewVISIBLEViewGONE = View.VISIBLE;
        } else {
            challengeMultitransactionCompleteViewVISIBLEViewGONE = View.GONE;
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.addItemButton.setEnabled(challengeAddedToShoppingListBoolean);
      this.pbMultitransaction.setProgress(challengeOfferProgressProgress);
      this.rlMultitransactionWrapper.setVisibility(challengeMultitransactionViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, challengeTitle);
      TextViewBindingAdapter.setText(this.mboundView2, challengeDescription);
      // Visibility is taken directly as an int from the view model; formatString then fills the
      // text from the format value and its args.
      this.mboundView7.setVisibility(challengeUsabilityWindowVisibility);
      com.lanlevan.fetchlib.databinding.DataBindingAdapter.formatString(this.mboundView7, challengeUsabilityWindowFormat, challengeUsabilityWindowArgs);
      TextViewBindingAdapter.setText(this.mboundView9, challengeLegal);
      this.txtMultitransactionComplete.setVisibility(challengeMultitransactionCompleteViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.txtMultitransactionProgress, challengeMultitransactionProgressText);
    }
  }
  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    return (ActivityChallengeBinding)androidx.databinding.DataBindingUtil.<ActivityChallengeBinding>inflate(inflater, com.lanlevan.lanlevan.R.layout.activity_challenge, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent, then goes through bind so that the tag check still applies.
    return bind(inflater.inflate(com.lanlevan.lanlevan.R.layout.activity_challenge, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChallengeBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag; any other view is rejected instead of being wrongly
    // mapped.
    if (!"layout/activity_challenge_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityChallengeBinding(bindingComponent, view);
  }
}
