/*
 * Resolves the EventBus from the Koin scope of the given component on every call, using the stored
 * qualifier and parameters; Koin throws when no definition matches.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import android.content.ComponentCallbacks
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ResolveEventBusProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<EventBus> {

    override fun invoke(): EventBus = callbacks.getKoinScope().get(EventBus::class, qualifier, parameters)
}
