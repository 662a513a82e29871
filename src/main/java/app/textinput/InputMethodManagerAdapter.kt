/*
 * Adapts the platform InputMethodManager to PlatformInputMethod by forwarding each call with the
 * wrapped view as its target, so callers never pass the view themselves. The two IME-state calls
 * instead acquire and release through an ImeStateHelper built for the same view.
 */
package app.textinput

import android.content.Context
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.InputMethodManager
import app.ui.views.ImeStateHelper

public class InputMethodManagerAdapter(public val view: View)  : PlatformInputMethod {

    /**
     * Looked up from the view's context on first use rather than at construction, and NONE means
     * no locking around that first lookup.
     */
    private val inputMethodManager: InputMethodManager by lazy(LazyThreadSafetyMode.NONE, { view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager })

    private val inputMethodRequests: ImeStateHelper

    init {
        inputMethodRequests = ImeStateHelper(view)
    }

    override fun isActive2() : Boolean {
        return inputMethodManager.isActive(view)
    }

    override fun updateExtractedText2(token: Int, text: ExtractedText) : Unit {
        inputMethodManager.updateExtractedText(view, token, text)
    }

    /**
     * Releases what prepareImeState acquired, so the two calls form a pair.
     */
    override fun clearImeState() : Unit {
        inputMethodRequests.impl.release()
    }

    override fun updateSelection2(selStart: Int, selEnd: Int, candStart: Int, candEnd: Int) : Unit {
        inputMethodManager.updateSelection(view, selStart, selEnd, candStart, candEnd)
    }

    override fun restartInput2() : Unit {
        inputMethodManager.restartInput(view)
    }

    override fun prepareImeState() : Unit {
        inputMethodRequests.impl.acquire()
    }

    override fun updateCursorAnchorInfo2(cursorAnchorInfo: CursorAnchorInfo) : Unit {
        inputMethodManager.updateCursorAnchorInfo(view, cursorAnchorInfo)
    }
}
