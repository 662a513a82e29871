/*
 * Opens a date picker as a zero-argument callable, so an instance can be passed wherever a () ->
 * Unit handler is expected. Each call first runs onDismiss, then builds the dialog seeded from the
 * shared year, month and day states. BirthdayDateSetListener gets those same states, so a
 * confirmed date updates them and the next dialog opens on it.
 */
package app.clubs.ui

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.runtime.MutableState
import app.zalrenex.OptInInfo
import com.lanlevan.lanlevan.R
import java.util.Calendar
import app.resources4.StringIds

class ShowCalendarDialog(
    private val onDismiss: () -> Unit,
    private val context: Context,
    private val onDateSelected: (String, Int, Int, Int) -> Unit,
    private val data: OptInInfo.Calendar2,
    private val yearState: MutableState<Int>,
    private val monthState: MutableState<Int>,
    private val dayState: MutableState<Int>,
    private val formattedDateState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        onDismiss()
        val datePicker = DatePickerDialog(
            context,
            R.style.CalendarDialog,
            BirthdayDateSetListener(
                onDateSelected,
                data,
                yearState,
                monthState,
                dayState,
                formattedDateState
            ),
            yearState.value,
            monthState.value,
            dayState.value
        )

        val startTime = Calendar.getInstance()
        startTime[Calendar.HOUR_OF_DAY] = 0
        startTime[Calendar.MINUTE] = 0
        startTime[Calendar.SECOND] = 0
        startTime[Calendar.MILLISECOND] = 0

        datePicker.datePicker.apply {
            // Bounds apply only when present; a null leaves that side of the picker's range unset.
            data.maxDateMillis?.toLong()?.let { maxDate = it }
            data.minDateMillis?.toLong()?.let { minDate = it }
        }

        datePicker.show()
        // Buttons are looked up after show() because the dialog creates them then; the safe calls
        // skip a missing button.
        datePicker.getButton(DatePickerDialog.BUTTON_NEGATIVE)?.apply {
            text = resources.getString(StringIds.clubs_calendar_dialog_cancel)
            setTextColor(resources.getColor(R.color.bones_gray400, null))
        }
        datePicker.getButton(DatePickerDialog.BUTTON_POSITIVE)?.apply {
            text = resources.getString(StringIds.clubs_calendar_dialog_save)
            setTextColor(resources.getColor(R.color.black, null))
        }
    }
}
