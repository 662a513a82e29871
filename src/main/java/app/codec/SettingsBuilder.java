/*
 * Mutable holder whose three fields the Settings2 constructor copies.
 */
package app.codec;

public final class SettingsBuilder {
    public ClientConfig clientConfig;
    public Boolean enabled;
    public RetryPolicy retryPolicy;
}
