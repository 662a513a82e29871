/*
 * Concrete binding for a websocket debug layout whose root is a LinearLayout. It extends
 * SingleViewBindingImpl, passing 0 as the third argument, and binds no variables or observed
 * fields. The constructor sets one initial bit before m(); e() clears it, g() reports whether it
 * is set, k() rejects changes and p() accepts any argument without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.ViewIds;

public final class WebsocketDebugBindingImpl extends SingleViewBindingImpl {

  /**
   * Maps the event text ID to slot 1 of the two-slot array returned by mapBindings, leaving slot 0
   * for the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.websocket_debug_event_text, 1);
  }

  public long mDirtyFlags = -1L;

  public WebsocketDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 2, sViewsWithIds));
  }
  private WebsocketDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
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
