/*
 * Holds another lambda with no arguments whose only result is Unit.
 */
package app.mainactivity

val ReturnUnitFunction = { Unit }
