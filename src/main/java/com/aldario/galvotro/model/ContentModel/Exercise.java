/*
 * A Realm-persisted exercise that Gson fills from JSON: four strings plus a list of AnswerOption
 * choices. The same fields also travel through a Parcel. writeToParcel and the Parcel constructor
 * share one fixed order: solution, question, code, tag, then the typed option list. Any new field
 * has to be added at the same position on both sides.
 */
package com.aldario.galvotro.model.ContentModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Exercise extends RealmObject implements Parcelable {
    @SerializedName("solution")
    @Expose
    private String solution;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("tag")
    @Expose
    private String tag;

    @SerializedName("code")
    @Expose
    private String code;

    /**
     * Stays null until Gson, the full constructor, setOption or the Parcel constructor assigns it,
     * so callers of getOption must handle null on a bare instance.
     */
    @SerializedName("option")
    @Expose
    private RealmList<AnswerOption> option = null;

    public Exercise() {
    }

    /**
     * The list is stored as given, not copied, and parameters come in the order solution,
     * question, code, tag, option.
     */
    public Exercise(String solution, String question, String code, String tag, RealmList<AnswerOption> option) {
        this.solution = solution;
        this.question = question;
        this.code = code;
        this.tag = tag;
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
     * Reads fields in exactly the order writeToParcel wrote them; swapping two readString calls
     * would silently put question text into solution and so on.
     */
    protected Exercise(Parcel in) {
        solution = in.readString();
        question = in.readString();
        code = in.readString();
        tag = in.readString();
        // A fresh list is always created, so the result never has a null option. When
        // writeTypedList was given null it writes a count of -1, createTypedArrayList then returns
        // null, and the object comes back with an empty list instead.
        option = new RealmList<>();
        List<AnswerOption> options = in.createTypedArrayList(AnswerOption.CREATOR);
        if (options != null) {
            option.addAll(options);
        }
    }

    public static final Creator<Exercise> CREATOR = new Creator<Exercise>() {
        @Override
        public Exercise createFromParcel(Parcel in) {
            return new Exercise(in);
        }

        @Override
        public Exercise[] newArray(int size) {
            return new Exercise[size];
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
        // Each AnswerOption is flattened through its own writeToParcel, one string per element;
        // for example three options add a count of 3 followed by three strings.
        dest.writeTypedList(option);
    }
}
