/*
 * Declares a final class typed on VideoAdDao through the f21.c_2 interface, with an empty body.
 */
package app.di2;

import ads.storage.VideoAdDao;

public final class VideoAdDaoProvider implements f21.c_2<VideoAdDao> {
}
