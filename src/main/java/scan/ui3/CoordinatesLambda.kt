/*
 * Layout callback that computes bounds from the given coordinates with boundsOf and stores them in
 * the view model's zoneBounds.
 */
package scan.ui3

import androidx.compose.ui.layout.LayoutCoordinates
import app.geometry.boundsOf
import app.scan.viewmodels.ScantronViewModel

internal class CoordinatesLambda(private val viewModel: ScantronViewModel) :
    Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        viewModel.let { it.zoneBounds = boundsOf(coordinates) }
    }
}
