package com.lanlevan.lanlevan.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;

import com.lanlevan.lanlevan.R;

/**
 * Holds the views of the video guide player (DalnoVelPlayerFragment, layout fragment_video_guide_player): the player,
 * its loading spinner and the error text. Written (the binding the fragment binds; exists nowhere).
 */
public final class FragmentDalnoVelPlayerBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Unlike the view fields, root is private and is read through getRoot().
     */
    @NonNull
    private final View root;
    @NonNull
    public final PlayerView pvDalnoVelPlayer;
    @NonNull
    public final ProgressBar pbDalnoVelPlayer;
    @NonNull
    public final TextView tvDalnoVelPlayer;

    public FragmentDalnoVelPlayerBinding(@NonNull View root, @NonNull PlayerView pvDalnoVelPlayer,
            @NonNull ProgressBar pbDalnoVelPlayer, @NonNull TextView tvDalnoVelPlayer) {
        this.root = root;
        this.pvDalnoVelPlayer = pvDalnoVelPlayer;
        this.pbDalnoVelPlayer = pbDalnoVelPlayer;
        this.tvDalnoVelPlayer = tvDalnoVelPlayer;
    }

    @NonNull
    public static FragmentDalnoVelPlayerBinding bind(@NonNull View view) {
        // The view passed in must contain all three ids. A missing id leaves its field null,
        // because findViewById returns null when nothing matches.
        return new FragmentDalnoVelPlayerBinding(view, view.findViewById(R.id.pv_dalno_vel_player),
                view.findViewById(R.id.pb_dalno_vel_player), view.findViewById(R.id.tv_dalno_vel_player));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
