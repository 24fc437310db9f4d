/*
 * Collects drawable ids under several names. Many names are aliases of one drawable, so replacing
 * that drawable changes all of its aliases at once.
 */
package resources;

import com.aldario.galvotro.R;

/**
 * Drawables the forum shows while an image loads, when it fails, and as badges.
 */
public final class ImageDefaults {
    /**
     * DEFAULT_AVATAR, avatarPlaceholder and profilePlaceholder all point to forum_default_avatar.
     */
    public static final int DEFAULT_AVATAR = R.drawable.forum_default_avatar;
    /**
     * HERO_AVATAR and appLogo are both the logo drawable.
     */
    public static final int HERO_AVATAR = R.drawable.logo;
    /**
     * PLACEHOLDER, photoPlaceholder and postImagePlaceholder all point to forum_photo_placeholder.
     */
    public static final int PLACEHOLDER = R.drawable.forum_photo_placeholder;
    public static final int appLogo = R.drawable.logo;
    public static final int avatarPlaceholder = R.drawable.forum_default_avatar;
    public static final int checkedIcon = R.drawable.ic_checked;
    public static final int moderatorBadge = R.drawable.forum_moderator_badge;
    public static final int photoPlaceholder = R.drawable.forum_photo_placeholder;
    public static final int postImagePlaceholder = R.drawable.forum_photo_placeholder;
    public static final int profilePlaceholder = R.drawable.forum_default_avatar;
    public static final int uncheckedIcon = R.drawable.ic_unchecked;
    public static final int verifiedBadge = R.drawable.verified;

    private ImageDefaults() {
    }
}
