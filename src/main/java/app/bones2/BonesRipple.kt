/*
 * Holds one ButtonRipple value, Button, compared by value as a data class.
 */
package app.bones2

  data class BonesRipple(
    val Button: ButtonRipple,
  )
