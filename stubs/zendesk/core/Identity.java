// Stand-in for the Zendesk SDK's user identity type (zendesk.core.Identity), which no served artifact holds.
package zendesk.core;

public interface Identity {
}
