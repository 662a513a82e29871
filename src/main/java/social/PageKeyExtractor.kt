/*
 * Returns a friend list response's next page key as is, which may be null.
 */
package social

import com.lanlevan.lanlevan.models.social.SocialFriendListResponse

class PageKeyExtractor : suspend (SocialFriendListResponse) -> Int? {
    override suspend fun invoke(data: SocialFriendListResponse): Int? {
        return data.next
    }
}
