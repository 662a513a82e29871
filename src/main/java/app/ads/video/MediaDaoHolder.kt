/*
 * Holds one AdRepository instance, exposed read-only through the mediaDao property.
 */
package app.ads.video

import ads.storage.AdRepository

class MediaDaoHolder(val mediaDao: AdRepository)
