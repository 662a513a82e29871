// Stand-in for the Zendesk support SDK's entry point (zendesk.support.Support), which no served artifact
// holds: it keeps the core instance it is started with and the help center's language, and hands out
// the ticket provider once started.
package zendesk.support;

import java.util.Locale;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private Zendesk zendesk;
    private Locale helpCenterLocaleOverride;
    private final ProviderStore providerStore = new ProviderStore();

    public void init(Zendesk zendesk) {
        this.zendesk = zendesk;
    }

    public void setHelpCenterLocaleOverride(Locale locale) {
        this.helpCenterLocaleOverride = locale;
    }

    /** The support providers; null until init() has been given the core instance. */
    public ProviderStore provider() {
        return zendesk == null ? null : providerStore;
    }
}
