package com.lanlevan.lanlevan.scan.fragments

import android.view.MotionEvent
import app.brandsearch2.BaseViewModelFragment
import app.brandsearch2.CameraXFragment

/** Forwards a touch on the preview to the camera so it can focus there. */
class ScantronTouchEventFunction(private val receiver: BaseViewModelFragment) : (MotionEvent) -> Unit {
    /**
     * The cast throws ClassCastException if the receiver is not a CameraXFragment.
     */
    override fun invoke(event: MotionEvent) {
        (receiver as CameraXFragment).apply { focusOnTouch(e = event) }
    }
}
