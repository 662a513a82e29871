/*
 * Function reference object whose invocation ignores its name and signature and pops the back
 * stack of its receiver, which must be a NavController.
 */
package com.lanlevan.lanlevan.me.views.fragments

import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.navigation.NavController

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class ViewModelMethodReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
  override fun invoke() {
    (receiver as NavController).popBackStack()
  }
}
