/*
 * A Realm-persisted answer choice holding one string that Gson fills from the JSON key "set". It
 * can also be passed through a Parcel, and Exercise and Question carry lists of it.
 */
package com.aldario.galvotro.model.ContentModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class AnswerOption extends RealmObject implements Parcelable {
    @SerializedName("set")
    @Expose
    private String set;

    public AnswerOption() {
    }

    public AnswerOption(String set) {
        this.set = set;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSet() {
        return set;
    }

    public void setSet(String set) {
        this.set = set;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(set);
    }

    /**
     * Reads back the single string that writeToParcel wrote, so both sides must stay one string
     * long and in step.
     */
    protected AnswerOption(Parcel parcel) {
        set = parcel.readString();
    }

    /**
     * Exercise and Question pass this CREATOR to createTypedArrayList when rebuilding their option
     * lists from a Parcel.
     */
    public static final Creator<AnswerOption> CREATOR = new Creator<AnswerOption>() {
        @Override
        public AnswerOption createFromParcel(Parcel parcel) {
            return new AnswerOption(parcel);
        }

        @Override
        public AnswerOption[] newArray(int i) {
            return new AnswerOption[i];
        }
    };

}
