/*
 * Binds a CardListItem to a reward card with two images, two texts and a click handler. setData()
 * stores the item and marks it dirty, and k() turns changes in the item's title, hasTitle and body
 * LiveData into separate bits. e() reads and clears the bits and then updates only the views whose
 * inputs changed. Images load through Glide from resource IDs, visibility goes through
 * ViewAdapters.setVisible, and a click on the card reaches onCallback, which runs the current
 * item's onClick.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.list.CardListItem;
import bindings.ViewAdapters;
import callback.OnClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.lanlevan.lanlevan.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RewardCardBindingImpl extends BaseCardBinding implements OnClickListener.Listener {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the wrapper ID is mapped here, to slot 5. Slots 0 to 4 are the card, left image, title
    // view, subtitle view and right image that the constructor casts.
    sViewsWithIds.put(ViewIds.cl_cv_wrapper, 5);
  }

  /**
   * Bit 0x1 means title changed, 0x2 hasTitle changed, 0x4 body changed, 0x8 a new item set, and
   * 0x10 the initial pass. The constructor starts with 0x10 only.
   */
  public long mDirtyFlags = -1L;
  /**
   * Each binding makes one listener, with source id 1, and attaches it to the card once, on the
   * initial pass.
   */
  public final OnClickListener clickCallback;

  public RewardCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 6, sViewsWithIds));
  }
  private RewardCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (CardView) bindings[0]
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.card.setTag(null);
    this.imageLeft.setTag(null);
    this.imageRight.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    o(root);
    // listeners
    this.clickCallback = new OnClickListener(this, 1);
    // clickCallback is assigned before the flags are set and m() is called, so any pass this
    // triggers finds the listener in place.
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    m();
  }

  @Override
  public boolean g() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean p(Object variable)  {
    // Any argument that is not a CardListItem fails this cast with ClassCastException. The method
    // always reports the variable as handled.
    setData((CardListItem) variable);
    return true;
  }

    @Override
    public void setData(CardListItem ViewModel) {
        // A null item is allowed. The next pass then uses null LiveData, false for both
        // visibilities, resource 0 for both images and null texts, and clicks do nothing.
        this.mData = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        b(2);
        m();
    }

    @Override
    public boolean k(int localFieldId, int fieldId, Object object) {
        // Local field ids 0, 1 and 2 are the title, hasTitle and body LiveData that e() passes to
        // q(). Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasTitle((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBody((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 is treated as a change, here and in the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasTitle(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBody(androidx.lifecycle.LiveData<java.lang.String> ViewModelBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void e() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set during this pass waits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardListItem data = mData;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelBodyGetValue = null;
        boolean viewModelHasTitleGetValue = false;
        boolean showLeftImage = false;
        boolean showRightImage = false;
        int leftImageResource = 0;
        int rightImageResource = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData viewModelHasTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBody = null;

        // 0x1f covers all five bits. Each inner mask pairs one LiveData bit with the item bit 0x8
        // and the initial bit 0x10. A new item therefore refreshes everything, while a body change
        // alone (0x4) enters only the 0x1c branch.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                java.lang.Integer dataRightImageResource = null;
                java.lang.Integer dataLeftImageResource = null;
                if (data != null) {
                    showLeftImage = data.showLeftImage;
                    dataRightImageResource = data.rightImageResource;
                    dataLeftImageResource = data.leftImageResource;
                    showRightImage = data.showRightImage;
                }
                // a missing resource id falls back to 0
                rightImageResource = dataRightImageResource == null ? 0 : dataRightImageResource.intValue();
                leftImageResource = dataLeftImageResource == null ? 0 : dataLeftImageResource.intValue();
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read data.title
                    viewModelTitle = data.title;
                }
                // This runs on each pass that enters this branch. The argument is null when there
                // is no item or no title LiveData.
                q(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read data.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.d();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (data != null) {
                    // read data.hasTitle
                    viewModelHasTitle = data.hasTitle;
                }
                q(1, viewModelHasTitle);

                java.lang.Boolean hasTitleValue = null;
                if (viewModelHasTitle != null) {
                    // read data.hasTitle.getValue()
                    hasTitleValue = (java.lang.Boolean) viewModelHasTitle.d();
                }
                // A missing or null Boolean keeps the default false, so setVisible below receives
                // false unless hasTitle holds true.
                if (hasTitleValue != null) {
                    viewModelHasTitleGetValue = hasTitleValue;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (data != null) {
                    // read data.body
                    viewModelBody = data.body;
                }
                q(2, viewModelBody);

                if (viewModelBody != null) {
                    // read data.body.getValue()
                    viewModelBodyGetValue = viewModelBody.d();
                }
            }
        }
        // Only the initial pass attaches the listener. Later setData() calls keep it, because
        // onCallback reads mData at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.card.setOnClickListener(clickCallback);
        }
        // Each image gets a Glide request built from its own view's context, which loads the
        // resource id as a Drawable, followed by setVisible with the matching flag. Both images
        // are redone together whenever the item or initial bit is set.
        if ((dirtyFlags & 0x18L) != 0) {
            RequestManager leftRequestManager = Glide.with(this.imageLeft.getContext());
            leftRequestManager.as(Drawable.class).load(Integer.valueOf(leftImageResource)).into(this.imageLeft);
            ViewAdapters.setVisible(this.imageLeft, showLeftImage);
            RequestManager rightRequestManager = Glide.with(this.imageRight.getContext());
            rightRequestManager.as(Drawable.class).load(Integer.valueOf(rightImageResource)).into(this.imageRight);
            ViewAdapters.setVisible(this.imageRight, showRightImage);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // titleView shows the body LiveData value and subtitleView below shows the title
            // value. Each is updated only when its own bit, the item bit or the initial bit is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelBodyGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The visibility of subtitleView follows hasTitle alone, whether or not the title text
            // is null.
            ViewAdapters.setVisible(this.subtitleView, viewModelHasTitleGetValue);
        }
    }

    @Override
    public void onCallback(int sourceId) {
        // Reads mData at click time, so the single listener made in the constructor acts on the
        // latest item. sourceId is not checked, because this binding creates only one callback.
        CardListItem data = mData;
        if (data != null) {
            Function0<Unit> dataOnClick = data.onClick;
            if (dataOnClick != null) {
                dataOnClick.invoke();
            }
        }
    }

}
