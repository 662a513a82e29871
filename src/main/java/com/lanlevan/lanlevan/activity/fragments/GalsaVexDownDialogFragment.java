/*
 * Shows a plain alert whose message and neutral-button label are localized strings looked up by
 * key from a lazily resolved localization manager.
 */
package com.lanlevan.lanlevan.activity.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lanlevan.lanlevan.g11n.managers.FetchLocalizationManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class GalsaVexDownDialogFragment
  extends DialogFragment
{
  public final Lazy localizationManager$delegate = LazyKt.lazy(1, new GalsaVexDownDialogFragment$LocalizationManagerProvider(this));
  
  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState)
  {
    // Both lookups read the same lazy field, so the manager is resolved only once. The null
    // listener leaves the button with nothing to run beyond closing the dialog.
    AlertDialog dialog = new AlertDialog.Builder(getContext()).setMessage(((FetchLocalizationManager)localizationManager$delegate.getValue()).getLocalizedString("galsaVexDown")).setNeutralButton(((FetchLocalizationManager)localizationManager$delegate.getValue()).getLocalizedString("fetch_ok"), null).show();
    Intrinsics.g(dialog, "Builder(context)\n       \u2026\"), null)\n        .show()");
    return dialog;
  }
}
