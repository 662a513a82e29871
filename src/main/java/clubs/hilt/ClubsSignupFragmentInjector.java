/*
 * Single-method injection interface that receives a ClubsSignupFragment instance.
 */
package clubs.hilt;

import com.lanlevan.lanlevan.clubs.fragments.ClubsSignupFragment;

public interface ClubsSignupFragmentInjector {
    void injectClubsSignupFragment(ClubsSignupFragment clubsSignupFragment);
}
