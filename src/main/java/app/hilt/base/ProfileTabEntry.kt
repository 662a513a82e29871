/*
 * A UI event carrying a profile tab and an optional count for it.
 */
package app.hilt.base

import app.events4.UiEvent
import com.lanlevan.lanlevan.social.viewmodels.SocialProfileTab

open class ProfileTabEntry(
    val forTab: SocialProfileTab,
    val count: Int?
): UiEvent
