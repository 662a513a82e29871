package fetch.ereceipts.scriptrunner.geckorunner

import com.eldatra.config.remote.RemoteJsonArray

/**
 * Remote settings of the Gecko script runner's engine (engine.runner.EngineSettings as JSON: the
 * tracking protection policy and the user agent). The key is descriptive (none is in the tree);
 * the default is the browser engine's recommended policy with the engine's own user agent.
 */
object RemoteEngineSettings : RemoteJsonArray(
    key = "gecko_engine_settings",
    defaultValue = """{
        "trackingProtectionPolicy": {
            "cookiePolicy": "ACCEPT_NON_TRACKERS",
            "cookiePolicyPrivateMode": "ACCEPT_NON_TRACKERS",
            "cookiePurging": true,
            "strictSocialTrackingProtection": false,
            "trackingCategories": ["RECOMMENDED"]
        },
        "userAgentString": null
    }"""
)
