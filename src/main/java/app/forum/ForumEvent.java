/*
 * Forum actions ForumTracker reports, each named "forum_" plus the constant name.
 */
package app.forum;

public enum ForumEvent {
    LIKE,
    COMMENT,
    COMMENT_REPLY,
    SHARE,
    FOLLOW,
    POST,
    FILTER,
    SEARCH,
    OTHER_USERS_PROFILE,
    READ_MORE
}
