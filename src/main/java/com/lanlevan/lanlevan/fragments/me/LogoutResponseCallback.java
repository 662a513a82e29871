/*
 * Discards the outcome of Zendesk push-device unregistration during logout; both handlers are
 * empty, so neither result affects the logout flow.
 */
package com.lanlevan.lanlevan.fragments.me;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

public final class LogoutResponseCallback extends ZendeskCallback<Void> {

	@Override
	public void onSuccess(Void result) {
	}

	@Override
	public void onError(ErrorResponse errorResponse) {
	}

}
