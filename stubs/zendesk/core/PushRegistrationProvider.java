// Stand-in for the Zendesk SDK's push registration (zendesk.core.PushRegistrationProvider), which no served
// artifact holds: it keeps the identifier a device registers with (forgotten again on unregistering, at log out) and
// reports each step done; nothing is sent anywhere.
package zendesk.core;

import com.zendesk.service.ZendeskCallback;

public class PushRegistrationProvider {
    private String identifier;

    public void registerWithDeviceIdentifier(String identifier, ZendeskCallback<String> callback) {
        this.identifier = identifier;
        if (callback != null) {
            callback.onSuccess(identifier);
        }
    }

    public void unregisterDevice(ZendeskCallback<Void> callback) {
        this.identifier = null;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
