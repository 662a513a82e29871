package com.lanlevan.lanlevan.fragments.demographic;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.lanlevan.lanlevan.FetchApplication;
import com.lanlevan.lanlevan.R;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.LocalDate;

/**
 * Displays birthday entry with minimum age set to 10 years, maximum age set to 130 years.
 */
public class BirthdayEntryFragment extends Fragment implements DatePicker.OnDateChangedListener {

    /**
     * Bundle key for the chosen LocalDate across recreation. The key is absent when no date was
     * picked.
     */
    private static final String CHOSEN_DATE_KEY = "CHOSEN_DATE_KEY";

    private LocalDate chosenDate;
    private DatePicker datePicker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_demographic_birthday, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // State is restored before initDatePicker, so the picker reopens on the restored date
        // instead of the 30-years-ago default.
        if (savedInstanceState != null) {
            chosenDate = (LocalDate) savedInstanceState.getSerializable(CHOSEN_DATE_KEY);
        }

        datePicker = (DatePicker) view.findViewById(R.id.demographics_date_picker);
        initDatePicker();
    }

    @Override
    public void onStart() {
        super.onStart();
        ((FetchApplication) getActivity().getApplication()).trackScreenName(this);
    }

    /**
     * monthOfYear is zero-based like Calendar.MONTH, so it is passed straight to Calendar.set. The
     * current time of day stays in the Calendar, but LocalDate drops it.
     */
    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth);
        chosenDate = LocalDate.fromCalendarFields(calendar);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Nothing is stored until the user changes the date, so an untouched picker stays unchosen
        // after recreation too.
        if (chosenDate != null) {
            outState.putSerializable(CHOSEN_DATE_KEY, chosenDate);
        }
    }

    /**
     * @return The current birthday selected in the {@link DatePicker} or null if the {@link DatePicker} has not been
     *         initialized or if the date was not changed (i.e. unchosen).
     */
    @Nullable
    public LocalDate getCurrentDate() {
        return chosenDate;
    }

    private void initDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // Set the default value to 30 years ago
        if (chosenDate == null) {
            calendar.add(Calendar.YEAR, -30);
        } else {
            calendar.setTime(chosenDate.toDate());
        }

        // Calendar and DatePicker use the same zero-based months, so the fields pass through
        // unchanged. The initial value does not count as a chosen date; only later changes through
        // this listener set chosenDate.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                this);

        // The same Calendar is reset to now and then stepped back for each bound.
        calendar.setTime(new Date());
        // The latest selectable date is ten years ago
        calendar.add(Calendar.YEAR, -10);
        datePicker.setMaxDate(calendar.getTimeInMillis());

        // The earliest selectable date is 130 years ago
        calendar.add(Calendar.YEAR, -120);
        datePicker.setMinDate(calendar.getTimeInMillis());
    }

}
