package com.eldatra.data.social.api.models.primary

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import cards.CardSize
import com.eldatra.data.social.api.models.brands.BrandMetadata
import com.eldatra.social.data.api.models.Icon
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimaryBodyContent(
    val imageUrls: List<String>?,
    val totalItems: Int?,
    val text: String?,
    val textColor: String?,
    val caption: String?,
    val captionColor: String?,
    val backgroundColor: String?,
    val imageUrl: String?,
    val borderColor: String?,
    val style: CardSize?,
    val icons: List<Icon>?,
    val cardBackgroundImageUrl: String?,
    val brandMetadata: List<BrandMetadata>?,
    val backgroundImageUrl: String?,
    val foregroundImageUrl: String?
) : Parcelable {

    companion object {
        /**
         * Every field null; positional arguments follow the constructor order of fifteen
         * properties.
         */
        val emptyContent =
            PrimaryBodyContent(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)

        /**
         * Only brandMetadata is set, holding three fixed sample brands.
         */
        val brandMetadataContent = PrimaryBodyContent(
            imageUrls = null,
            totalItems = null,
            text = null,
            textColor = null,
            caption = null,
            captionColor = null,
            backgroundColor = null,
            imageUrl = null,
            borderColor = null,
            style = null,
            icons = null,
            cardBackgroundImageUrl = null,
            brandMetadata = listOf(
                BrandMetadata(
                    userFacingName = "Sample Soup Brand",
                    brandId = "6234b341230f103f78a112f6",
                    receiptPointCost = 229,
                    logoUrl = "http://image-resize.example/brands/95a4c40b6eaca7bb3f2b467665955b6f2f0bb636.png",
                    hasAccountLinking = false
                ),
                BrandMetadata(
                    userFacingName = "Sample Ice Cream Brand",
                    brandId = "606f79853e94156bb95d719d",
                    receiptPointCost = 724,
                    logoUrl = "http://staging-image-resize.example/brands/945b33a04001c952bd3ca0a07f1c7d1c9e8a4eae.png",
                    hasAccountLinking = false
                ),
                BrandMetadata(
                    userFacingName = "Sample Cola Brand",
                    brandId = "5332f5fbe4b03c9a25efd0b9",
                    receiptPointCost = 24,
                    logoUrl = "http://staging-image-resize.example/brands/ead149b9035945393e27477bdee6a42e6c1f1c7e.png",
                    hasAccountLinking = false
                )
            ),
            backgroundImageUrl = null,
            foregroundImageUrl = null
        )

        /** parcelable creator */
        @JvmField
        val CREATOR: Parcelable.Creator<PrimaryBodyContent> = object : Parcelable.Creator<PrimaryBodyContent> {
            // Reads follow the write order exactly; each flag is read before its value, so
            // evaluation order of these arguments matters.
            override fun createFromParcel(parcel: Parcel) = PrimaryBodyContent(
                imageUrls = parcel.createStringArrayList(),
                totalItems = if (parcel.readInt() == 0) null else parcel.readInt(),
                text = parcel.readString(),
                textColor = parcel.readString(),
                caption = parcel.readString(),
                captionColor = parcel.readString(),
                backgroundColor = parcel.readString(),
                imageUrl = parcel.readString(),
                borderColor = parcel.readString(),
                style = if (parcel.readInt() == 0) null else CardSize.valueOf(parcel.readString() as String),
                icons = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    // Each element consumes its own record from the parcel, so the count read just
                    // before decides how many are taken.
                    parcelableCreator<Icon>().createFromParcel(parcel)
                },
                cardBackgroundImageUrl = parcel.readString(),
                brandMetadata = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    parcelableCreator<BrandMetadata>().createFromParcel(parcel)
                },
                backgroundImageUrl = parcel.readString(),
                foregroundImageUrl = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<PrimaryBodyContent>(size)
        }
    }

    /** describe contents */
    override fun describeContents() = 0

    /**
     * Body content parcelable.
     *
     * @param dest output parcel
     * @param flags flag
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order of writes here must match createFromParcel field for field; one extra or
        // missing write shifts every following value.
        dest.writeStringList(imageUrls)

        // Nullable fields are written as a 0 or 1 presence flag, then the value only when the flag
        // is 1, matching the conditional reads in createFromParcel.
        totalItems?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(text)
        dest.writeString(textColor)
        dest.writeString(caption)
        dest.writeString(captionColor)
        dest.writeString(backgroundColor)
        dest.writeString(imageUrl)
        dest.writeString(borderColor)
        style?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        // Lists are written as flag 1, the size, then each element, so three icons take 2 ints
        // plus 3 element records; null writes only flag 0.
        icons?.let { icons ->
            dest.writeInt(1)
            dest.writeInt(icons.size)
            icons.forEach { icon ->
                icon.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)

        dest.writeString(cardBackgroundImageUrl)

        brandMetadata?.let { brandMetadata ->
            dest.writeInt(1)
            dest.writeInt(brandMetadata.size)
           brandMetadata.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)

        dest.writeString(backgroundImageUrl)
        dest.writeString(foregroundImageUrl)
    }
}
