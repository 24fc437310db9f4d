/*
 * Holds one slide as Gson maps it from JSON, Realm stores it and Android moves it in a Parcel.
 * Besides ContentSlide's fields minus images, it has btype, and its nested quiz is an Exercise
 * instead of a Question. The Parcel constructor and writeToParcel share one field order, so the
 * two must always change together. Status, finish, mark and gem have the only setters.
 */
package com.aldario.galvotro.model.ContentModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One slide of a lesson (a ModuleContent), stored in Realm; the same fields as a planet's
 * ContentSlide except the image list.
 */
public class ModuleSlide extends RealmObject implements Parcelable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("mid")
    @Expose
    private String mid;
    /**
     * bid is the one int among the leading fields, so it is parceled with writeInt and readInt at
     * the third position.
     */
    @SerializedName("bid")
    @Expose
    private int bid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("qtype")
    @Expose
    private String qtype;
    @SerializedName("blankstype")
    @Expose
    private String blankstype;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("finish")
    @Expose
    private String finish;
    @SerializedName("bookmark")
    @Expose
    private String bookmark;
    @SerializedName("concept")
    @Expose
    private String concept;
    @SerializedName("popup")
    @Expose
    private String popup;
    @SerializedName("game")
    @Expose
    private String game;
    @SerializedName("des01")
    @Expose
    private String des01;
    @SerializedName("des02")
    @Expose
    private String des02;
    @SerializedName("des03")
    @Expose
    private String des03;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("code2")
    @Expose
    private String code2;
    @SerializedName("output")
    @Expose
    private String output;
    @SerializedName("link01")
    @Expose
    private String link01;
    @SerializedName("link02")
    @Expose
    private String link02;
    @SerializedName("link03")
    @Expose
    private String link03;
    @SerializedName("pimg")
    @Expose
    private String pimg;
    @SerializedName("ptxt")
    @Expose
    private String ptxt;
    @SerializedName("mimg")
    @Expose
    private String mimg;
    @SerializedName("mtxt")
    @Expose
    private String mtxt;
    @SerializedName("step")
    @Expose
    private String step;
    @SerializedName("step1")
    @Expose
    private String step1;
    @SerializedName("step2")
    @Expose
    private String step2;
    @SerializedName("step3")
    @Expose
    private String step3;
    @SerializedName("step4")
    @Expose
    private String step4;
    @SerializedName("step_code")
    @Expose
    private String step_code;
    /**
     * mark and gem default to 0 when the JSON omits them, because Gson starts from the no-argument
     * constructor.
     */
    @SerializedName("mark")
    @Expose
    private int mark;
    @SerializedName("gem")
    @Expose
    private int gem;
    /**
     * Unlike ContentSlide's quiz, this is an Exercise, so the two classes' Parcels are not
     * interchangeable; their field orders also differ by images and btype.
     */
    @SerializedName("quiz")
    @Expose
    private Exercise quiz;
    @SerializedName("blanks")
    @Expose
    private String blanks;
    /**
     * btype exists only in this class and is parceled last, after blanks.
     */
    @SerializedName("btype")
    @Expose
    private String btype;

    /**
     * Realm requires this public no-argument constructor to create managed instances, and Gson
     * uses it before filling fields.
     */
    public ModuleSlide() {
    }

    public String getId() {
        return id;
    }

    public String getMid() {
        return mid;
    }

    public int getBid() {
        return bid;
    }

    public String getName() {
        return name;
    }

    public String getQtype() {
        return qtype;
    }

    public String getBlankstype() {
        return blankstype;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Changing a managed instance through this setter or any other needs an open Realm write
     * transaction.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getFinish() {
        return finish;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public String getBookmark() {
        return bookmark;
    }

    public String getConcept() {
        return concept;
    }

    public String getPopup() {
        return popup;
    }

    public String getGame() {
        return game;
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

    public String getCode() {
        return code;
    }

    public String getCode2() {
        return code2;
    }

    public String getOutput() {
        return output;
    }

    public String getLink01() {
        return link01;
    }

    public String getLink02() {
        return link02;
    }

    public String getLink03() {
        return link03;
    }

    public String getPimg() {
        return pimg;
    }

    public String getPtxt() {
        return ptxt;
    }

    public String getMimg() {
        return mimg;
    }

    public String getMtxt() {
        return mtxt;
    }

    public String getStep() {
        return step;
    }

    public String getStep1() {
        return step1;
    }

    public String getStep2() {
        return step2;
    }

    public String getStep3() {
        return step3;
    }

    public String getStep4() {
        return step4;
    }

    public String getStep_code() {
        return step_code;
    }

    public int getMark() {
        return mark;
    }

    /**
     * Replaces mark outright; adding to it takes a getMark first.
     */
    public void setMark(int mark) {
        this.mark = mark;
    }

    public int getGem() {
        return gem;
    }

    public Exercise getQuiz() {
        return quiz;
    }

    public String getBlanks() {
        return blanks;
    }

    public String getBtype() {
        return btype;
    }

    /**
     * Replaces gem outright, the same way setMark does for mark.
     */
    public void setGem(int gem) {
        this.gem = gem;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ModuleSlide(Parcel in) {
        // Must read in writeToParcel's exact order. A field added to one side only would shift
        // every later value, so mark could end up holding data meant for a string.
        id = in.readString();
        mid = in.readString();
        bid = in.readInt();
        name = in.readString();
        qtype = in.readString();
        blankstype = in.readString();
        status = in.readString();
        finish = in.readString();
        bookmark = in.readString();
        concept = in.readString();
        popup = in.readString();
        game = in.readString();
        des01 = in.readString();
        des02 = in.readString();
        des03 = in.readString();
        code = in.readString();
        code2 = in.readString();
        output = in.readString();
        link01 = in.readString();
        link02 = in.readString();
        link03 = in.readString();
        pimg = in.readString();
        ptxt = in.readString();
        mimg = in.readString();
        mtxt = in.readString();
        // Here step follows mtxt directly, whereas ContentSlide reads images between them.
        step = in.readString();
        step1 = in.readString();
        step2 = in.readString();
        step3 = in.readString();
        step4 = in.readString();
        step_code = in.readString();
        mark = in.readInt();
        gem = in.readInt();
        // The Exercise class loader lets readParcelable find the class recorded in the Parcel; a
        // quiz written as null reads back as null.
        quiz = (Exercise) in.readParcelable(Exercise.class.getClassLoader());
        blanks = in.readString();
        // btype is the last value read and must stay after blanks to match writeToParcel.
        btype = in.readString();
    }

    /**
     * Parcel finds this CREATOR by name; createFromParcel builds a new, unmanaged instance rather
     * than one attached to a Realm.
     */
    public static final Creator<ModuleSlide> CREATOR = new Creator<ModuleSlide>() {
        @Override
        public ModuleSlide createFromParcel(Parcel in) {
            return new ModuleSlide(in);
        }

        @Override
        public ModuleSlide[] newArray(int size) {
            // An array of size null slots, filled by Parcel when it unparcels arrays of slides.
            return new ModuleSlide[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value's position here defines the layout that the Parcel constructor reads.
        dest.writeString(id);
        dest.writeString(mid);
        dest.writeInt(bid);
        dest.writeString(name);
        dest.writeString(qtype);
        dest.writeString(blankstype);
        dest.writeString(status);
        dest.writeString(finish);
        dest.writeString(bookmark);
        dest.writeString(concept);
        dest.writeString(popup);
        dest.writeString(game);
        dest.writeString(des01);
        dest.writeString(des02);
        dest.writeString(des03);
        dest.writeString(code);
        dest.writeString(code2);
        dest.writeString(output);
        dest.writeString(link01);
        dest.writeString(link02);
        dest.writeString(link03);
        dest.writeString(pimg);
        dest.writeString(ptxt);
        dest.writeString(mimg);
        dest.writeString(mtxt);
        dest.writeString(step);
        dest.writeString(step1);
        dest.writeString(step2);
        dest.writeString(step3);
        dest.writeString(step4);
        dest.writeString(step_code);
        dest.writeInt(mark);
        dest.writeInt(gem);
        // flags go on to Exercise so it parcels itself the same way as this slide.
        dest.writeParcelable(quiz, flags);
        dest.writeString(blanks);
        dest.writeString(btype);
    }
}
