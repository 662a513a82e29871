/*
 * Fills an AvatarView from an Avatar by trying three paths in order: load the URL with Picasso,
 * show the drawable resource, or fall back to the initial or a default icon. The fallback draws
 * over the background the view returns for the avatar's source. Each path sets which of a and b is
 * shown, so the branch taken decides the final state of the view.
 */
package chat.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import messagingcore.ChatColors;
import messagingcore.ChatDrawables;
import messagingwidget.AvatarTransformation;
import textutil.StringUtils;
import zendesk.classic.messaging.ui.AvatarView;

public final class AvatarRenderer {
    public static final int defaultAvatarResId = ChatDrawables.zui_ic_default_avatar_16;

    @NonNull public final Picasso picasso;

    public AvatarRenderer(@NonNull Picasso picasso) {
        this.picasso = picasso;
    }

    public void bind(@NonNull Avatar avatarState, @NonNull AvatarView avatarView) {
        String avatarUrl = avatarState.url;
        if (StringUtils.isNotEmpty(avatarUrl)) {
            int avatarViewBorderWidth = avatarView.c;

            // The square size is avatarView.c minus avatarView.e; for example, c = 40 and e = 2
            // give a 38 by 38 resize. A zero or negative result returns early and leaves the view
            // unchanged.
            int imageWidth = avatarViewBorderWidth - avatarView.e;
            if (imageWidth <= 0) {
                return;
            }

            avatarView.setBackground(null);
            avatarView.a.setImageResource(ChatColors.zui_color_transparent);
            avatarView.a.setVisibility(View.VISIBLE);
            avatarView.b.setVisibility(View.GONE);

            RequestCreator requestCreator = picasso
                    .load(avatarUrl);
            // The same value is passed for width and height, so the request asks for a square
            // image.
            requestCreator.b.a(imageWidth, imageWidth);
            requestCreator.a();
            requestCreator.e = false;
            requestCreator.e(new AvatarTransformation(avatarViewBorderWidth, avatarView.g, avatarView.e));
            requestCreator.c(avatarView.a, null);
        } else if (avatarState.resId != null) {
            avatarView.setBackground(null);
            avatarView.a.setImageResource(avatarState.resId);
            avatarView.b.setVisibility(View.GONE);
            avatarView.a.setVisibility(View.VISIBLE);
        } else {
            String initial = avatarState.initial;
            // Only a single ASCII letter counts as an initial; a digit or symbol such as "7" falls
            // through to the default icon on the source background.
            if (StringUtils.isNotEmpty(initial) && initial.matches("[a-zA-Z]")) {
                avatarView.setBackground(avatarView.a(avatarState.source));

                avatarView.b.setText(initial);
                avatarView.b.setVisibility(View.VISIBLE);
                avatarView.a.setVisibility(View.GONE);
            } else {
                avatarView.setBackground(avatarView.a(avatarState.source));
                avatarView.a.setImageResource(defaultAvatarResId);
                avatarView.b.setVisibility(View.GONE);
                avatarView.a.setVisibility(View.VISIBLE);
            }
        }
    }
}
