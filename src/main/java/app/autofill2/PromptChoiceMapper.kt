/*
 * Converts GeckoView choice-prompt entries into the app's Choice objects, recursing into grouped
 * items so that nested option groups keep their structure.
 */
package app.autofill2

import app.share.choice.Choice
import org.mozilla.geckoview.GeckoSession

fun toChoices(geckoChoices: Array<GeckoSession.PromptDelegate.ChoicePrompt.Choice>): Array<Choice> {
    return geckoChoices.map(::toChoice).toTypedArray()
}

/**
 * disabled is inverted into enable, a null label becomes empty text, and groupChoices stays null
 * when the Gecko choice has no items.
 */
fun toChoice(geckoChoice: GeckoSession.PromptDelegate.ChoicePrompt.Choice): Choice {
    return Choice(
        id = geckoChoice.id,
        enable = !geckoChoice.disabled,
        text = geckoChoice.label ?: "",
        checked = geckoChoice.selected,
        separator = geckoChoice.separator,
        groupChoices = geckoChoice.items?.map(::toChoice)?.toTypedArray(),
    )
}
