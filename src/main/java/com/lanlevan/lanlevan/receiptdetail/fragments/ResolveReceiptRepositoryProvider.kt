/*
 * Resolves a ReceiptRepository from the Koin scope of the given component each time it is invoked,
 * passing the stored qualifier and parameters; Koin throws when no matching definition exists.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import repository.ReceiptRepository

class ResolveReceiptRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ReceiptRepository> {

    override fun invoke(): ReceiptRepository = callbacks.getKoinScope().get(ReceiptRepository::class, qualifier, parameters)
}
