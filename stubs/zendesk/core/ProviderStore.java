// Stand-in for the Zendesk SDK's store of core providers (zendesk.core.ProviderStore), which no served
// artifact holds: the one provider the app asks for.
package zendesk.core;

public class ProviderStore {
    private final PushRegistrationProvider pushRegistrationProvider = new PushRegistrationProvider();

    public PushRegistrationProvider pushRegistrationProvider() {
        return pushRegistrationProvider;
    }
}
