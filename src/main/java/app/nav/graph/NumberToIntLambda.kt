/*
 * Casts its argument to Number and truncates it to Int, and a null or non-Number argument throws.
 */
package app.nav.graph

internal val NumberToIntLambda: (Any?) -> Int = { (it as Number).toInt() }
