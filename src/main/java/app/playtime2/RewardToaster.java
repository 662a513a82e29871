/*
 * Shows reward toasts at the top of the screen. One pairs a partner app's icon with the host app's
 * icon; the other shows only the host icon on a background color the caller picks. Each entry
 * point first reads the config_BestPlayOfferwall preference and shows nothing when it equals
 * "allow". Both reward builders inflate a layout and fill in the icons, amount and currency. They
 * then pass the view to showToast, which displays it on the main thread; failures inside are
 * logged rather than thrown.
 */
package app.playtime2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import icons.BitmapIconDrawable;
import icons.IconDrawable;
import io.privonor.sdk.internal.PrivonorActivity;
import io.privonor.sdk.internal.SharedPreferencesProvider;
import resources.R;

import java.util.Locale;

public final class RewardToaster {

    public static void showToast(final Context context, final View view) {
        // The empty default treats a missing preference as not "allow", so the toast is shown.
        if ("allow".equals(
                SharedPreferencesProvider.f(
                        context, "config_BestPlayOfferwall", ""))) {
            return;
        }

        // Posted to the main looper because a Toast needs a looper thread, so callers may be on
        // any thread.
        final Handler handler = new Handler(context.getMainLooper());
        handler.post(
                () -> {
                    try {
                        final Toast toast = new Toast(context.getApplicationContext());
                        toast.setView(view);
                        // Zero offsets: centered horizontally and flush with the top edge.
                        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.show();
                    } catch (Exception e) {
                        Logger2.warn("Pokemon", e);
                    }
                });
    }

    public static void showRewardToast(
            final Context context, final String packageName, final TrackingCallback reward) {
        if ("allow".equals(
                SharedPreferencesProvider.f(
                        context, "config_BestPlayOfferwall", ""))) {
            return;
        }
        if (!"allow".equals(
                SharedPreferencesProvider.f(
                        context, "config_BestPlayOfferwall", ""))) {
            try {
                // The partner icon comes from the installed package or, if that package is not
                // installed, from stored partner icon data.
                Bitmap partnerImage = PackageIcons.getIconForPackage(context, packageName);
                Bitmap publisherImage =
                        PackageIcons.getIconForPackage(context, context.getPackageName());
                // Both icons are required; if either lookup fails, nothing is shown.
                if (partnerImage == null || publisherImage == null) {
                    return;
                }
                LayoutInflater layoutInflater =
                        LayoutInflater.from(context);
                // Inflated without a parent, so the view stays detached until the toast takes it.
                View view = layoutInflater.inflate(R.layout.privonor_sdk_reward_toast, null);
                try {
                    // SRC_ATOP tints the background's visible pixels white while keeping its shape
                    // and transparency.
                    view.getBackground()
                            .setColorFilter(Color.parseColor(WHITE), PorterDuff.Mode.SRC_ATOP);
                } catch (Exception e) {
                    Logger2.warnWithCause(TAG, "Could not parse color #FFFFFF", e);
                }
                final ImageView publisherImageView =
                        view.findViewById(R.id.publisher_icon_view);
                // Each icon is wrapped and made circular before it is set on its view.
                final IconDrawable publisherImageDrawable =
                        new BitmapIconDrawable(context.getResources(), publisherImage);
                publisherImageDrawable.makeCircular();
                publisherImageView.setImageDrawable(publisherImageDrawable);
                final ImageView partnerImageView =
                        view.findViewById(R.id.partner_icon_view);
                final IconDrawable partnerImageDrawable =
                        new BitmapIconDrawable(context.getResources(), partnerImage);
                partnerImageDrawable.makeCircular();
                partnerImageView.setImageDrawable(partnerImageDrawable);
                final TextView rewardAmountView =
                        view.findViewById(R.id.reward_amount_view);
                // A reward amount of 50 shows as "+50".
                rewardAmountView.setText("+" + reward.amount);

                final TextView currencyView = view.findViewById(R.id.currency_view);
                currencyView.setText(reward.currency);
                showToast(context, view);
            } catch (Exception e) {
                Logger2.warn("Pokemon", e);
            }
        }
    }

    public static void showInternalRewardToast(
            final PrivonorActivity activity, final long amount, final String currency,
            final String color) {
        if ("allow".equals(
                SharedPreferencesProvider.f(
                        activity, "config_BestPlayOfferwall", ""))) {
            return;
        }
        try {
            final String packageName = activity.getPackageName();
            final Bitmap image = PackageIcons.getIconForPackage(activity, packageName);
            // Without the host app's icon, no toast is shown.
            if (image == null) {
                return;
            }
            final Resources resources = activity.getResources();
            final IconDrawable drawable = new BitmapIconDrawable(resources, image);
            drawable.makeCircular();
            final LayoutInflater layoutInflater = LayoutInflater.from(activity);
            final View view = layoutInflater.inflate(R.layout.privonor_sdk_internal_reward_toast, null);
            // A null color keeps the layout's own background; an unparsable one, such as
            // "blue-ish", is logged and also leaves the background unchanged.
            if (color != null) {
                try {
                    view.getBackground().setColorFilter(Color.parseColor(color),
                            PorterDuff.Mode.SRC_ATOP);
                } catch (Exception e) {
                    Logger2.warnWithCause(TAG, "Could not parse color " + color, e);
                }
            }
            final ImageView imageView = view.findViewById(R.id.publisher_icon_view);
            imageView.setImageDrawable(drawable);
            final TextView rewardAmountView = view.findViewById(R.id.reward_amount_view);
            // An amount of 250 gives "+250"; the digits follow the device's default locale.
            rewardAmountView.setText(String.format(Locale.getDefault(), "+%d", amount));

            final TextView currencyView = view.findViewById(R.id.currency_view);
            currencyView.setText(currency);
            showToast(activity, view);
        } catch (Throwable throwable) {
            // Catches Throwable, so even Errors from inflation or decoding are logged rather than
            // propagated.
            Logger2.warn("Pokemon", throwable);
        }
    }

    private static final String TAG = "Toaster";

    private static final String WHITE = "#FFFFFF";
}
