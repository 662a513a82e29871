/*
 * Shows the receipt capture screen once the camera and network permissions are in place, and
 * routes key and back events to the fragment tagged "ReceiptCaptureFragment". On API 23 and later,
 * onCreate asks for any missing permissions, and onRequestPermissionsResult then either shows the
 * capture fragment or finishes and reports an error to the SDK's result callback. On older
 * releases every permission counts as granted, so the fragment is shown straight away. The
 * permissions array is shared by the request and by every permission check.
 */
package com.melraria.capture;

import android.Manifest;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.widget.Toast;

import com.melraria.capture.ui.BackPressHandler;
import com.melraria.capture.ui.CaptureBaseActivity;
import com.melraria.capture.ui.KeyEventHandler;
import com.melraria.capture.util.Logger2;

import java.io.File;

public class ReceiptCaptureActivity extends CaptureBaseActivity
        {

    /**
     * Both the runtime request and hasAllPermissions read this same list, so adding a permission
     * here makes it required before capture can start.
     */
    private String [] permissions = new String[] { Manifest.permission.CAMERA,
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE };

    public static Intent createIntent(Context context, File baseFolder){
        Intent intent = new Intent(context, ReceiptCaptureActivity.class);
        intent.putExtra("extra_base_folder", baseFolder.getAbsolutePath());

        // a new capture has no receipt id or checkout id yet
        intent.putExtra("extra_receipt_id", -1L);
        intent.putExtra("extra_checkout_id", -1L);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_capture);

        // When permissions are requested, the fragment is shown later from
        // onRequestPermissionsResult rather than here.
        if( isMarshmallowOrLater() && !hasAllPermissions(this) ){
            ActivityCompat.requestPermissions(this, permissions, RC_HANDLE_ALL_PERM);
        } else {
            // On recreation the FragmentManager restores the existing fragment, so adding it again
            // would stack a second copy in the container.
            if(savedInstanceState == null){
                showCaptureFragment();
            }
        }
    }

    private static final int RC_HANDLE_ALL_PERM = 201;

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The result arrays are ignored; the whole permission list is checked again, so denying
        // any one of them ends the screen.
        if (!hasAllPermissions(this)) {
            Toast.makeText(this, getString(R.string.metabritesdk_permission_denied), Toast.LENGTH_SHORT).show();
            // finish() only schedules the close, so the log and the error callback below still run
            // in this call.
            finish();
            Logger2.info("ReceiptCaptureActivity", "onRequestPermissionsResult: " +
                    "calling onError callback");
            CaptureSdk.getInstance().getResultCallback()
                    .onError(-30001);

        } else {
            showCaptureFragment();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    private void showCaptureFragment(){
        // The fragment's arguments come from the launching intent's extras, such as those set by
        // createIntent.
        final CaptureArgs args = CaptureArgs.fromBundle(getIntent().getExtras());
        captureFragment = args.getFragmentTag();
        changeToFragment(this, args, args.getFragmentTag(), false);
    }



    /**
     * Replaces whatever is in fragment_container with toFrag under the given tag. The tag is also
     * the back-stack name when addToBackstack is true.
     */
    public static void changeToFragment(FragmentActivity activity, Fragment toFrag, String tag, boolean addToBackstack){
        Class activityClass = activity.getClass();
        Logger2.info(activityClass, "changeToFragment", tag);
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.replace(R.id.fragment_container, toFrag, tag);
        if (addToBackstack) {
            transaction.addToBackStack(tag);
        }
        // commitAllowingStateLoss does not throw when it runs after the activity state has been
        // saved; a change made at that point can be lost if the activity is then recreated.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While either debug volume option is on, volume up switches volume capture on and volume
        // down switches it off, and both keys are consumed here.
        if (DebugConfig.isVolumeUpCaptureEnabled() || DebugConfig.isVolumeDownCaptureEnabled()) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
                DebugConfig.setVolumeCaptureEnabled(true);
                return true;
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
                DebugConfig.setVolumeCaptureEnabled(false);
                return true;
            }
        }
        // The lookup finds a fragment only if it was added under exactly this tag; otherwise the
        // key goes to the default handling.
        final Fragment frag = getFragmentManager().findFragmentByTag("ReceiptCaptureFragment");
        if (frag instanceof KeyEventHandler && ((KeyEventHandler) frag).handleKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        final Fragment frag = getFragmentManager().findFragmentByTag("ReceiptCaptureFragment");
        boolean handleEvent = true;
        // A fragment that is not a BackPressHandler gets the default back behaviour, which closes
        // the activity.
        if (frag instanceof BackPressHandler) {
            handleEvent = ((BackPressHandler)frag).canHandleBackPress();
        }
        if (handleEvent) {
            super.onBackPressed();
        }
    }


    private static boolean isMarshmallowOrLater() {
        // Greater than LOLLIPOP_MR1 (API 22) means API 23 or later, where dangerous permissions
        // are granted at runtime.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    private static boolean hasPermission(Context context, String permission)
    {
        if (isMarshmallowOrLater())
        {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        // Before API 23 permissions are granted at install time, so true is returned without
        // checking.
        return true;
    }

    private boolean hasAllPermissions(Context context) {
        for(String perm : permissions ) {
            if(!hasPermission(context, perm)) {
                return false;
            }
        }
        return true;
    }
}
