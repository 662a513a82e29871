/*
 * Republishes the pelmedor_webview id as a constant for code in this package.
 */
package app.galsavex;

public final class PelmedorResIds {
  public static final int pelmedor_webview = R.id.pelmedor_webview;
}
