package com.rallelio.sdk.purchasepath;

/**
 * Callbacks for Purchase Path events. Only onShouldClose has a default, so an implementer must
 * supply every other method.
 */
public interface PurchasePathExtension {

    /**
     * Called right after the Purchase Path has been initialized.
     *
     * @param bi The BrowserInterface object for the Purchase Path.
     */
    void onInitialized(BrowserInterface bi);

    /**
     * Called whenever a page navigation occurs.
     *
     * @param bi The BrowserInterface object for the Purchase Path.
     * @param page The BrowserPage information object for the navigation.
     */
    void onPageNavigate(BrowserInterface bi, BrowserPage page);

    /**
     * Called whenever a start navigation occurs.
     *
     * @param bi The BrowserInterface object for the Purchase Path.
     */
    void onStartNavigate(BrowserInterface bi);

    /**
     * Called whenever a product navigation occurs.
     *
     * @param bi The BrowserInterface object for the Purchase Path.
     * @param product The ProductPage information object for the navigation.
     */
    void onProductNavigate(BrowserInterface bi, ProductPage product);

    /**
     * Called whenever a purchase navigation occurs.
     *
     * @param bi The BrowserInterface object for the Purchase Path.
     * @param purchaseData The PurchasePage information object for the navigation.
     */
    void onPurchaseNavigate(BrowserInterface bi, PurchasePage purchaseData);

    /**
     * Called whenever the Purchase Path is closed.
     */
    void onClosed();

    /**
     * Called before the Purchase Path closes. If the method returns false, then the Purchase Path
     * will not actually be closed, however if the method returns true then the Purchase Path will
     * close.
     *
     * @param bi The BrowserInterface object for the Purchase Path.
     */
    default boolean onShouldClose(BrowserInterface bi) {
        // By default every close proceeds. An override returning false keeps the Purchase Path
        // open, and onClosed is then not expected for that attempt.
        return true;
    }

}
