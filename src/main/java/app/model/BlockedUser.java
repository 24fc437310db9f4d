/*
 * Gson-mapped blocked user with value, uid and image fields; toString returns value for display.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class BlockedUser {

    @SerializedName("value")
    public String value;

    @SerializedName("uid")
    public String uid;

    @SerializedName("image")
    public String image;

    public BlockedUser() {

    }

    @Override
    public String toString() {
        return value;
    }
}
