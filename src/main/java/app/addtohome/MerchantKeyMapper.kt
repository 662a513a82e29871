/*
 * Turns a grid index into an item key, for example 5 into "merchant-5".
 */
package app.addtohome

object MerchantKeyMapper : Function1<Int, String> {
    override fun invoke(index: Int): String = "merchant-$index"
}
