/*
 * Keeps an anchored popup's arrows pointing at its anchor while the screen scrolls. It acts only
 * while the anchor, the window and the arrow bindings all exist and the window is showing.
 */
package app.ui

import android.widget.PopupWindow

class PopupScrollListener(
    private val owner: AnchoredPopup
) : android.view.ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        if ((owner.anchor.get() != null)) {
            val window: PopupWindow? = owner.popupWindow
            if ((window != null)) {
                val showing: PopupWindow = window
                if (showing.isShowing()) {
                    // Show only the arrow on the side that faces the anchor
                    if (showing.isAboveAnchor()) {
                        val bindings: AnchoredPopup.PopupWindowBinding? = owner.arrows
                        if ((bindings != null)) {
                            bindings.up.visibility = android.view.View.INVISIBLE
                            bindings.down.visibility = android.view.View.VISIBLE
                        }
                    } else {
                        val bindings: AnchoredPopup.PopupWindowBinding? = owner.arrows
                        if ((bindings != null)) {
                            bindings.up.visibility = android.view.View.VISIBLE
                            bindings.down.visibility = android.view.View.INVISIBLE
                        }
                    }
                }
            }
        }
    }
}
