/*
 * Supplies the local's default, the provider function itself, not a SupportManager.
 */
package app.di3

import app.support.zendesk.SupportManager

object SupportManagerAccessorFactory : Function0<() -> SupportManager> {
    override fun invoke(): () -> SupportManager = SupportManagerProvider
}
