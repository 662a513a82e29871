package fetchshop.routes

import app.fetchshop.transition.FetchShopTransitionViewModel
import app.fetchshop.transition.TransitionArgs

/**
 * Hilt creation callback that hands fixed TransitionArgs to the assisted factory, letting the view
 * model receive arguments at construction.
 */
class ViewModelFactoryLambda(
    private val dependencies: TransitionArgs,
) : (FetchShopTransitionViewModel.ViewModelFactory) -> FetchShopTransitionViewModel {
    override fun invoke(factory: FetchShopTransitionViewModel.ViewModelFactory): FetchShopTransitionViewModel {
        return factory.create(
            args = dependencies,
        )
    }
}
