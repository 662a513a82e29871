/*
 * Holds a ViewPaddingProvider under the name viewCoordinatesProvider.
 */
package app.analytics2

class ViewCoordinatesHolder(val viewCoordinatesProvider: ViewPaddingProvider)
