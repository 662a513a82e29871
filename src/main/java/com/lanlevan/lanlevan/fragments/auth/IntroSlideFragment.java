/*
 * Displays one introduction slide: a label, a body text and a header image, each given as an
 * Android resource id. newInstance stores the three ids in the fragment's argument Bundle, which
 * the framework keeps when it re-creates the fragment. onViewCreated reads the ids back and uses
 * them to fill the inflated fragment_intro layout.
 */
package com.lanlevan.lanlevan.fragments.auth;

import android.os.Bundle;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlevan.fetchlib.databinding.DataBindingAdapter;
import com.lanlevan.lanlevan.R;

public class IntroSlideFragment extends Fragment {

    private static final String LABEL_KEY = "label";
    private static final String CONTENT_KEY = "content";
    private static final String HEADER_IMAGE_KEY = "header";

    /**
     * Slides must be created through this factory, because onViewCreated reads all three ids from
     * getArguments without checking for their presence.
     */
    public static IntroSlideFragment newInstance(@StringRes int labelResource, @StringRes int contentResource,
                                                 @DrawableRes int resource) {
        Bundle args = new Bundle();
        args.putInt(LABEL_KEY, labelResource);
        args.putInt(CONTENT_KEY, contentResource);
        args.putInt(HEADER_IMAGE_KEY, resource);
        IntroSlideFragment introSlideFragment = new IntroSlideFragment();
        introSlideFragment.setArguments(args);
        return introSlideFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_intro, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();

        // The string resource ids are passed as ints, and DataBindingAdapter.setText turns them
        // into text.
        DataBindingAdapter.setText((TextView) view.findViewById(R.id.label), args.getInt(LABEL_KEY));
        DataBindingAdapter.setText((TextView) view.findViewById(R.id.content), args.getInt(CONTENT_KEY));

        ImageView headerImage = (ImageView) view.findViewById(R.id.intro_header_image);
        // The drawable id is applied exactly as it was passed to newInstance.
        headerImage.setImageResource(args.getInt(HEADER_IMAGE_KEY));
    }
}
