/*
 * Fetches a versioned script named by remote metadata, then fills its {{key}} placeholders from a
 * bridge context. execute first trusts the disk copy when the version stored for that file name
 * equals the version in the metadata. If the versions differ or the file cannot be read, it
 * downloads the script and checks its SHA-256 against the expected hash. It then saves the file
 * and the version. Every result passes through parseScript, which keeps the filled script in a
 * shared memory cache under key(). The result pairs the expected hash with the filled script.
 */
package com.rallelio.sdk.internal.commands;

import com.rallelio.sdk.internal.ButtonRepository;
import com.rallelio.sdk.internal.api.ButtonApi;
import com.rallelio.sdk.internal.bridge.SecureBridgeContext;
import com.rallelio.sdk.internal.core.Command;
import com.rallelio.sdk.internal.core.FailableReceiver;
import com.rallelio.sdk.internal.core.FileManager;
import com.rallelio.sdk.internal.core.Storage;
import com.rallelio.sdk.internal.functional.Pair;
import com.rallelio.sdk.internal.models.RemoteResourceMetadata;
import com.rallelio.sdk.internal.util.ButtonLog;
import com.rallelio.sdk.internal.util.ButtonUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GetRemoteResourceCommand extends Command<Pair<String, String>> {

    private static final String TAG = GetRemoteResourceCommand.class.getSimpleName();

    // matches non-whitespace keys surrounded by double curly braces in a string:
    // "{{myKey}}" -> "myKey"
    private static final Pattern PATTERN_KEY = Pattern.compile("\\{\\{(\\S+)\\}\\}");

    private final RemoteResourceMetadata metadata;
    private final SecureBridgeContext bridgeContext;
    private final ButtonRepository.InMemoryCache memoryCache;
    private final ButtonApi buttonApi;
    private final Storage storage;
    private final FileManager fileManager;

    public GetRemoteResourceCommand(
            RemoteResourceMetadata metadata,
            SecureBridgeContext bridgeContext,
            ButtonRepository.InMemoryCache memoryCache,
            ButtonApi buttonApi,
            Storage storage,
            FileManager fileManager,
            FailableReceiver<Pair<String, String>> receiver
    ) {
        super(receiver);
        this.metadata = metadata;
        this.bridgeContext = bridgeContext;
        this.memoryCache = memoryCache;
        this.buttonApi = buttonApi;
        this.storage = storage;
        this.fileManager = fileManager;
    }

    @Override
    public Pair<String, String> execute() throws Exception {

        // For example, file name "checkout" with type "js" gives "checkout.js".
        final String resourceFileName = metadata.getFileName() + "." + metadata.getFileType();

        final String csv = storage.getRemoteResourceVersion(metadata.getFileName());
        final String csvFromRecipe = metadata.getSemanticVersion();

        // if csv match and resource was already loaded
        if (csv != null && csv.equals(csvFromRecipe)) {
            // A null read, such as a deleted file, falls through to the network path below even
            // though the versions matched.
            String resource = fileManager.readFile(resourceFileName);

            if (resource != null) {
                ButtonLog.verboseFormat(
                        TAG,
                        "Resource with hash [%s] was loaded from disk",
                        metadata.getFileHash()
                );
                return new Pair<>(metadata.getFileHash(), parseScript(resource));
            }
        }

        // The bytes are decoded with the platform default charset, and the hash is taken over that
        // decoded text.
        final byte[] responseBytes = buttonApi.getWebViewJavascript(metadata.getUrl());
        final String jsResponse = new String(responseBytes);

        final String sha256 = ButtonUtil.sha256(jsResponse);

        // The hash check is case-insensitive and throws before anything is written, so a
        // mismatched download never reaches disk or the stored version.
        if (!metadata.getFileHash().equalsIgnoreCase(sha256)) {
            throw new SecurityException(
                    "Requested resource hash [" + metadata.getFileHash() +
                            "] does not match actual hash [" + sha256 + "]"
            );
        }

        // save resource
        fileManager.writeFile(resourceFileName, jsResponse);

        // save csv to disk
        storage.setRemoteResourceVersion(metadata.getFileName(), csvFromRecipe);

        ButtonLog.verboseFormat(
                TAG,
                "Resource with hash [%s] was retrieved from network",
                metadata.getFileHash()
        );

        return new Pair<>(metadata.getFileHash(), parseScript(jsResponse));
    }

    private String parseScript(final String script) {
        // A cached entry wins over the script argument; the entry is tied to file name and
        // version, so a new version gets a fresh parse.
        if (memoryCache.getScript(key()) != null) {
            return memoryCache.getScript(key());
        }

        // A key the bridge context cannot resolve becomes the literal text null, so "var t =
        // {{token}};" turns into "var t = null;".
        final String replacementSpace = "null";
        final StringBuffer sb = new StringBuffer();

        Matcher matcher = PATTERN_KEY.matcher(script);
        while (matcher.find()) {
            // The pattern has one group, so this loop runs once per match and replaces the whole
            // {{...}} text.
            for (int i = 1; i <= matcher.groupCount(); i++) {
                String key = matcher.group(i);
                String value = bridgeContext.getValue(key);
                if (value == null) {
                    value = replacementSpace;
                }
                // quoteReplacement keeps any $ or \ in a value literal rather than reading it as a
                // group reference.
                matcher.appendReplacement(sb, Matcher.quoteReplacement(value));
            }
        }
        matcher.appendTail(sb);

        String parsedScript = sb.toString();

        memoryCache.cacheScript(key(), parsedScript);

        return parsedScript;
    }

    @Override
    public String key() {
        // For example, "GetRemoteResourceCommand-checkout-1.2.0".
        return GetRemoteResourceCommand.class.getSimpleName()
                + "-"
                + metadata.getFileName()
                + "-"
                + metadata.getSemanticVersion();
    }
}
