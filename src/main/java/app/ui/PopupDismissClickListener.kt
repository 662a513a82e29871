/*
 * Closes an anchored popup on click. It first detaches the owner's scroll listener from the
 * anchor's view tree, so arrow updates stop, then dismisses the window, and it skips either step
 * when that step's target is null.
 */
package app.ui

import android.widget.PopupWindow

public class PopupDismissClickListener(
    private final val owner: AnchoredPopup
) : android.view.View.OnClickListener {
    public override fun onClick(view: android.view.View) {
        val context: AnchoredPopup = owner
        val anchorView: android.view.View? = context.anchor.get()
        if (anchorView != null) {
            val observer: android.view.ViewTreeObserver? = anchorView.viewTreeObserver
            if (observer != null) {
                observer.removeOnScrollChangedListener(context.scrollListener)
            }
        }
        val popup: PopupWindow? = context.popupWindow
        if (popup != null) {
            popup.dismiss()
        }
    }
}
