/*
 * Holds one quiz: a question, three option strings and a solution string. Gson maps it from JSON,
 * Realm stores it, and it is written to a Parcel, for example inside a parcelled Phrase. Public
 * accessors delegate to the realmGet$/realmSet$ methods, so a Realm proxy can back them with the
 * database.
 */
package com.aldario.galvotro.model.translation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_aldario_galvotro_model_translation_QuizRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Quiz extends RealmObject implements Parcelable, com_aldario_galvotro_model_translation_QuizRealmProxyInterface {

    @Expose
    @SerializedName("solution")
    private String solution;

    @Expose
    @SerializedName("question")
    private String question;

    @Expose
    @SerializedName("op1")
    private String op1;

    @Expose
    @SerializedName("op2")
    private String op2;

    @Expose
    @SerializedName("op3")
    private String op3;

    public static final Creator<Quiz> CREATOR = new Creator<Quiz>() {
        @Override
        public Quiz createFromParcel(Parcel source) {
            return new Quiz(source);
        }

        @Override
        public Quiz[] newArray(int size) {
            return new Quiz[size];
        }
    };

    public Quiz() {
        super();
        // Only a Realm proxy subclass passes this check and gets its object context injected; a
        // plain new Quiz() keeps its own fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    protected Quiz(Parcel in) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Five strings are read in the order writeToParcel writes them: solution, question, op1,
        // op2, op3. Swapping any two lines here or there silently swaps those values, since all
        // are plain strings and nothing checks their type.
        realmSet$solution(in.readString());
        realmSet$question(in.readString());
        realmSet$op1(in.readString());
        realmSet$op2(in.readString());
        realmSet$op3(in.readString());
    }

    public String getSolution() {
        return realmGet$solution();
    }

    public void setSolution(String solution) {
        realmSet$solution(solution);
    }

    public String getQuestion() {
        return realmGet$question();
    }

    public void setQuestion(String question) {
        realmSet$question(question);
    }

    public String getOp1() {
        return realmGet$op1();
    }

    public void setOp1(String op1) {
        realmSet$op1(op1);
    }

    public String getOp2() {
        return realmGet$op2();
    }

    public void setOp2(String op2) {
        realmSet$op2(op2);
    }

    public String getOp3() {
        return realmGet$op3();
    }

    public void setOp3(String op3) {
        realmSet$op3(op3);
    }

    @Override
    public String toString() {
        // All five values are quoted, so a null one prints as 'null'.
        return "Quiz{" +
                "solution='" + realmGet$solution() + '\'' +
                ", question='" + realmGet$question() + '\'' +
                ", op1='" + realmGet$op1() + '\'' +
                ", op2='" + realmGet$op2() + '\'' +
                ", op3='" + realmGet$op3() + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, hence zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // readString restores a null string written here as null, so missing options survive a
        // round trip.
        dest.writeString(realmGet$solution());
        dest.writeString(realmGet$question());
        dest.writeString(realmGet$op1());
        dest.writeString(realmGet$op2());
        dest.writeString(realmGet$op3());
    }

    /**
     * The raw accessors below are what the public getters and setters call; a Realm proxy
     * overrides them to reach the stored row.
     */
    @Override
    public String realmGet$solution() {
        return solution;
    }

    @Override
    public void realmSet$solution(String solution) {
        this.solution = solution;
    }

    @Override
    public String realmGet$question() {
        return question;
    }

    @Override
    public void realmSet$question(String question) {
        this.question = question;
    }

    @Override
    public String realmGet$op1() {
        return op1;
    }

    @Override
    public void realmSet$op1(String op1) {
        this.op1 = op1;
    }

    @Override
    public String realmGet$op2() {
        return op2;
    }

    @Override
    public void realmSet$op2(String op2) {
        this.op2 = op2;
    }

    @Override
    public String realmGet$op3() {
        return op3;
    }

    @Override
    public void realmSet$op3(String op3) {
        this.op3 = op3;
    }
}
