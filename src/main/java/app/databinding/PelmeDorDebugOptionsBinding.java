/*
 * Data binding for a debug-options layout that binds no variables. The constructor maps seven
 * views, clears the root's tag and sets dirty flag 1. e only clears the flag, and g reports
 * whether it is still set. The static table places six ids in slots 1 to 6, leaving slot 0 for the
 * root LinearLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.fetchlib.views.VariableTextView;
import com.lanlevan.lanlevan.ResourceIds;

public final class PelmeDorDebugOptionsBinding extends SingleViewBindingImpl {
    /**
     * Slot order: options list 1, debug checkbox 2, webview button 3, lookback entry 4, user-agent
     * entry 5, save button 6.
     */
    public static final SparseIntArray sIncludes;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIncludes = sparseIntArray;
        sparseIntArray.put(ResourceIds.ll_pelmedor_debug_options, 1);
        sIncludes.put(ResourceIds.pelmedor_debug_enabled, 2);
        sIncludes.put(ResourceIds.pelmedor_debug_webview_button, 3);
        sIncludes.put(ResourceIds.custom_lookback_entry, 4);
        sIncludes.put(ResourceIds.custom_user_agent_entry, 5);
        sIncludes.put(ResourceIds.save_button, 6);
    }

    public PelmeDorDebugOptionsBinding(b6.d_2 dataBindingComponent, @NonNull View view) {
        // The zero means the layout has no observable local fields.
        super(dataBindingComponent, view, 0);
        // An array of 7 covers slot 0 for the root plus the six slots in the table.
        Object[] views = b6.l_2.j(view, 7, sIncludes);
        EditText editText = (EditText) views[4];
        EditText editText2 = (EditText) views[5];
        CheckBox checkBox = (CheckBox) views[2];
        Button button = (Button) views[3];
        LinearLayout linearLayout = (LinearLayout) views[1];
        VariableTextView variableTextView = (VariableTextView) views[6];
        // Each cast checks the mapped view's type and throws ClassCastException on a mismatch. The
        // views are held only in locals, and only the root's tag is cleared.
        LinearLayout linearLayout2 = (LinearLayout) views[0];
        linearLayout2.setTag(null);
        o(view);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        m();
    }

    @Override // b6.l_2
    public final void e() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // b6.l_2
    public final boolean g() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // b6.l_2
    public final boolean k(int i, int j, Object obj) {
        return false;
    }

    @Override // b6.l_2
    public final boolean p(Object obj) {
        // Reports any variable as handled without storing it.
        return true;
    }
}
