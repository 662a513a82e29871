/*
 * Shows a points notification banner: show sets the message and the formatted point count, then
 * slides the banner in. When the slide-in ends the banner is made visible and a slide-out is
 * posted on the shared handler after a delay read from resources. When the slide-out ends the
 * banner turns invisible and the handler is cleared. currentAnimation tracks a running slide so
 * that a new show call cancels it first.
 */
package com.lanlevan.lanlevan.utils;

import android.content.Context;
import android.os.Handler;
import androidx.annotation.StringRes;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.lanlevan.lanlevan.R;

public class PointsNotificationHelper {
    private final TextView message;
    private final TextView points;
    private final Animation showAnimation;
    private final Animation hideAnimation;

    private final View notification;
    private final Handler handler;
    /**
     * Set only by show and reset to null when either animation ends; it is not set for the
     * slide-out.
     */
    private Animation currentAnimation;

    public PointsNotificationHelper(Context context, Handler handler, View notificationView) {
        this.handler = handler;
        this.notification = notificationView;

        message = notification.findViewById(R.id.notification_points_message);
        points = notification.findViewById(R.id.notification_points_number);

        // Both animations are loaded once with the application context and reused for every show
        // call.
        showAnimation = createShowAnimation(context.getApplicationContext());
        hideAnimation = createHideAnimation(context.getApplicationContext());
    }

    private Animation createShowAnimation(Context context) {
        final Animation animation = AnimationUtils.loadAnimation(context,
                R.anim.slide_in_from_top);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                notification.setVisibility(View.VISIBLE);
                // The delay comes from the points_notification_show_length integer resource and is
                // read from the application context passed to createShowAnimation.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        notification.startAnimation(hideAnimation);
                    }
                }, context.getResources().getInteger(R.integer.points_notification_show_length));
                currentAnimation = null;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animation;
    }

    private Animation createHideAnimation(Context context) {
        final Animation animation = AnimationUtils.loadAnimation(context,
                R.anim.slide_out_to_top);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                notification.setVisibility(View.INVISIBLE);
                // A null token removes every callback and message on this handler, including
                // anything else posted to it, not only the hide runnable.
                handler.removeCallbacksAndMessages(null);
                currentAnimation = null;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animation;
    }

    public void show(@StringRes int messageResId, int pointAmount) {
        // Cancels an in-progress slide-in before restarting so that the new text slides in from
        // the start.
        if (currentAnimation != null) {
            currentAnimation.cancel();
        }
        message.setText(messageResId);
        points.setText(points.getResources().getString(R.string.bonus_point_point_format,
                pointAmount));
        currentAnimation = showAnimation;
        notification.startAnimation(currentAnimation);
    }

    /**
     * Drops a pending slide-out, and anything else on the handler, so the runnable does not
     * outlive the owner.
     */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
