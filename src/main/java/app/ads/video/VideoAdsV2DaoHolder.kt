/*
 * Holds one VideoAdV2Writer instance, exposed read-only through the videoAdsV2Dao property.
 */
package app.ads.video

import ads.storage.VideoAdV2Writer

class VideoAdsV2DaoHolder(val videoAdsV2Dao: VideoAdV2Writer)
