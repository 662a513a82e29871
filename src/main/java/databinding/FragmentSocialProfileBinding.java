package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanlevan.lanlevan.R;

/**
 * Views of fragment_social_profile: the root, the header list, the tab row and the tab pager.
 */
public final class FragmentSocialProfileBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView rvSocialHeader;

    @NonNull
    public final TabLayout tlSocialProfile;

    @NonNull
    public final ViewPager2 vpSocialProfile;

    /**
     * Takes views that were already found; bind is how one is made from an inflated layout.
     */
    public FragmentSocialProfileBinding(@NonNull LinearLayout root, @NonNull RecyclerView rvSocialHeader,
            @NonNull TabLayout tlSocialProfile, @NonNull ViewPager2 vpSocialProfile) {
        this.root = root;
        this.rvSocialHeader = rvSocialHeader;
        this.tlSocialProfile = tlSocialProfile;
        this.vpSocialProfile = vpSocialProfile;
    }

    @NonNull
    public static FragmentSocialProfileBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout or the cast throws ClassCastException. The other three
        // views are found by id, and findViewById returns null for an id the layout lacks.
        return new FragmentSocialProfileBinding((LinearLayout) rootView, rootView.findViewById(R.id.rv_social_header),
                rootView.findViewById(R.id.tl_social_profile), rootView.findViewById(R.id.vp_social_profile));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
