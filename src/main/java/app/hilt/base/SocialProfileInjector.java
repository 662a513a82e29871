/*
 * Single-method callback that receives a SocialProfileFragment to inject.
 */
package app.hilt.base;

import com.lanlevan.lanlevan.social.fragments.profile.SocialProfileFragment;

public interface SocialProfileInjector {

  void inject(SocialProfileFragment fragment);
}
