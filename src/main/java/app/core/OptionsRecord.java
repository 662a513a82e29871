/*
 * Mutable options holder whose boxed flag and timeout fields each allow null.
 */
package app.core;

public final class OptionsRecord {
    public ConfigModel config;
    public Boolean enabled;
    public Boolean lowQuality;
    public Boolean secure;
    public Long timeoutMillis;
}
