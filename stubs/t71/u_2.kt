// Stand-in: Mozilla android-components' Gecko engine session (browser-engine-gecko's GeckoEngineSession, R8-renamed t71.u_2), which no served artifact holds. It keeps its registered observers and its priority; no Gecko runs behind it.
package t71

import g81.c_2

open class u_2 : c_2() {
    val observers = mutableListOf<c_2.b_2>()

    var priority: c_2.f_2 = c_2.f_2.DEFAULT
        private set

    /** Registers [observer] for the session's events. */
    fun register(observer: c_2.b_2) {
        observers += observer
    }

    /** Sets the session's priority. */
    fun l(priority: c_2.f_2) {
        this.priority = priority
    }
}
