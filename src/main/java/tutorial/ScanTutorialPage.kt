package tutorial

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One page of the scan tutorial: its title, body, button label and picture, as resource ids. */
data class ScanTutorialPage(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    @StringRes val buttonRes: Int,
    @DrawableRes val image: Int,
)
