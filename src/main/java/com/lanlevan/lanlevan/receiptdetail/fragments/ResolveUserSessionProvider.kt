/*
 * Resolves the UserSession from the Koin scope of the given component on every call, using the
 * stored qualifier and parameters; Koin throws when no definition matches.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import session.UserSession

class ResolveUserSessionProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<UserSession> {

    override fun invoke(): UserSession = callbacks.getKoinScope().get(UserSession::class, qualifier, parameters)
}
