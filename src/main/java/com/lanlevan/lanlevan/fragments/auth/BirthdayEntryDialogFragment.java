/*
 * Dialog for picking a birthday that returns the chosen LocalDate to its target fragment through
 * Listener. The initial date comes from the arguments, or from saved state after recreation, and
 * is kept in chosenDate, which every date change updates. Callbacks run in order: onViewCreated
 * finds the views, onActivityCreated checks the target and loads chosenDate, and onStart
 * configures the picker and the OK button's visibility. The picker only allows dates from 130 to
 * 10 years before today.
 */
package com.lanlevan.lanlevan.fragments.auth;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;

import com.lanlevan.lanlevan.R;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.LocalDate;

public class BirthdayEntryDialogFragment extends DialogFragment implements DatePicker.OnDateChangedListener {

    /**
     * The same key is used for both the creation arguments and the saved instance state.
     */
    private static final String CHOSEN_DATE_KEY = "CHOSEN_DATE_KEY";
    private DatePicker datePicker;
    private LocalDate chosenDate;
    private View okButton;

    /**
     * A null birthday stores no key, so chosenDate starts null: the picker opens 30 years back and
     * OK stays hidden until a date is changed.
     */
    public static BirthdayEntryDialogFragment newInstance(@Nullable LocalDate birthday) {
        Bundle args = new Bundle();
        if(birthday != null) {
            args.putSerializable(CHOSEN_DATE_KEY, birthday);
        }

        BirthdayEntryDialogFragment fragment = new BirthdayEntryDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_birthday, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        datePicker = (DatePicker) view.findViewById(R.id.demographics_date_picker);
        okButton = view.findViewById(R.id.demographics_birthday_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast relies on the check in onActivityCreated that the target implements
                // Listener.
                Listener listener = (Listener) getTargetFragment();
                listener.onDateSelected(chosenDate);
                dismiss();
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removing the title is done here, on the dialog itself, before any content is set on it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fails fast if no target fragment, or one that is not a Listener, was set before showing.
        if(!(getTargetFragment() instanceof BirthdayEntryDialogFragment.Listener)) {
            throw new IllegalStateException("Caller must implement Listener");
        }

        // Saved state takes precedence, so a date picked before a rotation replaces the one passed
        // in the arguments.
        Bundle args = savedInstanceState == null ? getArguments() : savedInstanceState;
        chosenDate = (LocalDate) args.getSerializable(CHOSEN_DATE_KEY);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog cannot be cancelled, so the OK button is the only way to close it shown here.
        setCancelable(false);
        initDatePicker();
        initOkButton();
    }

    @Override
    public void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // Only the date fields are set; the current time of day stays but is dropped by LocalDate.
        // monthOfYear is zero-based, like Calendar.MONTH, so (1990, 0, 15) gives 1990-01-15.
        Calendar c = Calendar.getInstance();
        c.set(year, monthOfYear, dayOfMonth);
        chosenDate = LocalDate.fromCalendarFields(c);
        // Any change to the picker makes OK available.
        okButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(chosenDate != null) {
            outState.putSerializable(CHOSEN_DATE_KEY, chosenDate);
        }
    }

    private void initDatePicker() {
        Calendar c = Calendar.getInstance();
        if(chosenDate == null) {
            // With no prior date the picker opens on today's month and day, 30 years back.
            c.add(Calendar.YEAR, -30);
        } else {
            c.setTime(chosenDate.toDate());
        }

        datePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH), this);

        // Resets to now before setting the bounds: max = now minus 10 years, then 120 more years
        // back gives min = now minus 130 years.
        c.setTime(new Date());
        c.add(Calendar.YEAR, -10);
        datePicker.setMaxDate(c.getTimeInMillis());
        c.add(Calendar.YEAR, -120);
        datePicker.setMinDate(c.getTimeInMillis());
    }

    private void initOkButton() {
        // GONE rather than INVISIBLE, so the hidden button takes no space.
        okButton.setVisibility(chosenDate == null ? View.GONE : View.VISIBLE);
    }

    public interface Listener {
        void onDateSelected(LocalDate date);
    }
}
