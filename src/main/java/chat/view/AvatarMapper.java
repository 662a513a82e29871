/*
 * Turns avatar data into an Avatar holding the source, the resource id and the first character of
 * the name as the initial; an empty name gives an empty initial.
 */
package chat.view;

import androidx.annotation.NonNull;

import messagingcore.AvatarData;
import textutil.StringUtils;

public final class AvatarMapper {
    public static Avatar toAvatar(@NonNull AvatarData avatarData) {
        String initial = StringUtils.isNotEmpty(avatarData.name) ? avatarData.name.substring(0, 1) : "";
        return new Avatar(
                avatarData.source,
                initial,
                null,
                avatarData.resId);
    }
}
