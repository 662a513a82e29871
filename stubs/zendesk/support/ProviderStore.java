// Stand-in for the Zendesk support SDK's store of providers (zendesk.support.ProviderStore), which no served
// artifact holds: the ticket and help center providers the app asks for.
package zendesk.support;

public class ProviderStore {
    private final RequestProvider requestProvider = new RequestProvider();
    private final HelpCenterProvider helpCenterProvider = new HelpCenterProvider();

    public RequestProvider requestProvider() {
        return requestProvider;
    }

    public HelpCenterProvider helpCenterProvider() {
        return helpCenterProvider;
    }
}
