/*
 * Wraps one class descriptor, stored in both a and b; equality and hashing use only it.
 */
package a61

import g61.h0_2

class e_2(
  classDescriptor: q41.e_2
) : g_2, i_2 {
  @JvmField
  val a: q41.e_2 = classDescriptor
  @JvmField
  val b: q41.e_2 = classDescriptor

  /**
   * A null or non-e_2 argument gives false.
   */
  override fun equals(other: Any?): Boolean =
    a == (other as? e_2)?.a

  override val type: h0_2
    get() = a.q()

  override fun hashCode(): Int =
    a.hashCode()

  override fun toString(): String =
    "Class{${a.q()}}"

  override fun v(): q41.e_2 = a
}
