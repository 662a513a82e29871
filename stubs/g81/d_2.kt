// Stand-in: Mozilla android-components' engine view (concept-engine's EngineView, R8-renamed g81.d_2), which no served artifact holds: a view that shows a session.
package g81

interface d_2 {
    /** Shows [session] in this view. */
    fun a(session: c_2)
}
