/*
 * Holds an immutable title, subtitle and description that can travel through an Android Parcel.
 * Both constructors are private, so instances come only from the nested Builder or from CREATOR
 * rebuilding one from a parcel. writeToParcel and the Parcel constructor must keep the same field
 * order, title then subtitle then description, or the values come back swapped.
 */
package com.aldario.galvotro.data.network;

import android.os.Parcel;
import android.os.Parcelable;

public final class SubscriptionContent implements Parcelable {
    public static final int $stable = 0;
    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel.
     */
    public static final CREATOR CREATOR = new CREATOR();
    private final String description;
    private final String subtitle;
    private final String title;

    /**
     * Each setter returns this same builder for chaining, and any field never set is passed to the
     * instance as null.
     */
    public static final class Builder {
        public static final int $stable = 8;
        private String desc;
        private String subtitle;
        private String title;

        public final SubscriptionContent build() {
            // Argument order matches the private constructor: title, subtitle, then desc as
            // description.
            return new SubscriptionContent(this.title, this.subtitle, this.desc);
        }

        public final Builder description(String description) {
            this.desc = description;
            return this;
        }

        public final Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public final Builder title(String title) {
            this.title = title;
            return this;
        }
    }

    public static final class CREATOR implements Parcelable.Creator<SubscriptionContent> {
        private CREATOR() {
        }

        @Override // android.os.Parcelable.Creator
        public SubscriptionContent createFromParcel(Parcel source) {
            return new SubscriptionContent(source);
        }

        @Override // android.os.Parcelable.Creator
        public SubscriptionContent[] newArray(int size) {
            return new SubscriptionContent[size];
        }
    }

    /**
     * Reads in exactly the order writeToParcel wrote; a null string written there reads back as
     * null.
     */
    private SubscriptionContent(Parcel parcel) {
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.description = parcel.readString();
    }

    private SubscriptionContent(String title, String subtitle, String description) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public String toString() {
        // A null field prints as null inside the quotes, e.g. title='null'.
        return "SubscriptionContent{title='" + this.title + "', subtitle='" + this.subtitle + "', description='" + this.description + "'}";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.description);
    }
}
