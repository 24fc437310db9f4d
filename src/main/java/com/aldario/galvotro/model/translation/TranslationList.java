/*
 * Groups MdeEntry records under an integer id, as one element of a Translation's list. Gson maps
 * it from JSON, Realm stores it, and it is carried through a Parcel. The Parcel form is the
 * MdeEntry list followed by the id, and each entry writes its own mid and TranslationSet, so
 * parcelling one list recurses through every nested Phrase and Quiz.
 */
package com.aldario.galvotro.model.translation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_aldario_galvotro_model_translation_TranslationListRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TranslationList extends RealmObject implements Parcelable, com_aldario_galvotro_model_translation_TranslationListRealmProxyInterface {

    /**
     * The JSON key mdescription fills the field mdes.
     */
    @Expose
    @SerializedName("mdescription")
    private RealmList<MdeEntry> mdes;

    @Expose
    @SerializedName("id")
    private Integer id;

    public static final Creator<TranslationList> CREATOR = new Creator<TranslationList>() {
        @Override
        public TranslationList createFromParcel(Parcel source) {
            return new TranslationList(source);
        }

        @Override
        public TranslationList[] newArray(int size) {
            return new TranslationList[size];
        }
    };

    public TranslationList() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The default constructor leaves mdes null; only the Parcel constructor guarantees a list.
        realmSet$mdes(null);
    }

    protected TranslationList(Parcel in) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$mdes(null);
        // A new unmanaged RealmList is made first, so an empty or a null parcelled list both give
        // an empty mdes; a list written from null reads back as a TranslationList with zero
        // entries.
        realmSet$mdes(new RealmList<MdeEntry>());
        ArrayList<MdeEntry> entries = in.createTypedArrayList(MdeEntry.CREATOR);
        if (entries != null) {
            realmGet$mdes().addAll(entries);
        }
        // id comes after the list, matching the write order.
        realmSet$id((Integer) in.readValue(Integer.class.getClassLoader()));
    }

    public RealmList<MdeEntry> getMdes() {
        return realmGet$mdes();
    }

    public void setMdes(RealmList<MdeEntry> mdes) {
        realmSet$mdes(mdes);
    }

    public Integer getId() {
        return realmGet$id();
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    @Override
    public String toString() {
        // The label is List, and mdes prints through each MdeEntry.toString.
        return "List{" +
                "mdes=" + realmGet$mdes() +
                ", id=" + realmGet$id() +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList on a null list writes a -1 length marker, which createTypedArrayList
        // reads back as null; the Parcel constructor then leaves the list empty.
        dest.writeTypedList(realmGet$mdes());
        dest.writeValue(realmGet$id());
    }

    @Override
    public RealmList realmGet$mdes() {
        return mdes;
    }

    @Override
    public void realmSet$mdes(RealmList mdes) {
        this.mdes = mdes;
    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }
}
