package app.onboarding2

import app.auth.navigation.AuthLoginArgs

// Creation callback that hands the arguments to the view model's assisted factory.
fun FactoryCreator(
    dependencies: AuthLoginArgs
): (AuthLoginViewModel.Factory) -> AuthLoginViewModel {
    // Returned lambda captures the arguments and defers creation until the factory is supplied.
    return { factory -> factory.create(dependencies) }
}
