/*
 * Holds one record pairing a mid string with a nested TranslationSet. Gson maps it from JSON,
 * Realm stores it, and Android passes it as a Parcelable. Each getter and setter goes through the
 * realmGet$/realmSet$ pair, so a Realm proxy subclass that overrides that pair reads and writes
 * the database instead of the plain fields. writeToParcel and the Parcel constructor must keep the
 * same order: mid, then ts.
 */
package com.aldario.galvotro.model.translation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_aldario_galvotro_model_translation_MdeEntryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MdeEntry extends RealmObject implements Parcelable, com_aldario_galvotro_model_translation_MdeEntryRealmProxyInterface {

    @Expose
    @SerializedName("ts")
    private TranslationSet ts;

    @Expose
    @SerializedName("mid")
    private String mid;

    public static final Creator<MdeEntry> CREATOR = new Creator<MdeEntry>() {
        @Override
        public MdeEntry createFromParcel(Parcel source) {
            return new MdeEntry(source);
        }

        @Override
        public MdeEntry[] newArray(int size) {
            return new MdeEntry[size];
        }
    };

    public MdeEntry() {
        super();
        // Only a Realm proxy instance passes this check and receives its object context before any
        // accessor runs; a plain new MdeEntry() skips it and uses its own fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    protected MdeEntry(Parcel in) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$mid(in.readString());
        // The nested set is read with its own class's loader, and a null ts written by
        // writeParcelable reads back as null.
        realmSet$ts((TranslationSet) in.readParcelable(TranslationSet.class.getClassLoader()));
    }

    public TranslationSet getTs() {
        return realmGet$ts();
    }

    public void setTs(TranslationSet ts) {
        realmSet$ts(ts);
    }

    public String getMid() {
        return realmGet$mid();
    }

    public void setMid(String mid) {
        realmSet$mid(mid);
    }

    @Override
    public String toString() {
        // The label is Mde rather than the class name, and ts prints through
        // TranslationSet.toString, so the whole nested tree lands in one string.
        return "Mde{" +
                "mid='" + realmGet$mid() + '\'' +
                ", ts=" + realmGet$ts() +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$mid());
        dest.writeParcelable(realmGet$ts(), flags);
    }

    @Override
    public TranslationSet realmGet$ts() {
        return ts;
    }

    @Override
    public void realmSet$ts(TranslationSet ts) {
        this.ts = ts;
    }

    @Override
    public String realmGet$mid() {
        return mid;
    }

    @Override
    public void realmSet$mid(String mid) {
        this.mid = mid;
    }
}
