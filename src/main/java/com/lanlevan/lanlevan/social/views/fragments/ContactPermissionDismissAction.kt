/*
 * A no-argument function object that dismisses the given bottom sheet and then posts a
 * ContactPermissionChangedEvent on the default EventBus.
 */
package com.lanlevan.lanlevan.social.views.fragments

import app.list.ContactPermissionChangedEvent
import org.greenrobot.eventbus.EventBus

internal class ContactPermissionDismissAction(
    private val fragment: ContactPermissionBottomSheetFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
        EventBus.getDefault().post(ContactPermissionChangedEvent())
    }
}
