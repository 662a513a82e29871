/*
 * Holds a selected chip's name and its optional sort mode value.
 */
package app.chip

internal data class SelectedChipData(val name: String, val sortMode: String?)
