/*
 * Holds one StaticAdWriter instance, exposed read-only through the staticAdsDao property.
 */
package app.ads.video

import ads.storage.StaticAdWriter

class StaticAdsDaoHolder(val staticAdsDao: StaticAdWriter)
