package com.lanlevan.lanlevan.presenters

import android.graphics.drawable.Drawable

/**
 * Set the action bar icon
 *
 * @param presenter [MainPresenter]
 * @param icon Icon to set for action bar / app bar
 */
class SetActionBarIconCoroutine(private val presenter: MainPresenter, private val icon: Drawable) {

    /**
     * Set the action bar icon
     */
    internal operator fun invoke() {
        // Does nothing when the activity has no support action bar.
        presenter.activity.supportActionBar?.apply {
            setIcon(icon)
        }
    }
}
