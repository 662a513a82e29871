package app.rewards.model2

import app.pendingresult.HexColor2
import com.eldatra.data.rewards.api.models.Image

data class Tag2(
    val image: Image?,
    val textHex: String,
    val backgroundHex: List<HexColor2>,
    val text: String
) {
    /**
     * Only textHex goes through HexColor2.formatHexColor; backgroundHex prints through the list's
     * default toString.
     */
    override fun toString(): String {
        return "Tag(" +
                "image=$image, " +
                "textHex=${HexColor2.formatHexColor(textHex)}, " +
                "backgroundHex=$backgroundHex, " +
                "text=$text)"
    }
}
