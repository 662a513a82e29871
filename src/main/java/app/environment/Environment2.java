/*
 * Enumerates backend environments, each fixing nine service URLs and a gateway-bypass flag in one
 * positional constructor call, read back through getters. The four named environments share one
 * URL layout that differs only by host name, and they leave the bypass flag false. CUSTOM leaves
 * every URL but the support one empty and is the only constant with the flag true. $ENTRIES keeps
 * the constants in declaration order.
 */
package app.environment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Environment2 {
    /**
     * Arguments are positional and follow the constructor order. The receipt capture, submit and
     * static content URLs end with '/', while the gateway and points URLs do not, so code joining
     * paths onto them must respect each form.
     */
    PROD("https://points-service.loyalty-app.example",
            "https://receipt-capture-service.loyalty-app.example/",
            "https://prod-pelmedor-submit.loyalty-app.example/",
            "https://gateway.loyalty-app.example",
            "https://mr-gateway.loyalty-app.example",
            "https://support.example",
            "https://prod-static-content.loyalty-app.example/",
            "https://offerwall.loyalty.example/explore/apps",
            "https://prod-ppl-ui.loyalty.example/?token=YOUR_TOKEN", false),
    /**
     * PREPROD and STAGING point at the same support URL.
     */
    PREPROD("https://preprod-points-service.loyalty-app.example",
            "https://preprod-receipt-capture-service.loyalty-app.example/",
            "https://preprod-pelmedor-submit.loyalty-app.example/",
            "https://preprod-gateway.loyalty-app.example",
            "https://preprod-mr-gateway.loyalty-app.example",
            "https://support-test.example/",
            "https://preprod-static-content.loyalty-app.example/",
            "https://offerwall-preprod.loyalty.example/explore/apps",
            "https://preprod-ppl-ui.loyalty.example/?token=YOUR_TOKEN", false),
    STAGING("https://staging-points-service.loyalty-app.example",
            "https://staging-receipt-capture-service.loyalty-app.example/",
            "https://stage-pelmedor-submit.loyalty-app.example/",
            "https://stage-gateway.loyalty-app.example",
            "https://stage-mr-gateway.loyalty-app.example",
            "https://support-test.example/",
            "https://stage-static-content.loyalty-app.example/",
            "https://offerwall-stage.loyalty.example/explore/apps",
            "https://stage-ppl-ui.loyalty.example/?token=YOUR_TOKEN", false),
    DEV("https://dev-points-service.loyalty-app.example",
            "https://dev-receipt-capture-service.loyalty-app.example/",
            "https://dev-pelmedor-submit.loyalty-app.example/",
            "https://dev-gateway.loyalty-app.example",
            "https://dev-mr-gateway.loyalty-app.example",
            "https://support-dev.example/",
            "https://dev-static-content.loyalty-app.example/",
            "https://offerwall-dev.loyalty.example/explore/apps",
            "https://dev-ppl-ui.loyalty.example/?token=YOUR_TOKEN", false),
    /**
     * These empty strings make the URL getters return "" for CUSTOM. Only the support URL is
     * filled, and true makes getAlwaysBypassGateway report a bypass for this constant alone.
     */
    CUSTOM("",
            "",
            "",
            "",
            "",
            "https://support-dev.example/",
            "",
            "",
            "", true);

    /**
     * Built once from values(), so it lists the five constants in declaration order.
     */
    private static final EnumEntries<Environment2> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final @NotNull String rewardsServiceUrl;

    private final @NotNull String receiptCaptureServiceUrl;

    private final @NotNull String digDogSubmitServiceUrl;

    private final @NotNull String gatewayUrl;

    private final @NotNull String multiRegionGatewayUrl;

    private final @NotNull String zendeskUrl;

    private final @NotNull String contentServiceUrl;

    private final @NotNull String appOfferWallUrl;

    private final @NotNull String takeoverUrl;
    /**
     * True only for CUSTOM among the declared constants.
     */
    private final boolean alwaysBypassGateway;

    /**
     * Stores each argument unchanged; no URL is checked or normalized, so empty strings pass
     * through.
     */
    Environment2(String rewardsServiceUrl, String receiptCaptureServiceUrl, String digDogSubmitServiceUrl,
                String gatewayUrl, String multiRegionGatewayUrl, String zendeskUrl, String contentServiceUrl,
                String appOfferWallUrl, String takeoverUrl, boolean alwaysBypassGateway) {
        this.rewardsServiceUrl = rewardsServiceUrl;
        this.receiptCaptureServiceUrl = receiptCaptureServiceUrl;
        this.digDogSubmitServiceUrl = digDogSubmitServiceUrl;
        this.gatewayUrl = gatewayUrl;
        this.multiRegionGatewayUrl = multiRegionGatewayUrl;
        this.zendeskUrl = zendeskUrl;
        this.contentServiceUrl = contentServiceUrl;
        this.appOfferWallUrl = appOfferWallUrl;
        this.takeoverUrl = takeoverUrl;
        this.alwaysBypassGateway = alwaysBypassGateway;
    }

    public final @NotNull String getTakeoverUrl() {
        return this.takeoverUrl;
    }

    /**
     * The support URL is the one field that is non-empty in every constant.
     */
    public final @NotNull String getZendeskUrl() {
        return this.zendeskUrl;
    }

    public final boolean getAlwaysBypassGateway() {
        return this.alwaysBypassGateway;
    }

    public final @NotNull String getAppOfferWallUrl() {
        return this.appOfferWallUrl;
    }

    public final @NotNull String getContentServiceUrl() {
        return this.contentServiceUrl;
    }

    /**
     * Returns "" for CUSTOM; the other constants give a host with no trailing slash.
     */
    public final @NotNull String getGatewayUrl() {
        return this.gatewayUrl;
    }

    public final @NotNull String getMultiRegionGatewayUrl() {
        return this.multiRegionGatewayUrl;
    }

    /**
     * Ends with '/' in every constant but CUSTOM, where it is empty.
     */
    public final @NotNull String getReceiptCaptureServiceUrl() {
        return this.receiptCaptureServiceUrl;
    }

    public final @NotNull String getRewardsServiceUrl() {
        return this.rewardsServiceUrl;
    }

}
