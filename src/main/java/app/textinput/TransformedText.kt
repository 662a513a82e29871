/*
 * Pairs an AnnotatedString with an OffsetMapping, with data-class equality and copy.
 */
package app.textinput

import app.text.AnnotatedString

data class TransformedText(
  val text: AnnotatedString,
  val offsetMapping: OffsetMapping
)
