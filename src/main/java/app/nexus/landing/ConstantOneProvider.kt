/*
 * Supplies a fixed page count of one for single-page pagers.
 */
package app.nexus.landing

val ConstantOneProvider: () -> Int = { 1 }
