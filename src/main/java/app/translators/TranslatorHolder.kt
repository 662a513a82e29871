/*
 * Holds a list of Translator objects as a single value.
 */
package app.translators

import app.translation.Translator

class TranslatorHolder(val translators: List<Translator>)
