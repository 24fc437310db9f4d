/*
 * A Realm-persisted quiz question, mapped from JSON by Gson, with the same field set and Parcel
 * layout as Exercise. The fields are four strings plus a list of AnswerOption entries. The Parcel
 * constructor always replaces the option list with a new list, so a question read back from a
 * Parcel is never left with a null option, even if it held none when written.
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
 * Question whose options are AnswerOption objects, stored in Realm and parcelled with the four strings
 * first, then the option list.
 */
public class Question extends RealmObject implements Parcelable {
    @SerializedName("solution")
    @Expose
    private String solution;
    @SerializedName("question")
    @Expose
    private String question;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("tag")
    @Expose
    private String tag;

    /**
     * Null on a bare instance until Gson, the full constructor, setOption or the Parcel
     * constructor assigns it.
     */
    @SerializedName("option")
    @Expose
    private RealmList<AnswerOption> option = null;

    public Question() {
    }

    /**
     * Takes code before tag, the same order Exercise uses. The given RealmList is kept as the same
     * reference.
     */
    public Question(String solution, String question, String code, String tag, RealmList<AnswerOption> option) {
        this.solution = solution;
        this.question = question;
        this.tag = tag;
        this.code = code;
        this.option = option;
    }

    public String getCode() {
        return code;
    }

    public RealmList<AnswerOption> getOption() {
        return option;
    }

    public String getQuestion() {
        return question;
    }

    public String getSolution() {
        return solution;
    }

    public String getTag() {
        return tag;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOption(RealmList<AnswerOption> option) {
        this.option = option;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    /**
     * The four strings must be read in the order they were written: solution, question, code, tag.
     */
    protected Question(Parcel in) {
        solution = in.readString();
        question = in.readString();
        code = in.readString();
        tag = in.readString();
        // Starts from an empty list and only adds the parcelled entries when a list was actually
        // written. A null list on the sending side (count -1) therefore arrives as an empty list.
        option = new RealmList<>();
        ArrayList<AnswerOption> options = in.createTypedArrayList(AnswerOption.CREATOR);
        if (options != null) {
            option.addAll(options);
        }
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(solution);
        dest.writeString(question);
        dest.writeString(code);
        dest.writeString(tag);
        // Written last; the parcel constructor reads it last with AnswerOption.CREATOR.
        dest.writeTypedList(option);
    }
}
