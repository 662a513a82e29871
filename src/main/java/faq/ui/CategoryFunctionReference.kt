/*
 * A single callable that dispatches on variant, casting both the receiver and the argument to the
 * types that variant expects.
 */
package faq.ui

import app.helpcenter2.SupportCategoryListViewModel

internal class CategoryFunctionReference(
    private val variant: Int,
    private val receiver: Any,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            // variant 0 selects a category, any other variant forwards a throwable to its receiver
            0 -> {
                // These casts throw if the value is null or not a String, or if the receiver is of
                // another type.
                val categoryId = value as String
                val viewModel = receiver as SupportCategoryListViewModel
                viewModel.mutableCategoryId.value = categoryId
            }
            else -> {
                val exception = value as Throwable?
                val handler = receiver as x61.s1_2
                handler.a(exception)
            }
        }
    }
}
