// Stand-in for the Zendesk support SDK's store of providers (zendesk.support.ProviderStore), which no served
// artifact holds: the ticket provider the app asks for.
package zendesk.support;

public class ProviderStore {
    private final RequestProvider requestProvider = new RequestProvider();

    public RequestProvider requestProvider() {
        return requestProvider;
    }
}
