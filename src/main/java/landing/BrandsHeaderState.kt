package landing

import com.eldatra.clubs.data.api.model.TextData

/** A header row of the Clubs all-brands list: its text with the colour the page gives, and the space below it. */
data class BrandsHeaderState(
    val title: TextData,
    val spacing: Float,
)
