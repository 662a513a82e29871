/*
 * Shows a read-only input field that opens a platform DatePickerDialog when clicked and writes the
 * chosen date back into the field. Year, month and day are kept in remembered state seeded from
 * data.initialDate. The dialog opens at those values and its callback overwrites them. Each pick
 * is passed to onDateSelected, and every dismissal of the dialog calls onDismiss, including the
 * one that follows setting a date.
 */
package app.clubs.ui

import android.app.DatePickerDialog
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.bones2.BonesLocals
import app.zalrenex.OptInInfo
import automation.automationId
import app.compose.text.InputField
import app.compose.text.InputFieldDefaults

@Composable
fun render(
    data: OptInInfo.Calendar,
    onDismiss: () -> Unit,
    onDateSelected: (OptInInfo.Calendar, Int, Int, Int) -> Unit,
) {
    // The context is read during composition because the DatePickerDialog is built later, inside
    // onClick, where it is still needed.
    val context = LocalContext.current
    // Starts empty and is only ever set by the picker callback below.
    var inputText by remember { mutableStateOf("") }
    // remember has no keys, so its initializer runs once; a later change to data.initialDate does
    // not reset the stored date.
    var calendarYear by remember { mutableStateOf(data.initialDate.year) }
    // Stored zero-based, as the date picker expects
    var calendarMonth by remember { mutableStateOf(data.initialDate.monthOfYear - 1) }
    var calendarDay by remember { mutableStateOf(data.initialDate.dayOfMonth) }

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // The field is disabled and onValueChange discards input, so the text changes only through
        // the date picker. The disabled text and border colours are set to the same accent as the
        // enabled ones. A new dialog is built on each click from the currently stored date.
        InputField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(BonesLocals.defaults.spacing)
                .automationId("calendar_signup_prompt_input"),
            value = inputText,
            onValueChange = {},
            label = { Text(data.labelText) },
            placeholder = { Text(data.supportingText) },
            enabled = false,
            colors = InputFieldDefaults.colors(
                textColor = BonesLocals.colors.inputAccent,
                backgroundColor = Color.Transparent,
                cursorColor = BonesLocals.colors.inputAccent,
                focusedBorderColor = BonesLocals.colors.inputAccent,
                disabledTextColor = BonesLocals.colors.inputAccent,
                disabledBorderColor = BonesLocals.colors.inputAccent,
            ),
            onClick = {
                DatePickerDialog(
                    context,
                    { _, year, month, dayOfMonth ->
                        calendarYear = year
                        // Saving the picked date here means the next time the picker opens, it
                        // starts at the last chosen date instead of data.initialDate.
                        calendarMonth = month
                        calendarDay = dayOfMonth
                        // The picker's month is zero-based, so one is added for display: month 2,
                        // day 5 and year Y show as 3/5/Y.
                        inputText = "${month + 1}/$dayOfMonth/$year"
                        // onDateSelected receives the zero-based month as the picker gives it, not
                        // the displayed one.
                        onDateSelected(data, year, month, dayOfMonth)
                    },
                    calendarYear,
                    calendarMonth,
                    calendarDay,
                ).apply { setOnDismissListener { onDismiss() } }.show()
            },
        )
    }
}
