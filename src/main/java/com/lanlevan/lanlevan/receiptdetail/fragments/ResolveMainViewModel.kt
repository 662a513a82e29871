/*
 * Produces the ReceiptDetailViewModel through Koin on each call. The store owner decides which
 * ViewModelStore is used, so an instance already in that store is returned; otherwise a new one is
 * created from the fragment's Koin scope with the given qualifier and parameters.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import viewmodel.ReceiptDetailViewModel

/**
 * The store owner is asked for its store only when the view model is resolved, not when this
 * object is built.
 */
class ResolveMainViewModel(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: ParametersDefinition?
): Function0<ViewModel> {
    // Falls back to the fragment's default creation extras when none are supplied.
    override fun invoke(): ViewModel = resolveViewModel(ReceiptDetailViewModel::class, storeOwnerProducer().viewModelStore, extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier = qualifier, scope = fragment.getKoinScope(), parameters = parametersProducer)
}
