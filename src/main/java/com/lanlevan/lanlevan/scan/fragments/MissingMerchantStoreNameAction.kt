package com.lanlevan.lanlevan.scan.fragments

import org.greenrobot.eventbus.EventBus
import app.scan.StoreNameComposeEvent

/** Posts the chosen store name and closes the missing-merchant dialog. */
class MissingMerchantStoreNameAction(private val receiver: MissingMerchantDialogFragment) : (String) -> Unit {

    override fun invoke(searchText: String) {
        receiver.apply {
            // The store name is posted before l() runs, so listeners get it even though the dialog
            // then goes away.
            EventBus.getDefault().f(StoreNameComposeEvent(storeName = searchText))
            l()
        }
    }
}
