/*
 * Hosts an item list fragment built from this activity's intent extras, adding it only on first
 * creation because a restored state brings the fragment back itself.
 */
package com.melraria.capture.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.melraria.capture.R;

public class SearchActivity extends CaptureBaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empty_activity);
        if (savedInstanceState == null) {
            Fragment newFragment = ReceiptItemListFragment.newInstance(getIntent().getExtras());
            showFragment(newFragment, false);
        }
    }
}
