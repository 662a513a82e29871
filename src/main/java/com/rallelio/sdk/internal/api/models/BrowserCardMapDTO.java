/*
 * Parses a JSON object of browser card definitions into two enum-keyed maps, one for install cards
 * and one for reward cards. fromJson walks every BrowserCardType, uses its API value as the lookup
 * key, and hands each card object it finds to the matching DTO parser. The constructor is private,
 * so instances come only from fromJson. The getters return the stored maps themselves, so any
 * change a caller makes to them is seen by this object.
 */
package com.rallelio.sdk.internal.api.models;

import com.rallelio.sdk.internal.models.BrowserCardType;

import java.util.EnumMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BrowserCardMapDTO {

    private final Map<BrowserCardType, InternalRewardCardDTO> internalRewardCardDTOMap;
    private final Map<BrowserCardType, InternalInstallCardDTO> internalInstallCardDTOMap;

    private BrowserCardMapDTO(Map<BrowserCardType, InternalRewardCardDTO> internalRewardCardDTOMap,
                                                 Map<BrowserCardType, InternalInstallCardDTO> internalInstallCardDTOMap) {
        this.internalRewardCardDTOMap = internalRewardCardDTOMap;
        this.internalInstallCardDTOMap = internalInstallCardDTOMap;
    }

    /**
     * Returns null for null input. A key that is present but does not hold an object makes
     * getJSONObject throw JSONException, which propagates to the caller.
     */
    public static BrowserCardMapDTO fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            return null;
        }

        EnumMap<BrowserCardType, InternalRewardCardDTO> internalRewardCardDTOMap = new EnumMap<>(BrowserCardType.class);
        EnumMap<BrowserCardType, InternalInstallCardDTO> internalInstallCardDTOMap = new EnumMap<>(BrowserCardType.class);

        for (BrowserCardType browserCardType : BrowserCardType.values()) {
            String cardApiValue = browserCardType.getApiValue();
            if (jsonObject.has(cardApiValue)) {
                JSONObject card = jsonObject.getJSONObject(cardApiValue);
                // A type not listed in either group falls to default and is dropped, so an object
                // holding only such keys yields two empty maps.
                switch (browserCardType) {
                    case INSTALL_CARD:
                    case POST_PURCHASE_INSTALL_CARD: {
                        internalInstallCardDTOMap.put(browserCardType, InternalInstallCardDTO.fromJson(card));
                        break;
                    }
                    case INSTANT_REWARDS:
                    case PREDICTABLE_REWARDS_AVAILABLE:
                    case PREDICTABLE_REWARDS_UNAVAILABLE:
                        internalRewardCardDTOMap.put(browserCardType, InternalRewardCardDTO.fromJson(card));
                        break;
                    default:
                        break;
                }
            }
        }

        return new BrowserCardMapDTO(internalRewardCardDTOMap, internalInstallCardDTOMap);
    }

    public Map<BrowserCardType, InternalInstallCardDTO> getInternalInstallCardDTOMap() {
        return internalInstallCardDTOMap;
    }

    public Map<BrowserCardType, InternalRewardCardDTO> getInternalRewardCardDTOMap() {
        return internalRewardCardDTOMap;
    }
}
