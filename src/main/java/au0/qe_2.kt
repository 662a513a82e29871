/*
 * Forwards each accepted value to the function stored in a, casting it unchecked.
 */
package au0

class qe_2 : x21.c_2 {
	@JvmField
	var a: Any? = null

	constructor(a: Function1<*, *>) {
		this.a = a
	}

	constructor()

	@Suppress("UNCHECKED_CAST")
	override fun accept(o: Any?) {
		(a as Function1<Any?, Any?>).invoke(o)
	}
}
