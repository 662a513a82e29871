// Stand-in for the Zendesk SDK's screen configuration (zendesk.configurations.Configuration), which no served
// artifact holds: what a support screen's builder hands to the screen it starts.
package zendesk.configurations;

public interface Configuration {
}
