/*
 * Enumerates the four kinds a post can be created as.
 */
package com.aldario.galvotro.forum.ui.forum.createpost;

public enum PostType {
    NORMAL,
    NEW_LEARNING,
    BACK_FROM_PLAYGROUND,
    STUCK_ON_LEARNING
}
