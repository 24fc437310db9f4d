/*
 * Describes one phrase record: list and record ids, type, language, name, three description
 * strings and an optional nested Quiz. Gson maps it from JSON, Realm stores it, and it is carried
 * in a Parcel. Every public accessor delegates to the realmGet$/realmSet$ methods of the Realm
 * proxy interface, so a managed proxy can serve values from the database. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, so a field added to one must go at
 * the same position in the other, or every later field shifts.
 */
package com.aldario.galvotro.model.translation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_aldario_galvotro_model_translation_PhraseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Phrase extends RealmObject implements Parcelable, com_aldario_galvotro_model_translation_PhraseRealmProxyInterface {

    @Expose
    @SerializedName("listId")
    private Integer listId;

    @Expose
    @SerializedName("mid")
    private String mid;

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("lang")
    private String lang;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * The JSON key carries an underscore (des_01) that the field name drops; des_02 and des_03
     * below follow the same pattern.
     */
    @Expose
    @SerializedName("des_01")
    private String des01;

    @Expose
    @SerializedName("des_02")
    private String des02;

    @Expose
    @SerializedName("des_03")
    private String des03;

    /**
     * The singular JSON key quiz fills the plural-named field quizes, which holds a single Quiz,
     * not a list, and stays null when the key is absent.
     */
    @Expose
    @SerializedName("quiz")
    private Quiz quizes;

    public static final Creator<Phrase> CREATOR = new Creator<Phrase>() {
        @Override
        public Phrase createFromParcel(Parcel source) {
            return new Phrase(source);
        }

        @Override
        public Phrase[] newArray(int size) {
            return new Phrase[size];
        }
    };

    public Phrase() {
        super();
        // A Realm proxy instance receives its object context here before any accessor runs; a
        // plain new Phrase() skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    protected Phrase(Parcel in) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Integers are read with readValue, so a null written by writeValue comes back as null
        // rather than 0; a Phrase with no listId round-trips with listId still null.
        realmSet$listId((Integer) in.readValue(Integer.class.getClassLoader()));
        realmSet$mid(in.readString());
        realmSet$id((Integer) in.readValue(Integer.class.getClassLoader()));
        realmSet$type(in.readString());
        realmSet$lang(in.readString());
        realmSet$name(in.readString());
        realmSet$des01(in.readString());
        realmSet$des02(in.readString());
        realmSet$des03(in.readString());
        // The Quiz comes last, matching the final writeParcelable call, and is null when none was
        // written.
        realmSet$quizes((Quiz) in.readParcelable(Quiz.class.getClassLoader()));
    }

    public Integer getListId() {
        return realmGet$listId();
    }

    public void setListId(Integer listId) {
        realmSet$listId(listId);
    }

    public String getMid() {
        return realmGet$mid();
    }

    public void setMid(String mid) {
        realmSet$mid(mid);
    }

    public Integer getId() {
        return realmGet$id();
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getLang() {
        return realmGet$lang();
    }

    public void setLang(String lang) {
        realmSet$lang(lang);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getDes01() {
        return realmGet$des01();
    }

    public void setDes01(String des01) {
        realmSet$des01(des01);
    }

    public String getDes02() {
        return realmGet$des02();
    }

    public void setDes02(String des02) {
        realmSet$des02(des02);
    }

    public String getDes03() {
        return realmGet$des03();
    }

    public void setDes03(String des03) {
        realmSet$des03(des03);
    }

    public Quiz getQuizes() {
        return realmGet$quizes();
    }

    public void setQuizes(Quiz quizes) {
        realmSet$quizes(quizes);
    }

    @Override
    public String toString() {
        // The label is Pt, not Phrase, and the nested Quiz.toString output is wrapped in single
        // quotes, giving quiz='Quiz{...}', or quiz='null' when there is no quiz.
        return "Pt{" +
                "listId=" + realmGet$listId() +
                ", mid='" + realmGet$mid() + '\'' +
                ", id=" + realmGet$id() +
                ", type='" + realmGet$type() + '\'' +
                ", lang='" + realmGet$lang() + '\'' +
                ", name='" + realmGet$name() + '\'' +
                ", des01='" + realmGet$des01() + '\'' +
                ", des02='" + realmGet$des02() + '\'' +
                ", des03='" + realmGet$des03() + '\'' +
                ", quiz='" + realmGet$quizes() + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero, since no field writes a file descriptor into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire layout: listId, mid, id, type, lang, name, des01, des02,
        // des03, quizes. writeValue tags each Integer with its type, so a null survives, which
        // writeInt could not do.
        dest.writeValue(realmGet$listId());
        dest.writeString(realmGet$mid());
        dest.writeValue(realmGet$id());
        dest.writeString(realmGet$type());
        dest.writeString(realmGet$lang());
        dest.writeString(realmGet$name());
        dest.writeString(realmGet$des01());
        dest.writeString(realmGet$des02());
        dest.writeString(realmGet$des03());
        dest.writeParcelable(realmGet$quizes(), flags);
    }

    /**
     * The realmGet$ and realmSet$ methods below are the raw field accessors that the public
     * getters and setters call; a Realm proxy subclass overrides them.
     */
    @Override
    public Integer realmGet$listId() {
        return listId;
    }

    @Override
    public void realmSet$listId(Integer listId) {
        this.listId = listId;
    }

    @Override
    public String realmGet$mid() {
        return mid;
    }

    @Override
    public void realmSet$mid(String mid) {
        this.mid = mid;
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
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$lang() {
        return lang;
    }

    @Override
    public void realmSet$lang(String lang) {
        this.lang = lang;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$des01() {
        return des01;
    }

    @Override
    public void realmSet$des01(String des01) {
        this.des01 = des01;
    }

    @Override
    public String realmGet$des02() {
        return des02;
    }

    @Override
    public void realmSet$des02(String des02) {
        this.des02 = des02;
    }

    @Override
    public String realmGet$des03() {
        return des03;
    }

    @Override
    public void realmSet$des03(String des03) {
        this.des03 = des03;
    }

    @Override
    public Quiz realmGet$quizes() {
        return quizes;
    }

    @Override
    public void realmSet$quizes(Quiz quizes) {
        this.quizes = quizes;
    }
}
