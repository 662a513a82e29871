/*
 * Supplies the local's default, the provider function itself, not an ImpressionState.
 */
package app.di3

import impressions.ImpressionState

object ImpressionDataManagerAccessorFactory : Function0<() -> ImpressionState> {
    override fun invoke(): () -> ImpressionState = ImpressionDataManagerProvider
}
