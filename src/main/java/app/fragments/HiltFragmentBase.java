package app.fragments;

import app.list.AppBarFragment;

import com.lanlevan.lanlevan.BaseComponentHost;

/**
 * Hilt base of the leaderboards tab: an app bar fragment (hasAppBar, hasOptionsMenu, registersEventBus,
 * registerDebugInput) whose injection goes through the component's injectProfileSection.
 */
public abstract class HiltFragmentBase extends AppBarFragment {

    /** Set off by the leaderboards tab at construction; nothing in the program reads it. */
    public boolean defaultFlagEnabled = true;

    public HiltFragmentBase(boolean hasAppBar, boolean hasOptionsMenu, boolean registersEventBus, boolean registerDebugInput) {
        // The four flags go to AppBarFragment unchanged.
        super(hasAppBar, hasOptionsMenu, registersEventBus, registerDebugInput);
    }

    /**
     * Only PersonalRecordLeaderboardsFragment may extend this class. The cast below throws for any
     * other subclass.
     */
    @Override
    public void inject() {
        // The flag makes injection run once even though both onAttach overloads call it.
        if (!injected) {
            injected = true;
            ((BaseComponentHost) generatedComponent()).injectProfileSection((PersonalRecordLeaderboardsFragment) this);
        }
    }
}
