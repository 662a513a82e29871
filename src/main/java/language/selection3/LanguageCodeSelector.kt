/*
 * Maps a language to its id, used as the lazy list item key.
 */
package language.selection3

import com.lanlevan.lanlevan.g11n.datamodels.Language

object LanguageCodeSelector : (Language) -> String {
    override fun invoke(language: Language): String = language.id
}
