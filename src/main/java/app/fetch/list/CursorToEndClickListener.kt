/*
 * On click, moves the cursor to the end of the field's last formatted text. The length is read
 * from the shared latestValue holder at click time.
 */
package app.fetch.list

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import kotlin.jvm.internal.Ref

class CursorToEndClickListener(val editText: TextInputEditText, val latestValue: Ref.ObjectRef<String>) : View.OnClickListener {
    override fun onClick(p0: View?) {
          editText.setSelection(latestValue.element.length);
    }

}
