/*
 * Wraps a constructor-supplied string as a FeatureFlag key; equality, hashing and toString depend
 * only on that string, so instances with the same key compare equal.
 */
package app.education

import app.flags8.FeatureFlag

class EducationSemaphoreChecker(private val keyString: String) : FeatureFlag {
  override fun key(): String = keyString

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EducationSemaphoreChecker) return false
    if (keyString != other.keyString) return false
    return true
  }

  override fun hashCode(): Int = keyString.hashCode()

  override fun toString(): String = "EducationSemaphoreChecker(keyString=$keyString)"
}
