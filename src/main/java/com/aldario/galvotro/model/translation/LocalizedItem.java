/*
 * A Realm-persisted, Gson-mapped record holding content in one language: ids, type, name, three
 * description strings and a nested Quiz. It has the same fields, JSON keys and Parcel layout as
 * LocalizedContent. Parcelling writes listId and id with writeValue so nulls survive, then the
 * strings, then the quiz via writeParcelable. The Parcel constructor reads them back in exactly
 * that order.
 */
package com.aldario.galvotro.model.translation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class LocalizedItem extends RealmObject implements Parcelable {
    /**
     * Integer rather than int, so JSON without this key leaves null instead of 0, and writeValue
     * keeps that null through parcelling.
     */
    @SerializedName("listId")
    @Expose
    private Integer listId;
    @SerializedName("mid")
    @Expose
    private String mid;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The JSON key has an underscore ("des_01") that the field name drops, and the same pattern
     * holds for des_02 and des_03.
     */
    @SerializedName("des_01")
    @Expose
    private String des01;
    @SerializedName("des_02")
    @Expose
    private String des02;

    @SerializedName("des_03")
    @Expose
    private String des03;

    /**
     * Filled by Gson from the JSON key "quiz"; the field name differs.
     */
    @SerializedName("quiz")
    @Expose
    private Quiz quizes;


    public LocalizedItem() {
    }

    public Integer getId() {
        return id;
    }

    public Integer getListId() {
        return listId;
    }

    public Quiz getQuizes() {
        return quizes;
    }

    public String getDes01() {
        return des01;
    }

    public String getDes02() {
        return des02;
    }

    public String getDes03() {
        return des03;
    }

    public String getLang() {
        return lang;
    }

    public String getMid() {
        return mid;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setListId(Integer listId) {
        this.listId = listId;
    }

    public void setQuizes(Quiz quizes) {
        this.quizes = quizes;
    }

    public void setDes01(String des01) {
        this.des01 = des01;
    }

    public void setDes02(String des02) {
        this.des02 = des02;
    }

    public void setDes03(String des03) {
        this.des03 = des03;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }


    protected LocalizedItem(Parcel in) {
        // Uses readValue to mirror writeValue, which writes a type tag before the value. A null
        // listId comes back as null rather than failing or turning into 0.
        listId = (Integer) in.readValue(Integer.class.getClassLoader());
        mid = in.readString();
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        type = in.readString();
        lang = in.readString();
        name = in.readString();
        des01 = in.readString();
        des02 = in.readString();
        des03 = in.readString();
        // Read last, matching writeParcelable at the end of writeToParcel. A null quiz that was
        // written comes back as null.
        quizes = (Quiz) in.readParcelable(Quiz.class.getClassLoader());
    }

    public static final Creator<LocalizedItem> CREATOR = new Creator<LocalizedItem>() {
        @Override
        public LocalizedItem createFromParcel(Parcel in) {
            return new LocalizedItem(in);
        }

        @Override
        public LocalizedItem[] newArray(int size) {
            return new LocalizedItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the contract with the Parcel constructor. Adding a field means inserting
     * it at the same spot on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(listId);
        dest.writeString(mid);
        dest.writeValue(id);
        dest.writeString(type);
        dest.writeString(lang);
        dest.writeString(name);
        dest.writeString(des01);
        dest.writeString(des02);
        dest.writeString(des03);
        // The flags are handed on to the nested Quiz unchanged.
        dest.writeParcelable(quizes, flags);
    }

    /**
     * The nested quiz appears through its own toString, or as "null".
     */
    @Override
    public String toString() {
        return "Esp{" +
                "listId=" + listId +
                ", mid='" + mid + '\'' +
                ", id=" + id +
                ", type='" + type + '\'' +
                ", lang='" + lang + '\'' +
                ", name='" + name + '\'' +
                ", des01='" + des01 + '\'' +
                ", des02='" + des02 + '\'' +
                ", quiz='" + quizes + '\'' +
                '}';
    }
}
