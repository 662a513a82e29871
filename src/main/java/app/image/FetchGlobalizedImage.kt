/*
 * Holds an image's URL and alternative text, either of which may be null.
 */
package app.image

data class FetchGlobalizedImage(val url: String?, val altText: String?)
