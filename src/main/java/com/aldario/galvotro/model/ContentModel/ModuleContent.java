/*
 * Carries one lesson and its slides. Gson fills it from JSON, Realm stores it with mdes as a
 * RealmList of ModuleSlide, and the Parcelable methods copy the lesson together with all its
 * slides. Only status and result can be set, for progress. Unparceling builds a new unmanaged
 * RealmList of unmanaged slides, so the copy is detached from any Realm.
 */
package com.aldario.galvotro.model.ContentModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * One lesson of a planet, stored in Realm: its title and type, its slides (mdes), the name of the
 * module it belongs to (fmodule), and the learner's progress (status, result out of total).
 */
public class ModuleContent extends RealmObject implements Parcelable {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("mtitle")
    @Expose
    private String mtitle;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("fmodule")
    @Expose
    private String fmodule;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("result")
    @Expose
    private int result;
    @SerializedName("total")
    @Expose
    private int total;
    /**
     * On a lesson loaded from a Realm, mdes is a live managed list in the stored order. On a Gson
     * object it holds the slides in JSON array order, or null when the key is missing.
     */
    @SerializedName("mdes")
    @Expose
    private RealmList<ModuleSlide> mdes;

    /**
     * Realm and Gson create lessons through this no-argument constructor.
     */
    public ModuleContent() {
    }

    public int getId() {
        return id;
    }

    public String getMtitle() {
        return mtitle;
    }

    public String getType() {
        return type;
    }

    public String getFmodule() {
        return fmodule;
    }

    public String getStatus() {
        return status;
    }

    /**
     * On a lesson read from a Realm, setStatus and setResult must run inside a write transaction.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getTotal() {
        return total;
    }

    public RealmList<ModuleSlide> getMdes() {
        return mdes;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ModuleContent(Parcel in) {
        id = in.readInt();
        mtitle = in.readString();
        type = in.readString();
        fmodule = in.readString();
        status = in.readString();
        result = in.readInt();
        total = in.readInt();
        // After unparceling, mdes is never null; it is empty when no slides came through.
        mdes = new RealmList<>();
        // A null list written by writeTypedList comes back null and is skipped.
        ArrayList<ModuleSlide> slides = in.createTypedArrayList(ModuleSlide.CREATOR);
        if (slides != null) {
            mdes.addAll(slides);
        }
    }

    public static final Creator<ModuleContent> CREATOR = new Creator<ModuleContent>() {
        @Override
        public ModuleContent createFromParcel(Parcel in) {
            return new ModuleContent(in);
        }

        @Override
        public ModuleContent[] newArray(int size) {
            return new ModuleContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(mtitle);
        dest.writeString(type);
        dest.writeString(fmodule);
        dest.writeString(status);
        dest.writeInt(result);
        dest.writeInt(total);
        // writeTypedList writes the count and then each slide through ModuleSlide.writeToParcel,
        // so the slides' own field order applies inside this parcel. A null mdes is written as a
        // null list.
        dest.writeTypedList(mdes);
    }
}
