/*
 * Abstract type the binder stub casts itself to before handling a reply.
 */
package app.appset.client;

public abstract class AppSetIdCallback extends AppSetIdCallbackStub {
}
