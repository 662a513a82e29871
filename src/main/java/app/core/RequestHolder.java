/*
 * Holds three mutable public references, each null until callers assign it.
 */
package app.core;

public final class RequestHolder {

    public FetchLocalizationManagerService localizationManager;

    public Integer code;

    public RequestOptions options;
}
