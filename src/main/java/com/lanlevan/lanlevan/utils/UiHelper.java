/*
 * Static helpers for Android screens: one shared loading dialog, swapping fragments into the main
 * content container, a one-button alert, and hiding the soft keyboard. The loading dialog lives in
 * a single static field, so showing a new one first dismisses whatever is already there, and
 * hiding dismisses the current one. Both fragment helpers replace whatever sits in main_content
 * and push the transaction onto the back stack, tagged with the new fragment's simple class name,
 * so Back undoes the swap. closeKeyboard runs the view-based hide and then the activity-based hide
 * inside one try block.
 */
package com.lanlevan.lanlevan.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import androidx.transition.TransitionInflater;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.repos.ChallengeRepository;
import com.lanlevan.lanlevan.viewModels.brand.BrandViewModel;

import java.util.ArrayList;

@SuppressWarnings({"ResultOfMethodCallIgnored"})
public class UiHelper {
    // Holds the single dialog the helpers manage. It is shared by every caller and context, so
    // only one loading dialog can be tracked at a time.
    static ProgressDialog progressDialog;

    public static void showLoadingDialog(Context context) {
        // Dismisses any dialog still showing so repeated calls don't stack dialogs or lose the
        // reference to an earlier one.
        hideLoadingDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading, please wait...");
        // Not cancelable, so Back and outside taps don't close it. Only hideLoadingDialog or
        // another showLoadingDialog removes it.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    public static void hideLoadingDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public static void loadFragmentIntoMainContainer(FragmentActivity activity, Fragment fragment) {
        // The four animations are enter and exit for this swap, then pop-enter and pop-exit, which
        // play when Back pops this transaction.
        activity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                .replace(R.id.main_content, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }

    public static void loadFragmentIntoMainContainerWithTransition(FragmentActivity activity, Fragment newFragment, Fragment currentFragment, View sharedImageView, String sharedElement) {
        // Transitions are only configured on API 21 and up. Older devices get a plain replace, but
        // addSharedElement is still called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On return, the shared view animates with default_transition, while the current
            // fragment itself exits with no transition so only the shared image appears to move.
            currentFragment.setSharedElementReturnTransition(TransitionInflater.from(activity).inflateTransition(R.transition.default_transition));
            currentFragment.setExitTransition(TransitionInflater.from(activity).inflateTransition(android.R.transition.no_transition));

            newFragment.setSharedElementEnterTransition(TransitionInflater.from(activity).inflateTransition(R.transition.default_transition));
            // The new fragment's other views fade in over 1000 ms while the shared element moves.
            newFragment.setEnterTransition(TransitionInflater.from(activity).inflateTransition(android.R.transition.fade).setDuration(1000));
            newFragment.setExitTransition(TransitionInflater.from(activity).inflateTransition(android.R.transition.no_transition));
        }
        // sharedElement is the transition name that the matching view in the new fragment's layout
        // must carry for the shared-element animation to pair them.
        activity.getSupportFragmentManager().beginTransaction()
                .addSharedElement(sharedImageView, sharedElement)
                .replace(R.id.main_content, newFragment)
                .addToBackStack(newFragment.getClass().getSimpleName())
                .commit();
    }

    public static void cacheBrandImages(ChallengeRepository repository, String city, SharedPreferences prefs, Context context) {
    }

    static class BrandCategory {
        final String name;
        final ArrayList<BrandViewModel> brands;

        BrandCategory(String name, ArrayList<BrandViewModel> brands) {
            this.name = name;
            this.brands = brands;
        }
    }

    public static void showDialog(Context context, String title, String message) {
        AlertDialog.Builder builder;
        // Uses the Material alert theme on API 21 and up, and the default dialog theme otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert);
        else
            builder = new AlertDialog.Builder(context);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    // The Ok button only dismisses the dialog and triggers nothing else.
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    public static void closeKeyboard(Activity activity, View view) {
        try {
            // If the view-based hide throws, the activity-based hide is skipped, and the exception
            // is only printed.
            hideSoftKeyboard(view);
            hideSoftKeyboard(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void hideSoftKeyboard(Activity activity) {
        if (activity != null) {
            final InputMethodManager imm = ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
            // A focused view is needed for its window token. Without one, only the soft input mode
            // change below runs.
            if (activity.getCurrentFocus() != null && imm != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                // Both calls use the same focused window's token.
                imm.hideSoftInputFromInputMethod(activity.getCurrentFocus().getWindowToken(), 0);
            }
            try {
                // Setting the window's soft input state to hidden keeps the keyboard closed when
                // the window next gains focus. A failure here is printed and ignored.
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    static public void hideSoftKeyboard(View view) {
        if (view != null) {
            // Uses the view's own context, so no Activity reference is needed. A null view does
            // nothing.
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
