/*
 * Resolves a PointsRepository from the Koin scope of the given component each time it is invoked,
 * passing the stored qualifier and parameters; Koin throws when no definition matches.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import android.content.ComponentCallbacks
import data.PointsRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ResolvePointsRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<PointsRepository> {

    override fun invoke(): PointsRepository = callbacks.getKoinScope().get(PointsRepository::class, qualifier, parameters)
}
