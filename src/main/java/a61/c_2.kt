/*
 * Keeps a declaration descriptor in c and an optional d that a() returns, and passes the type
 * provider to a_2.
 */
package a61

import g61.h0_2

class c_2(
  declarationDescriptor: q41.a_2,
  receiverType: h0_2,
  d: p51.f_2?,
  typeProvider: g_2?
) : a_2(receiverType, typeProvider), f_2 {
  @JvmField
  val c: q41.a_2 = declarationDescriptor
  @JvmField
  val d: p51.f_2? = d

  override fun a(): p51.f_2? = d

  override fun toString() =
    "Cxt { $c }"
}
