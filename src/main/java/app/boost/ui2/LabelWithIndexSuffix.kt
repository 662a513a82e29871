/*
 * Builds a label by appending the index to the prefix, so "tab" and 3 give "tab3".
 */
package app.boost.ui2

class LabelWithIndexSuffix(private val prefix: String) : Function1<Int, String> {
    override fun invoke(index: Int): String = "$prefix$index"
}
