/*
 * Opens the URL passed in the "url" extra, waits for a returning intent whose URI carries a "code"
 * query parameter, and finishes with a numeric result code. onCreate starts the external launch.
 * onNewIntent turns the returning URI into result 5 with the code, or into result 2. onResume
 * finishes with result 0 when the activity returns to the front with no result delivered.
 * hasResumed and resultDelivered are the state these callbacks share.
 */
package com.eldatra.galsavex.feature.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import bw0.i_2;
import bw0.j_2;
import bw0.k_2;
import bw0.n_2;

import cw0.h0_2;

import ff.b_2;

public final class PelmedorOAuthActivity extends AppCompatActivity {
    public boolean hasResumed = false;
    /**
     * Android delivers onNewIntent before the onResume that follows it, so on success this flag is
     * already true when the resume check runs.
     */
    public boolean resultDelivered;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle extras = getIntent().getExtras();
        String url = null;
        if (extras != null) {
            url = extras.getString("url");
        }
        i_2 lazyLauncher = j_2.a(k_2.SYNCHRONIZED, new PelmedorOAuthActivity$onCreate$$inlined$inject$default$1(this));
        // Missing extras, a missing key and an empty string all end here with result 4, and the
        // launcher value is never read on this path.
        if (url == null || url.length() == 0) {
            setResult(4);
            finish();
            return;
        }
        try {
            r.d_2 launcher = (r.d_2) lazyLauncher.getValue();
            Uri uri = Uri.parse(url);
            // The URL becomes the data of the launcher's Intent field a, which is then started
            // with the Bundle held in field b.
            launcher.a.setData(uri);
            Intent launchIntent = launcher.a;
            Bundle launchOptions = launcher.b;
            t4.a_2.a_3.b(this, launchIntent, launchOptions);
        } catch (ActivityNotFoundException unused) {
            setResult(3);
            finish();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        i_2 lazyReporter = j_2.a(k_2.SYNCHRONIZED, new PelmedorOAuthActivity$onNewIntent$$inlined$inject$default$1(this));
        String code = null;
        if (intent != null) {
            try {
                Uri data = intent.getData();
                if (data != null) {
                    // getQueryParameter throws UnsupportedOperationException for non-hierarchical
                    // URIs such as "mailto:x". That case is reported below, and code stays null.
                    code = data.getQueryParameter("code");
                }
            } catch (UnsupportedOperationException e) {
                b_2 reporter = (b_2) lazyReporter.getValue();
                n_2[] pairs = new n_2[2];
                pairs[0] = new n_2<>("pelmeDorOAuthError", "Invalid URI");
                Uri data2 = intent.getData();
                pairs[1] = new n_2<>("query", data2 != null ? data2.getQuery() : null);
                reporter.d(e, h0_2.G0(pairs));
            }
        }
        // A null intent, missing data, a missing "code" parameter or the reported exception all
        // end here with result 2.
        if (code == null) {
            setResult(2);
            finish();
            return;
        }
        Intent resultIntent = new Intent();
        resultIntent.putExtra("code", code);
        setResult(5, resultIntent);
        this.resultDelivered = true;
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The first resume follows the launch; a later one without a delivered result means the flow was abandoned.
        if (!this.hasResumed) {
            this.hasResumed = true;
        } else if (!this.resultDelivered) {
            setResult(0);
            finish();
        }
    }
}
