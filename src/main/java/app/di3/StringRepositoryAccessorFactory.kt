/*
 * Supplies the local's default value, the provider function itself, not a StringRepository.
 */
package app.di3

import localization.LocalizationManager as StringRepository

object StringRepositoryAccessorFactory : Function0<() -> StringRepository> {
    override fun invoke(): () -> StringRepository = StringRepositoryProvider
}
