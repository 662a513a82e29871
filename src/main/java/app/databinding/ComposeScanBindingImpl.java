/*
 * Concrete binding for a scan layout whose content is a ComposeView. mapBindings fills a
 * three-slot array, slot 2 becomes composeView and slot 0 is cast to the ConstraintLayout root.
 * There are no variables or observed fields, so e() just clears the initial bit, g() reports it,
 * k() rejects every change and p() ignores its argument.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlevan.lanlevan.ViewIds;

public final class ComposeScanBindingImpl extends ComposeScanBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.recognizer, 1);
    sViewsWithIds.put(ViewIds.composeScanUi, 2);
  }

  /**
   * Any non-zero value makes g() return true. The constructor narrows the initial -1 to 0x1 before
   * calling m().
   */
  public long mDirtyFlags = -1L;

  public ComposeScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
  }
  private ComposeScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ComposeView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
