/*
 * The root of the translation tree: identified by a Realm primary key id, it holds a list of
 * TranslationEntry descriptions and a list of TranslationList objects, which hold MdeEntry records
 * down to TranslationSet, Phrase and Quiz. Gson fills it from JSON and Realm stores it. The Parcel
 * form writes description, list and id in that order, recursing through each nested type's own
 * writeToParcel. The Parcel constructor always rebuilds both lists as new unmanaged RealmLists,
 * never null.
 */
package com.aldario.galvotro.model.translation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_aldario_galvotro_model_translation_TranslationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Translation extends RealmObject implements Parcelable, com_aldario_galvotro_model_translation_TranslationRealmProxyInterface {

    /**
     * The JSON key is lists, plural, while the field is list.
     */
    @Expose
    @SerializedName("lists")
    private RealmList<TranslationList> list;

    /**
     * As the primary key, id must be unique among stored Translation rows; it is also the last
     * value in the Parcel.
     */
    @Expose
    @SerializedName("id")
    @io.realm.annotations.PrimaryKey
    private Integer id;

    @Expose
    @SerializedName("description")
    private RealmList<TranslationEntry> description;



    public static final Creator<Translation> CREATOR = new Creator<Translation>() {
        @Override
        public Translation createFromParcel(Parcel source) {
            return new Translation(source);
        }

        @Override
        public Translation[] newArray(int size) {
            return new Translation[size];
        }
    };

    public Translation() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The default constructor leaves both lists null, so code reading a freshly built or
        // Gson-built Translation must allow for a null description or list when the JSON lacks
        // them.
        realmSet$description(null);
        realmSet$list(null);
    }

    protected Translation(Parcel in) {

        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$description(null);
        realmSet$list(null);
        // Fresh lists are created before reading, so a null written for either list still yields
        // an empty list here; entries are appended only when the Parcel held a list.
        realmSet$description(new RealmList<TranslationEntry>());
        ArrayList<TranslationEntry> entries = in.createTypedArrayList(TranslationEntry.CREATOR);
        if (entries != null) {
            realmGet$description().addAll(entries);
        }
        realmSet$list(new RealmList<TranslationList>());
        ArrayList<TranslationList> lists = in.createTypedArrayList(TranslationList.CREATOR);
        if (lists != null) {
            realmGet$list().addAll(lists);
        }
        // id is read last, after both lists, matching writeToParcel.
        realmSet$id((Integer) in.readValue(Integer.class.getClassLoader()));
    }

    public RealmList<TranslationList> getList() {
        return realmGet$list();
    }

    public void setList(RealmList<TranslationList> list) {
        realmSet$list(list);
    }

    public Integer getId() {
        return realmGet$id();
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    public RealmList<TranslationEntry> getDescription() {
        return realmGet$description();
    }

    public void setDescription(RealmList<TranslationEntry> description) {
        realmSet$description(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null description or list is written as length -1, which reads back as null; the
        // Parcel constructor then leaves that list empty.
        dest.writeTypedList(realmGet$description());
        dest.writeTypedList(realmGet$list());
        dest.writeValue(realmGet$id());
    }

    @Override
    public String toString() {
        return "Translation{" +
                "des=" + realmGet$description() +
                ", list=" + realmGet$list() +
                ", id=" + realmGet$id() +
                '}';
    }

    @Override
    public RealmList realmGet$list() {
        return list;
    }

    @Override
    public void realmSet$list(RealmList list) {
        this.list = list;
    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public RealmList realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(RealmList description) {
        this.description = description;
    }

}
