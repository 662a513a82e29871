/*
 * Pairs an Adjust SDK event with a LeanplumEvent so one object carries both. The secondary
 * constructors build the AdjustEvent from a key and, where given, the LeanplumEvent from a key and
 * an optional message map.
 */
package com.lanlevan.fetchlib.events

import com.adjust.sdk.AdjustEvent

open class LeanplumAdjustEvent(val adjustEvent: AdjustEvent, val leanplumEvent: LeanplumEvent) {

    constructor(adjustKey: String, leanplumEvent: LeanplumEvent) :
            this(AdjustEvent(adjustKey), leanplumEvent)

    constructor(adjustKey: String, leanpumKey: String) :
            this(AdjustEvent(adjustKey), LeanplumEvent(leanpumKey))

    constructor(adjustKey: String, leanpumKey: String, leanplumMessage: Map<String, Any>) :
            this(AdjustEvent(adjustKey), LeanplumEvent(leanpumKey, leanplumMessage))
}
