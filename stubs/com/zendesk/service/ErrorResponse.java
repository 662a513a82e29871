// Stand-in for the Zendesk SDK's error of a failed call (com.zendesk.service.ErrorResponse), which no
// served artifact holds: the members the app reads.
package com.zendesk.service;

public interface ErrorResponse {
    int getStatus();

    String getReason();

    String getResponseBody();
}
