package errorsheet

import android.view.View
import com.lanlevan.lanlevan.error.views.fragments.BaseConnectionErrorBottomSheet

/**
 * The connection error sheet's close button: runs the sheet's close path (dismissal event, closed
 * event, analytics), then dismisses it, as its view model's completion does.
 */
class CloseClickListener(
    private val sheet: BaseConnectionErrorBottomSheet,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The close path runs before dismiss, the same order as the view model's completion.
        sheet.onCloseConnectionBottomSheet(null)
        sheet.dismiss()
    }
}
