/*
 * Handles the date confirmed in a date picker dialog. It stores the picker's year, zero-based
 * month and day in Compose states. It then reports the prompt key and a one-based month to
 * onDateSelected, and writes a long-form date label.
 */
package app.clubs.ui

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.compose.runtime.MutableState
import app.zalrenex.OptInInfo
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class BirthdayDateSetListener(
    private val onDateSelected: (String, Int, Int, Int) -> Unit,
    private val data: OptInInfo.Calendar2,
    private val yearState: MutableState<Int>,
    private val monthState: MutableState<Int>,
    private val dayState: MutableState<Int>,
    private val formattedDateState: MutableState<String>,
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int,
    ) {
        yearState.value = year
        monthState.value = month
        dayState.value = dayOfMonth

        // The picker's month 0 goes out here as 1, while monthState keeps 0 so it can seed the
        // next dialog directly.
        onDateSelected(data.optInInfoKey, year, month + 1, dayOfMonth)
        val formatter: DateTimeFormatter = DateTimeFormat.forPattern("MMMM d, yyyy")
        formattedDateState.value = formatter.print(DateTime(year, month + 1, dayOfMonth, 0, 0, 0, 0).millis)
    }
}
