/*
 * Converts AmazonOrder to and from a twelve-key JSON object, handing each property to a Moshi
 * adapter built once in the constructor. fromJson reads keys in any order into local variables. It
 * throws when products, orderId, retailer or hasTimedOut is null, and when any of the first three
 * is missing. A bit mask records which of eight defaulted properties appeared: if all appeared,
 * the primary constructor is called; otherwise a reflected default-arguments constructor is used,
 * so absent values take AmazonOrder's defaults. toJson writes all twelve keys in a fixed order.
 */
package com.lanlevan.lanlevan.pelmedor.data

import com.lanlevan.lanlevan.pelmedor.fragments.GalsavexRetailerEnum
import com.lanlevan.lanlevan.fetchlib.data.deserializer.MutableListAmazonProduct
import com.eldatra.data.receipt.api.models.RewardReceipt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AmazonOrderJsonAdapter(moshi: Moshi) : JsonAdapter<AmazonOrder>() {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson depend on this order; for example, "receiptId" is index 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("products",
        "orderId", "invoiceHtml", "retailer", "deliverySuccess", "isDuplicate",
        "scraperSuccess", "hasTimedOut", "receiptId", "receiptResultSuccess",
        "rewardReceipt", "detailsHtml")

    // Qualifier annotations are read back from this field by name.
    @field:MutableListAmazonProduct
    private val mutableListOfAmazonProductAtMutableListAmazonProductAdapter:
            JsonAdapter<MutableList<AmazonProduct>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, AmazonProduct::class.java),
                Types.getFieldJsonQualifierAnnotations(javaClass,
                    "mutableListOfAmazonProductAtMutableListAmazonProductAdapter"), "products")

    /**
     * This is the same String type as stringAdapter; orderId rejects null only because of the ?:
     * throw in fromJson.
     */
    private val orderIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "orderId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "invoiceHtml")

    private val retailerAdapter: JsonAdapter<GalsavexRetailerEnum> =
        moshi.adapter(GalsavexRetailerEnum::class.java, emptySet(), "retailer")

    /**
     * javaObjectType gives the boxed java.lang.Boolean, so a JSON null is read as a Kotlin null
     * for the four optional flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "deliverySuccess")

    /**
     * This is the primitive boolean type; fromJson still throws on a null result because
     * hasTimedOut can't be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =  moshi.adapter(Boolean::class.java,
        emptySet(), "hasTimedOut")

    private val rewardReceiptAdapter: JsonAdapter<RewardReceipt?> =
        moshi.adapter(RewardReceipt::class.java, emptySet(), "rewardReceipt")

    @Volatile
    private var constructorRef: Constructor<AmazonOrder>? = null

    override fun fromJson(reader: JsonReader): AmazonOrder {

        var products: MutableList<AmazonProduct>? = null
        var orderId: String? = null
        var invoiceHtml: String? = null
        var retailer: GalsavexRetailerEnum? = null
        var deliverySuccess: Boolean? = null
        var isDuplicate: Boolean? = null
        var scraperSuccess: Boolean? = null
        // false is only a placeholder: if the key is absent, bit 0x80 stays set and the
        // constructor supplies its own default.
        var hasTimedOut: Boolean? = false
        var receiptId: String? = null
        var receiptResultSuccess: Boolean? = null
        var rewardReceipt: RewardReceipt? = null
        var detailsHtml: String? = null

        // All bits start set, and bit n stands for constructor parameter n; reading any of
        // parameters 4 to 11 clears its bit, so a set bit later means "use the default".
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    products = this.mutableListOfAmazonProductAtMutableListAmazonProductAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("products", "products", reader)
                }
                1 -> {
                    orderId =
                        this.orderIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "orderId", "orderId", reader)
                }
                // invoiceHtml accepts null and has no mask bit, so a missing key and an explicit
                // null both pass null.
                2 -> {
                    invoiceHtml = this.stringAdapter.fromJson(reader)
                }
                3 -> {
                    retailer =
                        this.retailerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "retailer", "retailer", reader)
                }
                4 -> {
                    deliverySuccess = this.nullableBooleanAdapter.fromJson(reader)
                    // Bit 4 is parameter index 4; each tracked branch below clears the bit of its
                    // own index.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    isDuplicate = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    scraperSuccess = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    hasTimedOut =
                        this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hasTimedOut", "hasTimedOut", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    receiptId = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    receiptResultSuccess = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    rewardReceipt = this.rewardReceiptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    detailsHtml = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                -1 -> {
                    // Unknown keys are discarded, name first and then value, so extra fields don't
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // All defaulted properties present: call the primary constructor directly.
        return if (mask0 == 0xfffff00f.toInt()) {
            // -1 with bits 4 through 11 cleared is 0xfffff00f, so reaching here means all eight
            // defaulted keys were read, but the three required ones still need checking.
            if (products === null)
                throw Util.missingProperty("products", "products", reader)

            if (orderId === null)
                throw Util.missingProperty("orderId", "orderId", reader)

            if (retailer === null)
                throw Util.missingProperty("retailer", "retailer", reader)


            // hasTimedOut!! can't fail here, because bit 0x80 is cleared only after a non-null
            // read.
            AmazonOrder(products, orderId, invoiceHtml, retailer, deliverySuccess, isDuplicate,
                scraperSuccess, hasTimedOut!!, receiptId, receiptResultSuccess, rewardReceipt,
                detailsHtml)
        } else {
            // For example, JSON lacking only detailsHtml leaves mask0 at 0xfffff80f and lands
            // here. The type list is the primary parameters plus an Int mask and Moshi's marker,
            // and it must track AmazonOrder's parameters.
            val localConstructor: Constructor<AmazonOrder> = this.constructorRef
                ?: AmazonOrder::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    String::class.java,
                    String::class.java,
                    GalsavexRetailerEnum::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    RewardReceipt::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            // Set bits in mask0 make the constructor ignore the passed value for those parameters,
            // and the trailing null fills the marker slot.
            localConstructor.newInstance(
                products ?: throw Util.missingProperty("products", "products", reader),
                orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                invoiceHtml,
                retailer ?: throw Util.missingProperty("retailer", "retailer", reader),
                deliverySuccess,
                isDuplicate,
                scraperSuccess,
                hasTimedOut,
                receiptId,
                receiptResultSuccess,
                rewardReceipt,
                detailsHtml,
                mask0,
                null)
        }

    }

    override fun toJson(writer: JsonWriter, value_: AmazonOrder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Keys follow the order of options, and all twelve are written every time.
            writer.beginObject()
            writer.name("products")
            // toMutableList builds a new MutableList to match the adapter's declared type.
            this.mutableListOfAmazonProductAtMutableListAmazonProductAdapter.toJson(writer,
                value_.products.toMutableList())
            writer.name("orderId")
            this.orderIdAdapter.toJson(writer, value_.orderId)
            writer.name("invoiceHtml")
            this.stringAdapter.toJson(writer, value_.invoiceHtml)
            writer.name("retailer")
            this.retailerAdapter.toJson(writer, value_.retailer)
            writer.name("deliverySuccess")
            this.nullableBooleanAdapter.toJson(writer, value_.deliverySuccess)
            writer.name("isDuplicate")
            this.nullableBooleanAdapter.toJson(writer, value_.isDuplicate)
            writer.name("scraperSuccess")
            this.nullableBooleanAdapter.toJson(writer, value_.scraperSuccess)
            writer.name("hasTimedOut")
            this.booleanAdapter.toJson(writer, value_.hasTimedOut)
            writer.name("receiptId")
            this.stringAdapter.toJson(writer, value_.receiptId)
            writer.name("receiptResultSuccess")
            this.nullableBooleanAdapter.toJson(writer, value_.receiptResultSuccess)
            writer.name("rewardReceipt")
            this.rewardReceiptAdapter.toJson(writer, value_.rewardReceipt)
            writer.name("detailsHtml")
            this.stringAdapter.toJson(writer, value_.detailsHtml)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AmazonOrder" + ')'.toString()
    }
}
