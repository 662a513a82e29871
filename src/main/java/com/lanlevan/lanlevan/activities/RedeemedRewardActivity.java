/*
 * Shows the details of one redeemed reward. createIntent stores a serializable RewardRedemption in
 * the launching Intent, onCreate reads it back and passes it to RedeemedDetailsFragment, and
 * showVILink opens the redemption's link in a WebActivity. The toolbar's up arrow behaves like
 * back.
 */
package com.lanlevan.lanlevan.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.lanlevan.fetchlib.activity.FetchInjectionActivity;
import com.lanlevan.fetchlib.activity.WebActivity;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.fragments.rewards.RedeemedDetailsFragment;
import com.lanlevan.lanlevan.models.RewardRedemption;

public class RedeemedRewardActivity extends FetchInjectionActivity {

    /**
     * Intent extra key written by createIntent and read by onCreate; if the two ever differed,
     * onCreate would read null.
     */
    private static final String REDEMPTION_KEY = "redemption";

    /**
     * Read from the Intent in every onCreate, including after recreation, because the Intent is
     * kept; held here so showVILink can reach the link later.
     */
    private RewardRedemption redemption;

    public static Intent createIntent(Activity launchingActivity, RewardRedemption redemption) {
        return new Intent(launchingActivity, RedeemedRewardActivity.class)
                .putExtra(REDEMPTION_KEY, redemption);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getSerializableExtra returns null when the extra is absent, so an Intent not built by
        // createIntent leaves this null.
        redemption = (RewardRedemption) getIntent().getSerializableExtra(REDEMPTION_KEY);

        setContentView(R.layout.activity_reward_redeemed_details);

        // Must run before the getSupportActionBar calls below so that they configure this toolbar.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        getSupportActionBar().setTitle(R.string.rewards_redeemed_page_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Adds the fragment only when the container is empty; after recreation the fragment
        // manager restores the earlier fragment, and replacing it would throw away that restored
        // instance.
        if (getSupportFragmentManager().findFragmentById(R.id.redeemed_reward_content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.redeemed_reward_content, RedeemedDetailsFragment.newInstance(redemption))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // home is the up arrow enabled above; routing it to onBackPressed returns to whichever
        // screen launched this one.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The View argument is not read; the title reuses the page title and the link comes from the
     * redemption received in onCreate.
     */
    public void showVILink(View view) {
        startActivity(WebActivity.Companion.createIntent(this,
                resolveString(R.string.rewards_redeemed_page_title),
                redemption.getVirtualIncentivesLink(),
                false));
    }
}
