/*
 * LifecycleTimer using its no-argument constructor, with e() returning an empty array.
 */
package com.lanlevan.lanlevan.timings

import com.eldatra.timer.api.LifecycleTimer

class LifecycleAwareStartedTimer : LifecycleTimer() {
    override fun e(): Array<String> {
        return arrayOf()
    }
}
