package com.lanlevan.lanlevan.handler;

import android.content.res.Resources;
import androidx.annotation.NonNull;

import com.lanlevan.fetchlib.tracking.LeanplumAdjustEventHandler;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.repos.UserRepository;

import java.util.HashMap;
import java.util.Map;

public class FRLeanplumEventHandler extends LeanplumAdjustEventHandler {

    private final String userIdKey;
    private final UserRepository userRepository;

    /**
     * The key is read once from resources, so a locale change after construction does not alter
     * it.
     */
    public FRLeanplumEventHandler(Resources res, UserRepository userRepository) {
        this.userRepository = userRepository;
        this.userIdKey = res.getString(R.string.leanplum_user_id);
    }

    /**
     * Provide default params for leanplum events that come through
     *
     * @return Map of default params
     */
    @NonNull
    @Override
    protected Map<String, String> getDefaultParams() {
        // A new map is built on every call, so callers may mutate it freely.
        Map<String, String> params = new HashMap<>();
        // If we have a user id then add it to default params
        if (userRepository.getUserId() != null) {
            // getUserId is called twice, so a value that changes between the check and the put
            // could still insert null.
            params.put(userIdKey, userRepository.getUserId());
        }
        return params;
    }
}
