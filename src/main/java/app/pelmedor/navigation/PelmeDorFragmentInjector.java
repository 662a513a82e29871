package app.pelmedor.navigation;

import com.lanlevan.lanlevan.pelmedor.fragments.PelmeDorFragment;

/**
 * HiltPelmeDorFragment casts its k() result to this type before calling inject.
 */
public interface PelmeDorFragmentInjector {
    void inject(PelmeDorFragment pelmeDorFragment);
}
