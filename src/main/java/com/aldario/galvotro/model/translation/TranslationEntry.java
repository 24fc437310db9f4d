/*
 * A Realm-persisted, Gson-mapped pair made of an id string and a nested TranslationSet. It goes
 * through a Parcel as the string first and then the nested object, and the Parcel constructor
 * reads it back in that same order.
 */
package com.aldario.galvotro.model.translation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class TranslationEntry extends RealmObject implements Parcelable{
    @SerializedName("mid")
    @Expose
    private String mid;
    /**
     * Gson reads this from the JSON key "ts".
     */
    @SerializedName("ts")
    @Expose
    private TranslationSet ts;

    public TranslationEntry() {
    }

    public String getMid() {
        return mid;
    }

    public TranslationSet getTs() {
        return ts;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setTs(TranslationSet ts) {
        this.ts = ts;
    }

    /**
     * Reads mid before ts because writeToParcel writes them in that order. readParcelable returns
     * null when a null ts was written.
     */
    protected TranslationEntry(Parcel in) {
        mid = in.readString();
        ts = (TranslationSet) in.readParcelable(TranslationSet.class.getClassLoader());
    }

    public static final Creator<TranslationEntry> CREATOR = new Creator<TranslationEntry>() {
        @Override
        public TranslationEntry createFromParcel(Parcel in) {
            return new TranslationEntry(in);
        }

        @Override
        public TranslationEntry[] newArray(int size) {
            return new TranslationEntry[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mid);
        // The flags are passed on unchanged to the nested TranslationSet.
        dest.writeParcelable(ts, flags);
    }

    /**
     * The nested set is printed through its own toString, or as "null".
     */
    @Override
    public String toString() {
        return "De{" +
                "mid='" + mid + '\'' +
                ", ts=" + ts +
                '}';
    }
}
