/*
 * Key function that returns null for every item it receives.
 */
package app.galsavex.ui

import kotlin.jvm.internal.Lambda

public object NullItemKey : Lambda<Any?>(1), Function1<Any?, Any?> {
  public override fun invoke(item: Any?): Any? = null
}
