/*
 * Combines three callback shapes in one function object, and an integer kind fixed at construction
 * picks which one applies. Target and transform are untyped and are cast on every call.
 */
package collection.ui

import app.textinput.TextInputState

// Shared lambda body; [kind] selects item mapping, text submission or indexed item mapping.
private class IndexedActionLambda(
  private val kind: kotlin.Int,
  private val target: kotlin.Any,
  private val transform: kotlin.Any,
) : (kotlin.Any?) -> kotlin.Any? {
  override fun invoke(p1: kotlin.Any?): kotlin.Any? = when (kind) {
    0 -> {
      // The argument can be any Number: 2.7 truncates to index 2, and an index outside the list
      // throws.
      val index = (p1 as kotlin.Number).toInt()
      @Suppress("UNCHECKED_CAST")
      val items = target as List<kotlin.Any?>
      @Suppress("UNCHECKED_CAST")
      val action = transform as (kotlin.Any?) -> kotlin.Any?
      action(items[index])
    }
    1 -> {
      // Kind 1 ignores the argument, passes the text field's current text to transform and returns
      // Unit.
      val value = (target as TextInputState).text
      @Suppress("UNCHECKED_CAST")
      val action = transform as (String) -> Unit
      action(value)
    }

    else -> {
      val index = (p1 as kotlin.Number).toInt()
      @Suppress("UNCHECKED_CAST")
      val items = target as List<kotlin.Any?>
      @Suppress("UNCHECKED_CAST")
      val action = transform as (Int, kotlin.Any?) -> kotlin.Any?
      action(index, items[index])
    }
  }
}
