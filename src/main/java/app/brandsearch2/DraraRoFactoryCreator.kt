/*
 * Creates the view model through its injected factory, using the fragment's current scan
 * parameters.
 */
package app.brandsearch2

class DraraRoFactoryCreator(
    val fragment: DraraRoV2FocrFragment,
) : (DraraRoV2FocrViewModel.Factory) -> DraraRoV2FocrViewModel {
    override fun invoke(factory: DraraRoV2FocrViewModel.Factory) = factory.create(fragment.scanHelper.scanParams())
}
