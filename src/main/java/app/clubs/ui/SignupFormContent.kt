/*
 * Draws the signup prompts that match one alignment as a vertical column. Calendar prompts are
 * handed to render and checkbox prompts are drawn as labeled checkboxes. Each callback receives
 * the prompt's optInInfoKey together with the chosen date or checked value. Nothing is drawn
 * unless the state is a success with at least one prompt at the requested alignment.
 */
package app.clubs.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.zalrenex.OptInInfo
import signupprompt.ClubsSignupPromptAlignment as OptInAlignment
import app.ui.checkbox.LabeledCheckbox
import clubs.signup2.PromptsState
import app.bones2.BonesLocals

@Composable
fun renderSignupForm(
    signupFormState: PromptsState,
    modifier: Modifier = Modifier,
    alignment: OptInAlignment,
    onDismiss: () -> Unit,
    onDateSelected: (String, Int, Int, Int) -> Unit,
    onCheckboxCheckedChange: (String, Boolean) -> Unit
) {
    when (signupFormState) {
        is PromptsState.PromptsSuccess -> {
            // Keeps the list order and only prompts whose alignment equals the argument.
            val filter = signupFormState.promptDataList.filter { it.alignment == alignment }
            // An empty match emits no Column, so neither the modifier nor the spacing is applied.
            if (filter.isNotEmpty()) {
                // Puts an 8 dp gap between consecutive prompts, none before the first or after the
                // last.
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Prompt kinds other than Calendar and Checkbox are ignored and render
                    // nothing.
                    filter.forEach { data ->
                        when (data) {
                            is OptInInfo.Calendar -> {
                                // The callback from render gets the prompt and a date. It is
                                // reduced to the prompt's key plus year, month and day, in the
                                // order render supplies them.
                                render(data, onDismiss) { prompt, year, month, day ->
                                    onDateSelected(prompt.optInInfoKey, year, month, day)
                                }
                            }

                            is OptInInfo.Checkbox -> {
                                // The checked value comes from defaultValue, not local state, so
                                // the box only changes if the caller updates the state after
                                // onCheckboxCheckedChange reports the new value under
                                // optInInfoKey.
                                // modifier, arrangement and enabled keep their defaults (the decompiled call held the
                                // placeholder null/null/false of a defaulted-argument call there).
                                LabeledCheckbox(
                                    alignment = Alignment.Top,
                                    labelText = "clubs_signup_checkbox",
                                    checked = data.defaultValue,
                                    onCheckedChange = {
                                        onCheckboxCheckedChange(data.optInInfoKey, it)
                                    },
                                    colors = CheckboxDefaults.colors(
                                        checkedColor = BonesLocals.current.colors.gray,
                                        uncheckedColor = BonesLocals.current.colors.gray,
                                        checkmarkColor = BonesLocals.current.colors.checkmark
                                    )
                                ) {
                                    // The visible label is the prompt's checkboxText in gray,
                                    // matching the box colours, which are gray whether checked or
                                    // unchecked.
                                    Text(
                                        text = data.checkboxText,
                                        color = BonesLocals.current.colors.gray
                                    )
                                }
                            }

                            else -> {
                            }
                        }
                    }
                }
            }
        }

        else -> {

        }
    }
}
