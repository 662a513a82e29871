/*
 * Returns one; IntroScreen uses it as the loading pager's page count.
 */
package app.nexus.landing

val DefaultIndexProvider: () -> Int = { 1 }
