/*
 * Loads the web view metrics script, saved on disk as btnmetrics.js. The version is parsed from
 * the script's URL. When it equals the version stored from an earlier download and the file can be
 * read, the disk copy is returned. Otherwise the script is downloaded, written to the same file
 * and its version recorded. Unlike the remote resource command, no hash check is made on the
 * download.
 */
package com.rallelio.sdk.internal.commands;

import com.rallelio.sdk.internal.api.ButtonApi;
import com.rallelio.sdk.internal.core.Command;
import com.rallelio.sdk.internal.core.FailableReceiver;
import com.rallelio.sdk.internal.core.FileManager;
import com.rallelio.sdk.internal.core.Storage;
import com.rallelio.sdk.internal.util.ButtonUtil;

public class GetWebViewMetricsJsCommand extends Command<String> {

    static final String JS_FILE_NAME = "btnmetrics.js";

    private final String url;
    private final ButtonApi buttonApi;
    private final Storage storage;
    private final FileManager fileManager;

    public GetWebViewMetricsJsCommand(
            String url,
            ButtonApi buttonApi,
            Storage storage,
            FileManager fileManager,
            FailableReceiver<String> callback
    ) {
        super(callback);
        this.url = url;
        this.buttonApi = buttonApi;
        this.storage = storage;
        this.fileManager = fileManager;
    }

    @Override
    public String execute() throws Exception {
        final String csv = storage.getWebViewMetricsJsVersion();

        // semantic version parsed from the resource address
        final String csvFromUrl = ButtonUtil.parseSemanticVersion(url);

        // if csv match and resource was already loaded
        if (csv != null && csv.equals(csvFromUrl)) {
            // A null read falls through to a fresh download even though the versions matched.
            final String cachedResponse = fileManager.readFile(JS_FILE_NAME);
            if (cachedResponse != null) {
                return cachedResponse;
            }
        }

        final byte[] responseBytes = buttonApi.getWebViewJavascript(url);
        // The bytes are decoded with the platform default charset.
        final String jsResponse = new String(responseBytes);

        // save resource
        fileManager.writeFile(JS_FILE_NAME, jsResponse);

        // save csv to disk
        storage.setWebViewMetricsJsVersion(csvFromUrl);

        return jsResponse;
    }

    @Override
    public String key() {
        // The key is constant, so it does not change with the URL.
        return GetWebViewMetricsJsCommand.class.getSimpleName();
    }
}
