/*
 * Plain mutable holder of string, list, flag and count options. The boxed Boolean and Integer
 * fields can be null to mean unset.
 */
package app.core;

public final class OptionsBundle {
    public String host;
    public String user;
    public String password;
    public String path;
    public AbstractImmutableList target;
    public String query;
    public Boolean secure;
    public Boolean debug;
    public Boolean cache;
    public Integer timeout;
    public Integer retries;
}
