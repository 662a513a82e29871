package app.rewards.model2

import app.pendingresult.HexColor
import com.eldatra.data.rewards.api.models.Image

data class Tag2(
    val image: Image?,
    val textHex: String,
    val backgroundHex: List<HexColor>,
    val text: String
) {
    /**
     * Only textHex goes through HexColor; backgroundHex prints through the list's
     * default toString.
     */
    override fun toString(): String {
        return "Tag(" +
                "image=$image, " +
                "textHex=${HexColor(textHex)}, " +
                "backgroundHex=$backgroundHex, " +
                "text=$text)"
    }
}
