/*
 * Concrete binding for the card layout. The constructor locates views through mapBindings, hands
 * five of them to CardBaseBinding and sets one dirty bit before calling m(). No variables or
 * observed fields are bound, so e() only clears that bit, g() reports whether it is set, k()
 * rejects every change and p() accepts any argument without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.lanlevan.lanlevan.ViewIds;

public final class CardBindingImpl extends CardBaseBinding {

  /**
   * Maps view IDs to slots in the seven-entry array returned by mapBindings. The IDs start at 1
   * because slot 0 holds the root, which the constructor casts to CardView.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.card_container, 1);
    sViewsWithIds.put(ViewIds.card_background_iv, 2);
    sViewsWithIds.put(ViewIds.card_image, 3);
    sViewsWithIds.put(ViewIds.card_header_tv, 4);
    sViewsWithIds.put(ViewIds.card_caption_tv, 5);
    sViewsWithIds.put(ViewIds.card_top_right_iv, 6);
  }

  /**
   * Starts at -1, with all bits set, and the constructor replaces it with 0x1. Any non-zero value
   * makes g() return true.
   */
  public long mDirtyFlags = -1L;

  public CardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, sViewsWithIds));
  }
  private CardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: slot 2 is backgroundImage, 5 captionText, 4
    // headerText, 3 image and 6 topRightIcon. These slots follow the IDs put in sViewsWithIds.
    super(bindingComponent, root
        , (ImageView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        );
    ((CardView) bindings[0]).setTag(null);
    o(root);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    m();
  }

  @Override
  public void e() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean g() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean k(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public boolean p(Object variable)  {
    return true;
  }
}
