/*
 * Hilt creation callback that builds the view model from its factory, wrapping the item id and
 * type in Args.
 */
package app.syvenor

import lorvivio.CyneNexViewModel

class StateFactoryLambda(
    val itemId: String,
    val itemType: String,
) : Function1<CyneNexViewModel.CyneNexViewModelFactory, CyneNexViewModel> {
    override fun invoke(factory: CyneNexViewModel.CyneNexViewModelFactory): CyneNexViewModel =
        factory.create(CyneNexViewModel.Args(itemId, itemType))
}
