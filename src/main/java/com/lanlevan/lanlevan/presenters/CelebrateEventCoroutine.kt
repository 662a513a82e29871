/*
 * Hands a celebration event's asset, config, count and target, plus the given bitmaps, to the
 * presenter's rewards source, which plays the celebration in a view container.
 */
package com.lanlevan.lanlevan.presenters

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import events.CelebrateEvent

suspend fun CelebrateEventCoroutine(presenter: MainPresenter, celebrateEvent: CelebrateEvent, bitmaps: List<Bitmap>) {
    presenter.rewardsSource.celebrate(
        celebrateEvent.asset,
        celebrateEvent.config,
        bitmaps,
        celebrateEvent.count,
        celebrateEvent.target,
        // falls back to the activity's content view
        celebrateEvent.container ?: presenter.activity.findViewById<View>(android.R.id.content) as ViewGroup
    )
}
