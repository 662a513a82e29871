/*
 * Gathers the values that resolve placeholders in remote scripts into one SecureBridgeContext.
 * These are the source token from the meta info, the user's hashed email, the publisher reference
 * held in the memory cache and the stored user identifier. The command reads current values on
 * each execute and keeps nothing itself.
 */
package com.rallelio.sdk.internal.commands;

import com.rallelio.sdk.internal.ButtonRepository;
import com.rallelio.sdk.internal.bridge.SecureBridgeContext;
import com.rallelio.sdk.internal.core.Command;
import com.rallelio.sdk.internal.core.FailableReceiver;
import com.rallelio.sdk.internal.core.Storage;
import com.rallelio.sdk.internal.models.MetaInfo;
import com.rallelio.sdk.internal.user.UserModule;

public class GetSecureBridgeContextCommand extends Command<SecureBridgeContext> {

    private final MetaInfo metaInfo;
    private final UserModule userModule;
    private final ButtonRepository.InMemoryCache memoryCache;
    private final Storage storage;

    public GetSecureBridgeContextCommand(
            MetaInfo metaInfo,
            UserModule userModule,
            ButtonRepository.InMemoryCache memoryCache,
            Storage storage,
            FailableReceiver<SecureBridgeContext> receiver
    ) {
        super(receiver);
        this.metaInfo = metaInfo;
        this.userModule = userModule;
        this.memoryCache = memoryCache;
        this.storage = storage;
    }

    @Override
    public SecureBridgeContext execute() throws Exception {
        // A missing meta info gives a null source token rather than failing.
        return new SecureBridgeContext(
                metaInfo != null ? metaInfo.getSourceToken() : null,
                userModule.getHashedEmail(),
                memoryCache.getPubRef(),
                storage.getUserIdentifier()
        );
    }

    @Override
    public String key() {
        // Every instance returns the same key, whatever its inputs.
        return GetSecureBridgeContextCommand.class.getSimpleName();
    }
}
