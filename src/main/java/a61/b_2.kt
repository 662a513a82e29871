/*
 * Stores a class descriptor in c and an optional d that a() returns unchanged.
 */
package a61

import g61.h0_2

class b_2(
  classDescriptor: q41.e_2,
  receiverType: h0_2,
  d: p51.f_2?
) : a_2(receiverType, null), f_2 {
  @JvmField
  val c: q41.e_2 = classDescriptor
  @JvmField
  val d: p51.f_2? = d

  override fun a(): p51.f_2? = d

  override fun toString() =
    "$type: Ctx { $c }"
}
