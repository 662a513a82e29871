package app.address.form

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs PointsPrice with the captured arguments when its scope is recomposed.
class AddressFieldLambda(
    val title: Int,
    val hint: Int,
    val changed: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(composer: Any?, changedFlags: Any?) {
        // Bit 1 is forced into the changed mask before it is passed on.
        PointsPrice(title, hint, updateChangedFlags(changed or 1), composer as Composer)
    }
}
