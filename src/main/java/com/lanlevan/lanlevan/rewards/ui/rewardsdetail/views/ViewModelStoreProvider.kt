/*
 * Resolves the shared lazy owner on the first call and returns its view model store.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    public override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
