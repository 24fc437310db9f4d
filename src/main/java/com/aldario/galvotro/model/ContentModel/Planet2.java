/*
 * A content record that is filled from JSON keys through the Gson annotations, stored as a Realm
 * object keyed by id, and passed between Android components as a Parcelable. The public getters
 * and setters, the constructors and both parcel paths all read and write the fields through the
 * realmGet$/realmSet$ methods rather than touching the fields directly. writeToParcel and the
 * Parcel constructor must handle the sixteen fields in exactly the same order, ending with the two
 * child lists and then badgeId. Any field added, removed or moved has to be changed on both sides
 * at once.
 */
package com.aldario.galvotro.model.ContentModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_aldario_galvotro_model_ContentModel_Planet2RealmProxyInterface;

public class Planet2 extends RealmObject implements Parcelable,com_aldario_galvotro_model_ContentModel_Planet2RealmProxyInterface {
    @Expose
    @SerializedName("index")
    private int index;
    @Expose
    @SerializedName("total")
    private int total;
    @Expose
    @SerializedName("chlng")
    private String chlng;
    @Expose
    @SerializedName("result")
    private int result;
    /**
     * Marked as the primary key, so Realm keeps at most one stored Planet2 per id value.
     */
    @Expose
    @SerializedName("id")
    @io.realm.annotations.PrimaryKey
    private int id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("content")
    private String content;
    /**
     * Boxed rather than int so that a missing "count" key or a cleared value can stay null. The
     * parcel code keeps that null by using writeValue and readValue instead of writeInt and
     * readInt.
     */
    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("section_image")
    private String sectionImage;
    @Expose
    @SerializedName("premium")
    private boolean premium;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("sync")
    private boolean sync;
    @Expose
    @SerializedName("des")
    private RealmList<ContentSlide> des;
    @Expose
    @SerializedName("list")
    private RealmList<ModuleContent> list;
    /**
     * The JSON key is "badge" even though the field is badgeId, so renaming the field does not
     * change the wire format but renaming the key would.
     */
    @Expose
    @SerializedName("badge")
    private int badgeId;


    /**
     * Realm and Gson both need a public no-argument constructor. Objects made this way start with
     * null des and list, unlike those read from a Parcel.
     */
    public Planet2() {
        realmSet$des(null);
        realmSet$list(null);
    }

    /**
     * The parameters are not in field order: total and chlng come before index. Four ints (total,
     * index, result, id) sit close together, so swapped arguments compile silently. For example,
     * new Planet2(5, c, 2, …) stores total 5 and index 2.
     */
    public Planet2(int total, String chlng, int index, int result, int id, String title, String type, String content, Integer count, String sectionImage, boolean  premium,String status,boolean sync, RealmList<ContentSlide> des, RealmList<ModuleContent> list, int badgeId) {
        realmSet$des(null);
        realmSet$list(null);
        realmSet$total(total);
        realmSet$chlng(chlng);
        realmSet$index(index);
        realmSet$result(result);
        realmSet$id(id);
        realmSet$title(title);
        realmSet$type(type);
        realmSet$content(content);
        realmSet$count(count);
        realmSet$sectionImage(sectionImage);
        realmSet$premium(premium);
        realmSet$status(status);
        realmSet$sync(sync);
        realmSet$des(des);
        realmSet$list(list);
        realmSet$badgeId(badgeId);
    }


    /**
     * Reads the fields in the same order that writeToParcel writes them. If one read goes out of
     * step, every later field is decoded from the wrong bytes.
     */
    protected Planet2(Parcel in) {
        realmSet$des(null);
        realmSet$list(null);
        realmSet$index(in.readInt());
        realmSet$total(in.readInt());
        realmSet$result(in.readInt());
        realmSet$id(in.readInt());
        realmSet$title(in.readString());
        realmSet$chlng(in.readString());
        realmSet$type(in.readString());
        realmSet$content(in.readString());
        // readValue returns the boxed Integer or null, depending on what writeValue recorded, so a
        // null count survives the round trip.
        realmSet$count((Integer) in.readValue(Integer.class.getClassLoader()));
        realmSet$sectionImage(in.readString());
        realmSet$premium(in.readByte() != 0);
        realmSet$status(in.readString());
        realmSet$sync(in.readByte() != 0);
        realmSet$des(new RealmList<ContentSlide>());
        // createTypedArrayList relies on ContentSlide.CREATOR matching how writeTypedList wrote
        // each element; a null list written on the other side comes back null here and is
        // skipped, leaving the list empty.
        ArrayList<ContentSlide> desItems = in.createTypedArrayList(ContentSlide.CREATOR);
        if (desItems != null) {
            realmGet$des().addAll(desItems);
        }
        // As with des, a new list is created before reading, so a Planet2 rebuilt from a Parcel
        // never has a null list even if null was written.
        realmSet$list(new RealmList<ModuleContent>());
        ArrayList<ModuleContent> listItems = in.createTypedArrayList(ModuleContent.CREATOR);
        if (listItems != null) {
            realmGet$list().addAll(listItems);
        }
        // Read last because writeToParcel writes it after both typed lists.
        realmSet$badgeId(in.readInt());
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild Planet2 objects from a
     * Parcel. newArray only allocates the array, and its slots start out null.
     */
    public static final Creator<Planet2> CREATOR = new Creator<Planet2>() {
        @Override
        public Planet2 createFromParcel(Parcel in) {
            return new Planet2(in);
        }

        @Override
        public Planet2[] newArray(int size) {
            return new Planet2[size];
        }
    };

    public int getBadgeId() {
        return realmGet$badgeId();
    }

    public void setBadgeId(int badgeId) {
        realmSet$badgeId(badgeId);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public String getChlng() {
        return realmGet$chlng();
    }

    public void setChlng(String chlng) {
        realmSet$chlng(chlng);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    /**
     * May return null, so assigning the result straight to an int throws a NullPointerException.
     */
    public Integer getCount() {
        return realmGet$count();
    }

    public void setCount(Integer count) {
        realmSet$count(count);
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes slides changes
     * this object. The value is null for objects made with the no-argument constructor until
     * something is set.
     */
    public RealmList<ContentSlide> getDes() {
        return realmGet$des();
    }

    public void setDes(RealmList<ContentSlide> des) {
        realmSet$des(des);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getIndex() {
        return realmGet$index();
    }

    public void setIndex(int index) {
        realmSet$index(index);
    }

    public RealmList<ModuleContent> getList() {
        return realmGet$list();
    }

    public void setList(RealmList<ModuleContent> list) {
        realmSet$list(list);
    }

    public int getResult() {
        return realmGet$result();
    }

    public void setResult(int result) {
        realmSet$result(result);
    }

    public String getSectionImage() {
        return realmGet$sectionImage();
    }

    public void setSectionImage(String sectionImage) {
        realmSet$sectionImage(sectionImage);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public int getTotal() {
        return realmGet$total();
    }

    public void setTotal(int total) {
        realmSet$total(total);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public boolean isPremium() {
        return realmGet$premium();
    }

    public void setPremium(boolean premium) {
        realmSet$premium(premium);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public boolean isSync() {
        return realmGet$sync();
    }

    public void setSync(boolean sync) {
        realmSet$sync(sync);
    }

    /**
     * The write order here defines the format that the Parcel constructor reads back, so the two
     * must be edited together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$index());
        dest.writeInt(realmGet$total());
        dest.writeInt(realmGet$result());
        dest.writeInt(realmGet$id());
        dest.writeString(realmGet$title());
        dest.writeString(realmGet$chlng());
        dest.writeString(realmGet$type());
        dest.writeString(realmGet$content());
        // writeValue records a type tag before the value, which is how a null count can be written
        // and later told apart from 0.
        dest.writeValue(realmGet$count());
        dest.writeString(realmGet$sectionImage());
        dest.writeByte((byte) (realmGet$premium() ? 1 : 0));
        dest.writeString(realmGet$status());
        dest.writeByte((byte) (realmGet$sync() ? 1 : 0));
        // Each slide is written with its own writeToParcel. A null list is written as a marker
        // rather than being skipped, so later fields stay aligned.
        dest.writeTypedList(realmGet$des());
        dest.writeTypedList(realmGet$list());
        dest.writeInt(realmGet$badgeId());
    }

    /**
     * Plain field accessors named in the realmGet$/realmSet$ form declared by com_aldario_galvotro_model_ContentModel_Planet2RealmProxyInterface. The public
     * getters and setters route through them.
     */
    public int realmGet$index() {
        return index;
    }

    public int realmGet$total() {
        return total;
    }

    public String realmGet$chlng() {
        return chlng;
    }

    public int realmGet$result() {
        return result;
    }

    public int realmGet$id() {
        return id;
    }

    public String realmGet$title() {
        return title;
    }

    public String realmGet$type() {
        return type;
    }

    public String realmGet$content() {
        return content;
    }

    public Integer realmGet$count() {
        return count;
    }

    public String realmGet$sectionImage() {
        return sectionImage;
    }

    public boolean realmGet$premium() {
        return premium;
    }

    public String realmGet$status() {
        return status;
    }

    public boolean realmGet$sync() {
        return sync;
    }

    /**
     * The raw RealmList return type is narrowed to RealmList<ContentSlide> only by the unchecked
     * return in getDes.
     */
    public RealmList realmGet$des() {
        return des;
    }

    public RealmList realmGet$list() {
        return list;
    }

    public int realmGet$badgeId() {
        return badgeId;
    }

    public void realmSet$index(int value) {
        index = value;
    }

    public void realmSet$total(int value) {
        total = value;
    }

    public void realmSet$chlng(String value) {
        chlng = value;
    }

    public void realmSet$result(int value) {
        result = value;
    }

    public void realmSet$id(int value) {
        id = value;
    }

    public void realmSet$title(String value) {
        title = value;
    }

    public void realmSet$type(String value) {
        type = value;
    }

    public void realmSet$content(String value) {
        content = value;
    }

    public void realmSet$count(Integer value) {
        count = value;
    }

    public void realmSet$sectionImage(String value) {
        sectionImage = value;
    }

    public void realmSet$premium(boolean value) {
        premium = value;
    }

    public void realmSet$status(String value) {
        status = value;
    }

    public void realmSet$sync(boolean value) {
        sync = value;
    }

    /**
     * Takes a raw RealmList, so a list of any element type compiles here. Passing anything other
     * than ContentSlide items would only fail later, when elements are read as slides.
     */
    public void realmSet$des(RealmList value) {
        des = value;
    }

    public void realmSet$list(RealmList value) {
        list = value;
    }

    /**
     * The last accessor. badgeId has no JSON-specific handling beyond the "badge" key set on the
     * field.
     */
    public void realmSet$badgeId(int value) {
        badgeId = value;
    }
}
