/*
 * Pairs each of three enum constants with two RemoteLong settings, one for sandbox and one for
 * production, both fixed at construction. The getters return the RemoteLong objects themselves
 * rather than resolved numbers, so callers choose which environment to read and perform the
 * lookup.
 */
package app.collection;

import com.eldatra.config.remote.RemoteLong;
import com.lanlevan.lanlevan.core.remoteconfig.defs.longs.ZendeskDigitalReceiptScanProductionId;
import com.lanlevan.lanlevan.core.remoteconfig.defs.longs.ZendeskDigitalReceiptScanSandboxId;
import com.lanlevan.lanlevan.core.remoteconfig.defs.longs.ZendeskMerchProductionId;
import com.lanlevan.lanlevan.core.remoteconfig.defs.longs.ZendeskMerchSandboxId;
import com.lanlevan.lanlevan.core.remoteconfig.defs.longs.ZendeskRedemptionDelayProductionId;
import com.lanlevan.lanlevan.core.remoteconfig.defs.longs.ZendeskRedemptionDelaySandboxId;

import org.jetbrains.annotations.NotNull;

public enum ZendeskIds {
    RedemptionDelay(ZendeskRedemptionDelaySandboxId.INSTANCE, ZendeskRedemptionDelayProductionId.INSTANCE),
    Merch(ZendeskMerchSandboxId.INSTANCE, ZendeskMerchProductionId.INSTANCE),
    DigitalReceiptScan(ZendeskDigitalReceiptScanSandboxId.INSTANCE, ZendeskDigitalReceiptScanProductionId.INSTANCE);

    @NotNull
    private final RemoteLong sandboxId;

    @NotNull
    private final RemoteLong productionId;

    /**
     * Argument order is sandbox first and production second, and every constant above follows that
     * order.
     */
    ZendeskIds(RemoteLong sandboxId, RemoteLong productionId) {
        this.sandboxId = sandboxId;
        this.productionId = productionId;
    }

    @NotNull
    public final RemoteLong getProductionId() {
        return this.productionId;
    }

    @NotNull
    public final RemoteLong getSandboxId() {
        return this.sandboxId;
    }
}
