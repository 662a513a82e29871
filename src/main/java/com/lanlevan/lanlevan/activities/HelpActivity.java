/*
 * Help screen with a toolbar and buttons for the intro tutorial, resetting in-app tips, the FAQ,
 * emailing feedback and the terms of service. Button handlers are wired by ButterKnife through
 * @OnClick, which depends on the bind call in onCreate. The reset handler uses both injected
 * repositories, writes shared preferences and shows a confirmation dialog. That dialog reports its
 * dismissal back to this class as its Listener.
 */
package com.lanlevan.lanlevan.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity;
import com.lanlevan.fetchlib.events.LeanplumAdjustEvent;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.fetchlib.fragments.SimpleNotificationDialogFragment;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.repos.ChallengeRepository;
import com.lanlevan.lanlevan.repos.UserRepository;
import com.lanlevan.lanlevan.utils.AdjustEventConstants;
import com.lanlevan.lanlevan.utils.UiHelper;

import javax.inject.Inject;

public class HelpActivity extends FetchInjectionActivity implements SimpleNotificationDialogFragment.Listener {

    @Inject ChallengeRepository challengeRepository;
    @Inject UserRepository userRepository;

    public static Intent createIntent( Activity activity ) {
        return new Intent( activity, HelpActivity.class );
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_help );

        ButterKnife.bind( this );

        Toolbar toolbar = ( Toolbar ) findViewById( R.id.toolbar );
        // The toolbar becomes the action bar, which is why getSupportActionBar below can be used
        // directly.
        setSupportActionBar( toolbar );

        getSupportActionBar()
                .setTitle( resolveString( R.string.menu_help ));
        getSupportActionBar()
                .setDisplayHomeAsUpEnabled( true );
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        int id = item.getItemId();

        // The toolbar's up arrow behaves like the back button.
        if ( id == android.R.id.home ) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected( item );
    }

    @OnClick( R.id.activity_help_intro_tutorial_button ) void showIntroTutorial() {
        // Opens the intro slides on top of this screen, which stays in the back stack.
        startActivity( IntroSlidesActivity.createIntent( HelpActivity.this, false ) );
    }

    @OnClick( R.id.activity_help_reset_tips_and_guides_button ) void resetTipsAndGuides() {
        // Recaches brand images for the current user before the preference flags are rewritten.
        UiHelper.cacheBrandImages( challengeRepository, userRepository.getUserId(), AndroidHelper.getPreferences( this ), this );

        SharedPreferences.Editor preferencesEditor = AndroidHelper.getPreferences( this ).edit();
        // Every key listed in the resettable settings array is set to false, and user_did_signup
        // is then set true in the same edit; apply writes the batch without waiting for the disk.
        final String[] resettableSettings = resolveStringArray( R.array.user_resettable_settings );
        for ( final String resettableSetting :  resettableSettings ) {
            preferencesEditor.putBoolean( resettableSetting, false );
        }
        preferencesEditor.putBoolean( getString( R.string.user_did_signup ), true );
        preferencesEditor.apply();

        // Confirmation dialog; its dismissal comes back through onNotificationDismissed.
        SimpleNotificationDialogFragment.newInstance(
                getString( R.string.help_reset_tips_confirmation ),
                R.color.fetch_orange_sg,
                R.drawable.ic_checkmark,
                1
        ).show( getSupportFragmentManager(), null );
    }

    @OnClick( R.id.activity_help_faq_button ) void showFAQ() {
        // An analytics event is posted before the FAQ URL is opened by whatever app handles
        // ACTION_VIEW.
        AbstractFetchApplication.eventPost( new LeanplumEvent( getString( R.string.leanplum_event_view_faq ) ) );

        Intent intent = new Intent( Intent.ACTION_VIEW );
        intent.setData( Uri.parse( getString( R.string.help_faq_url ) ) );
        startActivity( intent );
    }

    @OnClick( R.id.activity_help_send_feedback_button ) void showSendFeedback() {
        AbstractFetchApplication.eventPost( new LeanplumAdjustEvent(
                AdjustEventConstants.SEND_FEEDBACK,
                getString( R.string.leanplum_event_send_email_feedback )
        ) );

        // ACTION_SENDTO with a mailto URI targets email apps; the address comes from resources,
        // and the subject is added as EXTRA_SUBJECT.
        Intent intent = new Intent(
                Intent.ACTION_SENDTO,
                Uri.fromParts(
                        "mailto",
                        getString( R.string.help_feedback_email ),
                        null
                )
        );
        intent.putExtra( Intent.EXTRA_SUBJECT, getString( R.string.help_feedback_subject ) );
        // Wrapping the intent in a chooser lets the user pick the mail app each time.
        startActivity( Intent.createChooser( intent, getString( R.string.help_feedback_intent_chooser ) ) );
    }

    @OnClick( R.id.activity_help_tos_button ) void showTOS() {
        // Follows the same pattern as showFAQ: post an event, then open the terms URL.
        AbstractFetchApplication.eventPost( new LeanplumEvent( getString( R.string.leanplum_event_view_tos ) ) );

        Intent intent = new Intent( Intent.ACTION_VIEW )
                .setData( Uri.parse( getString( R.string.help_tos_url ) ) );
        startActivity( intent );
    }

    @Override
    public void onNotificationDismissed() {
        // nothing to do
    }
}
