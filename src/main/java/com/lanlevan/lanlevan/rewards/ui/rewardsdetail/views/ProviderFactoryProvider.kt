/*
 * Chooses the view model factory: the owner's default factory when the owner provides one,
 * otherwise the fragment's own default factory.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class ProviderFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * Reading owner.value resolves the shared lazy owner if nothing has resolved it yet.
     */
    public override fun invoke(): ViewModelProvider.Factory =
        owner.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
}
