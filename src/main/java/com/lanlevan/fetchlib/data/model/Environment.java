/*
 * Lists the four environments that EnvironmentURL pairs with a URL.
 */
package com.lanlevan.fetchlib.data.model;

public enum Environment {

    PROD, PREPROD, STAGING, CUSTOM

}
