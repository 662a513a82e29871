/*
 * Lets the user edit a receipt's store name, checkout date and time (chosen in picker dialogs) and
 * total (typed as cents), above a list of corrected items supplied by the host activity. Every
 * edit lands in one SavedInstanceStateBuilder. onSaveInstanceState serializes that builder into
 * the bundle, and onActivityCreated replays it into the views after recreation. The host activity
 * must implement ReceiptEditHost: it provides the items, swipe-to-delete and adding items, and it
 * receives the finished receipt. Submit validates the builder's fields and then checks that the
 * item list is non-empty before handing the values to the host.
 */
package com.lanlevan.lanlevan.fragments.scan.edit;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.util.SimpleTextWatcher;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.fragments.DatePickerFragment;
import com.lanlevan.lanlevan.fragments.TimePickerFragment;
import com.lanlevan.lanlevan.utils.StringPriceUtil;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import kotlin.text.StringsKt;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

/**
 * Picker results come back through datePicked and timePicked, which update the builder and move
 * focus from date to time to total.
 */
public class ReceiptDetailsEditFragment extends Fragment implements DatePickerFragment.Listener , TimePickerFragment.Listener {

    /**
     * Upper bound in dollars; an entry that parses above it is refused and the field reverts to
     * its last accepted text.
     */
    private static final float MAX_RECEIPT_TOTAL = 999.99f;
    private final static String  RECEIPT_ID_KEY = "RECEIPT_ID_KEY";
    @BindView(R.id.edit_receipt_details_store_name_edittext) EditText storeNameEdittext;
    @BindView(R.id.edit_receipt_details_checkout_date_textview) TextView checkoutDateTextView;
    @BindView(R.id.edit_receipt_details_checkout_time_textview) TextView checkoutTimeTextView;
    @BindView(R.id.edit_receipt_details_total_edittext) EditText receiptTotalEdittext;
    @BindView(R.id.receipt_edit_details_recyclerview) RecyclerView recyclerView;
    private EditableItemsListAdapter adapter;
    private ReceiptEditHost host;
    private final static String SAVED_INSTANCE_STATE_KEY = "SAVED_INSTANCE_STATE_KEY";
    /**
     * The single mutable record of what was entered: views write into it as they change, submit
     * reads from it, and onSaveInstanceState snapshots it.
     */
    private final SavedInstanceStateBuilder savedStateBuilder = new SavedInstanceStateBuilder();

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The check and cast use the activity, not the passed context, so the activity itself must
        // implement ReceiptEditHost or attaching fails at once.
        if(!(getActivity() instanceof ReceiptEditHost)){
            throw new IllegalStateException("Caller must implement Host");
        }
        host = (ReceiptEditHost)getActivity();
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_receipt_edit_details, container, false);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Rejects input containing surrogate pairs or other symbols (e.g. emoji)
        storeNameEdittext.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning an empty string drops the whole inserted chunk, so a paste with one
                // emoji among letters inserts nothing; returning null accepts the input unchanged.
                for (int i = start; i < end; i++) {
                    int type = Character.getType(source.charAt(i));
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        return "";
                    }
                }
                return null;
            }
        }});
        // The total is reformatted on every edit; the watcher keeps the last text it wrote so it
        // does not process its own output again.
        receiptTotalEdittext.addTextChangedListener(new SimpleTextWatcher() {

            private String previousStr;

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                // An empty field is left alone, so deleting all text neither reformats the field
                // nor updates the builder.
                if (!str.isEmpty()) {
                    if (str.equals(previousStr)) {
                        return;
                    }
                    // Detached while rewriting the text, since setText would otherwise call this
                    // method again from inside itself.
                    receiptTotalEdittext.removeTextChangedListener(this);
                    try {
                        // Entered digits are treated as cents
                        float parsed = (float) Double.parseDouble(StringPriceUtil.cleanPriceString(str))/100;
                        String formatted;
                        // Example: a cleaned "100000" gives 1000.0, which is above the limit, so a
                        // toast shows and the previous formatted text is put back without touching
                        // the builder.
                        if (parsed > MAX_RECEIPT_TOTAL) {
                            Toast.makeText(getContext(), getString(R.string.receipt_edit_price_limit, MAX_RECEIPT_TOTAL), Toast.LENGTH_SHORT).show();
                            formatted = previousStr;
                        } else {
                            // Example: a cleaned "1234" parses to 12.34, which is shown as
                            // "$12.34" and stored as the builder's total.
                            formatted = NumberFormat.getCurrencyInstance(Locale.US).format(parsed);
                            savedStateBuilder.withReceiptTotal(parsed);
                        }
                        receiptTotalEdittext.setText(formatted);
                        // Read back from the field so the guard above compares against exactly
                        // what is displayed.
                        previousStr = receiptTotalEdittext.getText().toString();
                        // Caret moved to the end so further digits append after the formatted
                        // value.
                        receiptTotalEdittext.setSelection(receiptTotalEdittext.length());
                    } catch (NumberFormatException ignored) {
                    }
                    // Re-attached on every non-empty path, including a failed parse, which leaves
                    // the typed text as it is.
                    receiptTotalEdittext.addTextChangedListener(this);
                }
            }
        });
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is built here because onStart, which comes later, fills it from the host.
        adapter = new EditableItemsListAdapter(host, false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        host.setSwipeToDelete(recyclerView);
        // Restores only on recreation, and expects the bundle to hold the snapshot written by
        // onSaveInstanceState.
        if(savedInstanceState != null){
            setDisplayFromSavedInstanceState((SavedInstanceState)savedInstanceState.getSerializable(SAVED_INSTANCE_STATE_KEY));
        }
    }

    @Override public void onStart() {
        super.onStart();
       // Runs on every start, so items changed while this fragment was stopped appear when it
       // returns.
       updateAdapterItems();
    }

    @Override public void onPause() {
        super.onPause();
        AndroidHelper.hideKeyboardWithActivity(getActivity());
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The store name is re-read from the field so the snapshot holds its current text.
        savedStateBuilder.withStoreName(storeNameEdittext.getText().toString());
        outState.putSerializable(SAVED_INSTANCE_STATE_KEY, savedStateBuilder.build());
    }

    @OnFocusChange(R.id.edit_receipt_details_checkout_date_textview)
    public void onFocusCheckoutDate(boolean hasFocus){
        if(!hasFocus){
            return;
        }
        // The focus and click handlers both land here; the tag lookup keeps a second dialog from
        // opening while one with this tag is attached.
        if(getChildFragmentManager().findFragmentByTag("DatePickerFragment") == null) {
            AndroidHelper.hideKeyboardWithActivity(getActivity());
            DatePickerFragment.newInstance().show(getChildFragmentManager(), "DatePickerFragment");
        }
    }

    @OnFocusChange(R.id.edit_receipt_details_checkout_time_textview)
    public void onFocusCheckoutTime(boolean hasFocus){
        if(!hasFocus){
            return;
        }
        // The same guard as for the date picker, keyed on its own tag.
        if(getChildFragmentManager().findFragmentByTag("TimePickerFragment") == null) {
            AndroidHelper.hideKeyboardWithActivity(getActivity());
            TimePickerFragment.newInstance().show(getChildFragmentManager(), "TimePickerFragment");
        }
    }

    @OnTextChanged(value = R.id.edit_receipt_details_store_name_edittext, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextChangedStoreName(Editable editable){
        // Keeps the builder in step with each edit, so hasChanges and submit see the current name.
        savedStateBuilder.withStoreName((editable.toString()));
    }

    @OnClick(R.id.edit_receipt_details_checkout_date_textview)
    public void onClickCheckoutDate(){
        // Clicks reuse the focus path with hasFocus forced true, so clicking an already focused
        // view still opens the picker.
        onFocusCheckoutDate(true);
    }

    @OnClick(R.id.edit_receipt_details_checkout_time_textview)
    public void onClickCheckoutTime(){
        onFocusCheckoutTime(true);
    }

    @OnClick(R.id.receipt_edit_details_add_item)
    public void onClickAddItem(){
        host.addItem();
    }

    @OnClick(R.id.edit_receipt_details_confirm_button)
    public void onClickSubmit(){
        savedStateBuilder.withStoreName(storeNameEdittext.getText().toString());

        // Field checks run before the item check, so a receipt missing details reports that error
        // even when no items exist either.
        if(savedStateBuilder.hasBlankFields()){
            Toast.makeText(getContext(), R.string.receipt_edit_details_submit_error ,Toast.LENGTH_LONG).show();
        }else if(host.getCorrectedItems().isEmpty()){
            Toast.makeText(getContext(), R.string.receipt_edit_details_submit_participating_error ,Toast.LENGTH_LONG).show();
        }else {
            host.submitBuiltReceipt(savedStateBuilder.getStoreName(),savedStateBuilder.getCheckoutDate() ,savedStateBuilder.getHr(), savedStateBuilder.getMin() ,savedStateBuilder.getReceiptTotal());
        }
    }

    @Override public void datePicked(LocalDate date) {
        savedStateBuilder.withCheckoutDate(date);
        String displayDateStr = savedStateBuilder.getDisplayCheckoutDate().toString();
        checkoutDateTextView.setText(displayDateStr);
        // Focusing the time view triggers onFocusCheckoutTime, which opens the time picker next;
        // this is skipped when the date is null, because the display is then empty.
        if(!StringsKt.isBlank(displayDateStr)){
            checkoutTimeTextView.requestFocus();
        }
    }

    @Override public void timePicked(int hr, int min) {
        savedStateBuilder.withHrMin(hr, min);
        checkoutTimeTextView.setText( savedStateBuilder.getDisplayTime());
        receiptTotalEdittext.requestFocus();
        // Ends the date-to-time chain on the total field; the keyboard call is posted to run 50 ms
        // later instead of at once.
        receiptTotalEdittext.postDelayed(() -> AndroidHelper.showKeyboardWithEdittext(getContext(), receiptTotalEdittext), 50);
    }

    public void updateAdapterItems(){
        // Hands the adapter a new ArrayList copy of the host's items, so it holds its own list
        // instance.
        adapter.setItems(new ArrayList<>(host.getCorrectedItems()));
    }

    public boolean hasChanges(){
        // True once any field holds a value; see hasNonBlankFields for how a picked time counts.
        return savedStateBuilder.hasNonBlankFields();
    }

    /**
     * The builder is filled first so the view updates below read from it; setting the store name
     * also fires its bound watcher, which writes the same value back.
     */
    private void setDisplayFromSavedInstanceState(SavedInstanceState state){
        savedStateBuilder.withStoreName(state.getStoreName());
        savedStateBuilder.withHrMin(state.getHr(), state.getMin());
        savedStateBuilder.withReceiptTotal(state.getReceiptTotal());
        savedStateBuilder.withCheckoutDate(state.getCheckoutDate());
        // The total is set as currency text, e.g. "$12.34"; the total watcher then reformats it
        // from those digits.
        receiptTotalEdittext.setText(savedStateBuilder.getReceiptTotalDisplay());
        storeNameEdittext.setText(savedStateBuilder.getStoreName());
        // Setting text on the date and time views changes no focus, so no picker opens during
        // restore.
        checkoutDateTextView.setText(savedStateBuilder.getDisplayCheckoutDate());
        checkoutTimeTextView.setText(savedStateBuilder.getDisplayTime());
    }

    /**
     * Immutable snapshot stored with putSerializable, so every field, the Joda LocalDate included,
     * must be serializable.
     */
    private static class SavedInstanceState implements Serializable {
        private static final long serialVersionUID = -1742785521088015144L;

        private final String storeName;
        private final int hr;
        private final int min;
        private final double receiptTotal;
        private final LocalDate checkoutDate;

        SavedInstanceState(String storeName , LocalDate checkoutDate, int hr, int min, double receiptTotal){
        this.storeName = storeName;
        this.hr = hr;
        this.min = min;
        this.receiptTotal = receiptTotal;
        this.checkoutDate = checkoutDate;
        }


        String getStoreName(){
            return storeName;
        }

        LocalDate getCheckoutDate(){
            return checkoutDate;
        }

        double getReceiptTotal(){
            return receiptTotal;
        }

        int getHr(){
            return hr;
        }

        int getMin(){
            return min;
        }
    }


    /**
     * The receipt id goes into the arguments bundle, which the fragment framework keeps across
     * recreation.
     */
    public static ReceiptDetailsEditFragment newInstance(String receiptId) {
        Bundle args = new Bundle();
        args.putString(RECEIPT_ID_KEY,receiptId);
        ReceiptDetailsEditFragment fragment = new ReceiptDetailsEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Mutable accumulator behind the form. Sentinel values mark unset fields: -1 for hour and
     * minute, a null date, an empty name and a total of zero.
     */
    private static class SavedInstanceStateBuilder {

        SavedInstanceStateBuilder(){
        }

        private double receiptTotal;
        private int hr = -1;
        private int min = -1;
        @Nullable private LocalDate checkoutDate =null;
        private String storeName ="";

        SavedInstanceStateBuilder withCheckoutDate(LocalDate checkoutDate){
            this.checkoutDate = checkoutDate;
            return this;
        }

        SavedInstanceStateBuilder withReceiptTotal(double receiptTotal){
            this.receiptTotal = receiptTotal;
            return this;
        }

        SavedInstanceStateBuilder withStoreName(String storeName){
            this.storeName = storeName;
            return this;
        }

        SavedInstanceStateBuilder withHrMin(int hr, int min){
            this.hr = hr;
            this.min = min;
            return this;
        }

        public int getHr() {
            return hr;
        }

        public int getMin() {
            return min;
        }

        @Nullable public LocalDate getCheckoutDate() {
            return checkoutDate;
        }

        public double getReceiptTotal() {
            return receiptTotal;
        }

        public String getStoreName() {
            return storeName;
        }

        boolean hasBlankFields(){
            // Blank means unset: with both time parts at -1 the sum is -2, and any total at or
            // below zero counts as missing.
            return StringsKt.isBlank(storeName) || (hr+min < 0) || (checkoutDate == null) || (receiptTotal <=0.0);
        }

        boolean hasNonBlankFields() {
            // This is not the negation of hasBlankFields: time counts only when hr+min exceeds
            // zero, so a picked 00:00 alone reports no changes while 00:01 does.
            return !StringsKt.isBlank(storeName) || (hr+min > 0) || (checkoutDate != null) || (receiptTotal >0.0);
        }

        CharSequence getDisplayTime(){
            // If either part is unset the result is an empty string, so the time view shows
            // nothing until a time is picked.
            if(hr < 0 || min <0){
                return "";
            }
            // Only hour and minute are shown. Example: hr 14 and min 5 format as 02:05 followed by
            // the PM marker of the default locale.
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, hr);
            cal.set(Calendar.MINUTE, min);
            return DateFormat.format("hh:mm a",  cal.getTime());

        }

        CharSequence getDisplayCheckoutDate(){
            if(checkoutDate == null){
                return "";
            }
            // Prints the short month text, a two-digit day and the year, separated by slashes.
            return DateTimeFormat.forPattern("MMM/dd/yyy").print(checkoutDate);
        }

        String getReceiptTotalDisplay(){
            // Zero or a negative value shows as empty, so restoring a form with no total leaves
            // the field blank and the watcher skips it.
            if(receiptTotal <=0.0){
                return "";
            }
            return NumberFormat.getCurrencyInstance(Locale.US).format(receiptTotal);
        }

        SavedInstanceState build(){
            // The snapshot takes the current values; later builder edits do not change a snapshot
            // already built.
            return new SavedInstanceState(storeName, checkoutDate,  hr, min, receiptTotal);
        }
    }

}
