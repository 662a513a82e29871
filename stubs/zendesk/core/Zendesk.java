// Stand-in for the Zendesk SDK's entry point (zendesk.core.Zendesk), which no served artifact holds:
// init() keeps the support site's url and the app's ids; nothing is sent anywhere.
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private String zendeskUrl;
    private String applicationId;
    private String oauthClientId;

    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        this.zendeskUrl = zendeskUrl;
        this.applicationId = applicationId;
        this.oauthClientId = oauthClientId;
    }

    public boolean isInitialized() {
        return zendeskUrl != null && applicationId != null && oauthClientId != null;
    }

    private Identity identity;
    private ProviderStore providerStore;

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    /** Null until init() has run, as in the SDK. */
    public ProviderStore provider() {
        if (!isInitialized()) {
            return null;
        }
        if (providerStore == null) {
            providerStore = new ProviderStore();
        }
        return providerStore;
    }
}
