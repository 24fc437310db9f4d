/*
 * A Realm-persisted, Gson-mapped record of named content in one language, with three description
 * strings and a nested Quiz. Integer ids go into a Parcel through writeValue, so null survives the
 * round trip. The Parcel constructor reads the ten fields in the same order writeToParcel emits
 * them: listId, mid, id, type, lang, name, des01, des02, des03, quiz. The quiz itself is nested
 * through writeParcelable.
 */
package com.aldario.galvotro.model.translation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class LocalizedContent extends RealmObject implements Parcelable {
    /**
     * Integer rather than int, so a value absent from the JSON stays null instead of becoming 0.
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
     * The JSON keys use underscores ("des_01") while the Java fields do not, so renaming a field
     * needs no JSON change but changing the annotation does.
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
     * Gson reads this from the key "quiz" even though the field is named quizes.
     */
    @SerializedName("quiz")
    @Expose
    private Quiz quizes;


    public LocalizedContent() {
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


    protected LocalizedContent(Parcel in) {
        // readValue with Integer's class loader matches writeValue and gives null back when null
        // was written. A plain readInt here would break on a null id.
        listId = (Integer) in.readValue(Integer.class.getClassLoader());
        mid = in.readString();
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        type = in.readString();
        lang = in.readString();
        name = in.readString();
        des01 = in.readString();
        des02 = in.readString();
        des03 = in.readString();
        // Must stay last, to match writeParcelable at the end of writeToParcel. readParcelable
        // returns null when a null quiz was written.
        quizes = (Quiz) in.readParcelable(Quiz.class.getClassLoader());
    }

    public static final Creator<LocalizedContent> CREATOR = new Creator<LocalizedContent>() {
        @Override
        public LocalizedContent createFromParcel(Parcel in) {
            return new LocalizedContent(in);
        }

        @Override
        public LocalizedContent[] newArray(int size) {
            return new LocalizedContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here has to be read at the same position in the Parcel constructor, or every
     * later field shifts.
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
        // The flags received are passed on to the nested Quiz unchanged.
        dest.writeParcelable(quizes, flags);
    }

    /**
     * Includes the nested quiz through its own toString, or "null" when none is set.
     */
    @Override
    public String toString() {
        return "Bn{" +
                "listId=" + listId +
                ", mid='" + mid + '\'' +
                ", id=" + id +
                ", type='" + type + '\'' +
                ", lang='" + lang + '\'' +
                ", name='" + name + '\'' +
                ", des01='" + des01 + '\'' +
                ", des02='" + des02 + '\'' +
                ", des03='" + des03 + '\'' +
                ", quiz='" + quizes + '\'' +
                '}';
    }
}
