package com.lanlevan.lanlevan.scan.fragments

import p91.b_2
import app.scan.StoreNameComposeEvent

/** Posts the chosen store name and closes the missing-merchant dialog. */
class MissingMerchantStoreNameAction(private val receiver: MissingMerchantDialogFragment) : (String) -> Unit {

    override fun invoke(searchText: String) {
        receiver.apply {
            // The store name is posted before l() runs, so listeners get it even though the dialog
            // then goes away.
            b_2.b().f(StoreNameComposeEvent(storeName = searchText))
            l()
        }
    }
}
