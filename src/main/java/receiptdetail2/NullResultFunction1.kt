/*
 * One-argument function object that ignores its input and always returns null.
 */
package receiptdetail2

internal object NullResultFunction1 : (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any? {return null}
}
