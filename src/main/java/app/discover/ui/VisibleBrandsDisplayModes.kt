/*
 * Holds every display mode and the current mode's index in that list, or -1 if absent.
 */
package app.discover.ui

data class VisibleBrandsDisplayModes(
    val currentDisplayMode: VisibleBrandsDisplayMode,
) {
    val displayModes: List<VisibleBrandsDisplayMode> = VisibleBrandsDisplayMode.DisplayModes.all
    val currentIndex: Int = displayModes.indexOf(currentDisplayMode)
}
