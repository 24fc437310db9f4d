package app.model;

import bf.c_2;

public class BlockedUser {

    @c_2("value")
    public String value;

    @c_2("uid")
    public String uid;

    @c_2("image")
    public String image;

    public BlockedUser() {

    }

    @Override
    public String toString() {
        // The displayed text of this entry is its value field, null when unset.
        return value;
    }
}
