// Stand-in: Mozilla android-components' browser engine (concept-engine's Engine, R8-renamed g81.b_2), which no served artifact holds: the two calls the app makes, a new session and a view to show one in.
package g81

import android.content.Context
import android.util.AttributeSet
import android.view.View

interface b_2 {
    /** A new session, in the given context (null: the default one), private or not. */
    fun a(contextId: String?, private: Boolean): c_2

    /** A view that shows a session once it is rendered into it (a d_2). */
    fun b(context: Context, attrs: AttributeSet?): View
}
