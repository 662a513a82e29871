package fetchshop.routes

import app.fetchshop.transition.FetchShopTransitionViewModel
import app.fetchshop.transition.Args

/**
 * Hilt creation callback that hands fixed Args to the assisted factory, letting the view
 * model receive arguments at construction.
 */
class ViewModelFactoryLambda(
    private val dependencies: Args,
) : (FetchShopTransitionViewModel.ViewModelFactory) -> FetchShopTransitionViewModel {
    override fun invoke(factory: FetchShopTransitionViewModel.ViewModelFactory): FetchShopTransitionViewModel {
        return factory.create(
            args = dependencies,
        )
    }
}
