/*
 * Shows a swipeable pager of receipts handed in through the launching intent, then reports the
 * user's chosen follow-up back to the caller as an activity result. createIntent stores the list
 * under a private key, and onCreate reads and sorts it through getSortedReceipts. Each page
 * fragment is built from the receipt at its position. The ReceiptNotificationHandler methods each
 * set RESULT_OK with a GO_TO_KEY code, plus the receipt under RECEIPT_SUMMARY_KEY for
 * receipt-specific actions, and then finish. The caller can pull the receipt id back out of that
 * result with getReceiptId.
 */
package com.lanlevan.lanlevan.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lanlevan.fetchlib.activity.FetchInjectionActivity;
import com.lanlevan.fetchlib.views.viewpager.ListenableViewPager;
import com.lanlevan.fetchlib.views.viewpager.QueryableFragmentPagerAdapter;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.databinding.ActivityUnseenReceiptsBinding;
import com.lanlevan.lanlevan.fragments.scan.UnseenReceiptNotificationFragmentFactory;
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus;
import com.eldatra.data.receipt.api.models.RewardReceipt;
import com.lanlevan.lanlevan.viewModels.UnseenReceiptPositionVM;
import com.lanlevan.lanlevan.viewModels.handlers.ReceiptNotificationHandler;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * Requires [RewardReceipt] be passed in this intent with key [RECEIPTS_KEY]. Use [createIntent] to ensure this and pass it into
 * [startActivityForResult]
 *
 */
public class UnseenReceiptsActivity extends FetchInjectionActivity implements ReceiptNotificationHandler {
    //region Keys

    public static final String GO_TO_KEY = "go_to";
    /**
     * Result extra holding the RewardReceipt for actions tied to one receipt; getReceiptId reads
     * it back.
     */
    public static final String RECEIPT_SUMMARY_KEY = "receipt_summary";
    private static final String RECEIPTS_KEY = "receipts";

    //endregion
    //region Public vars

    public static final int GO_TO_RECEIPT = 1;
    public static final int GO_TO_OFFERS = 2;
    public static final int GO_TO_BRANDS = 3;
    public static final int GO_TO_REWARDS = 4;
    public static final int RE_SCAN = 5;
    public static final int ENTER_DETAILS = 6;
    
    //endregion
    //region Views

    private ListenableViewPager receiptPager;

    //endregion
    //region Creation and inflation

    @Nullable
    public static Intent createIntent(Intent intent, List<RewardReceipt> receipts) {
        // An empty list yields null instead of an intent, so callers must check for null before
        // starting the activity.
        if (receipts.isEmpty()) {
            return null;
        }

        // putExtra returns the same intent, so the caller's own intent is modified and handed
        // back; the list must really be Serializable for this cast to hold.
        return intent.putExtra(RECEIPTS_KEY, (Serializable) receipts);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Held final because the adapter and the page listener below keep reading this same sorted
        // list for the life of the activity.
        final List<RewardReceipt> receipts = getSortedReceipts();

        // Finishing before setContentView means no layout, binding or pager is built for an empty
        // list.
        if (receipts.isEmpty()) {
            finish();
            return;
        }

        ActivityUnseenReceiptsBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_unseen_receipts);
        dataBinding.setPosition(new UnseenReceiptPositionVM(receipts.size()));
        dataBinding.executePendingBindings();


        receiptPager = findViewById(R.id.receipts_pager);
        // Page count and page contents both come from the sorted list, so page index i always
        // shows receipts.get(i).
        receiptPager.setAdapter(new QueryableFragmentPagerAdapter(getSupportFragmentManager(), receiptPager.getId()) {
            @Override
            public Fragment getItem(int position) {
                return UnseenReceiptNotificationFragmentFactory.newInstance(receipts.get(position));
            }

            @Override
            public int getCount() {
                return receipts.size();
            }
        });
        receiptPager.enableScreenTracking();
        receiptPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based but the stored position is one-based: selecting the second
                // page, position 1, stores 2.
                dataBinding.getPosition().setPosition(position + 1);
                // Reassigning the same object marks the binding variable as changed so the layout
                // re-reads it, and executePendingBindings applies that at once instead of on the
                // next frame.
                dataBinding.setPosition(dataBinding.getPosition());
                dataBinding.executePendingBindings();
            }
        });
    }

    //endregion

    public void next(View v) {
        // Moves forward one page from the current index; the page listener then updates the shown
        // position.
        receiptPager.setCurrentItem(receiptPager.getCurrentItem() + 1);
    }

    public void close(View v) {
        // Finishes without setResult, so the caller receives the platform default of
        // RESULT_CANCELED with no extras.
        finish();
    }

    //region Navigation handling

    @Override
    public void goToReceipt(RewardReceipt receipt) {
        // The receipt travels with the code so the caller can act on that specific receipt, for
        // example through getReceiptId.
        setResult(RESULT_OK, new Intent()
                .putExtra(GO_TO_KEY, GO_TO_RECEIPT)
                .putExtra(RECEIPT_SUMMARY_KEY, receipt));
        finish();
    }

    @Override
    public void goToSpecialOffers() {
        // Offers, brands and rewards results carry only the code, since no single receipt is
        // involved.
        setResult(RESULT_OK, new Intent().putExtra(GO_TO_KEY, GO_TO_OFFERS));
        finish();
    }

    @Override
    public void goToBrands() {
        setResult(RESULT_OK, new Intent().putExtra(GO_TO_KEY, GO_TO_BRANDS));
        finish();
    }

    @Override
    public void goToRewardsCenter() {
        setResult(RESULT_OK, new Intent().putExtra(GO_TO_KEY, GO_TO_REWARDS));
        finish();
    }

    @Override
    public void reScanReceipt(RewardReceipt receipt) {
        setResult(RESULT_OK, new Intent()
                .putExtra(GO_TO_KEY, RE_SCAN)
                .putExtra(RECEIPT_SUMMARY_KEY, receipt));
        finish();
    }

    @Override
    public void enterReceiptDetails(RewardReceipt receipt) {
        setResult(RESULT_OK, new Intent()
                .putExtra(GO_TO_KEY, ENTER_DETAILS)
                .putExtra(RECEIPT_SUMMARY_KEY, receipt));
        finish();
    }

    //endregion

    private List<RewardReceipt> getSortedReceipts() {
        // Reads the list createIntent stored; Collections.sort then reorders this same list in
        // place, and that list object is what gets returned.
        List<RewardReceipt> receipts = (List<RewardReceipt>) getIntent().getSerializableExtra(RECEIPTS_KEY);
        // Puts a FINISHED receipt ahead of one with another status, and within the same status
        // orders by points earned from highest to lowest: two receipts with the same status and 10
        // and 25 points come out as 25, then 10.
        Collections.sort(receipts, (receipt, otherReceipt) -> {
            if (receipt.getStatus() != otherReceipt.getStatus()) {
                return receipt.getStatus() == ReceiptStatus.FINISHED ? -1 : 1;
            }
            return otherReceipt.getPointsEarned().compareTo(receipt.getPointsEarned());

        });
        return receipts;
    }

    @Nullable
    public static String getReceiptId(Intent data) {
        // Yields null when the result carries no receipt, as with the offers, brands and rewards
        // results, so callers must handle null.
        RewardReceipt summary = (RewardReceipt) data.getSerializableExtra(RECEIPT_SUMMARY_KEY);
        return summary == null ? null : summary.getId();
    }
}
