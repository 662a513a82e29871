/*
 * Exposes a fragment supplier as a ViewModelStoreOwner supplier, since Fragment implements that
 * interface.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

public class OwnerProvider(private val provider: () -> Fragment) : () -> ViewModelStoreOwner {
    public override fun invoke(): ViewModelStoreOwner = provider()
}
