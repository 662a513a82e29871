// Stand-in for the Zendesk SDK's JWT identity (zendesk.core.JwtIdentity), which no served artifact holds:
// it keeps the token the app signs the user in with.
package zendesk.core;

public class JwtIdentity implements Identity {
    private final String jwtUserIdentifier;

    public JwtIdentity(String jwtUserIdentifier) {
        this.jwtUserIdentifier = jwtUserIdentifier;
    }
}
