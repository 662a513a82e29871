/*
 * Maps a list index to an impression id; for example, 3 becomes "merchant-3".
 */
package app.search

public object MerchantIdMapper : Function1<Int, String> {
    public override fun invoke(index: Int): String {
        return (("merchant-" + index))
    }
}
