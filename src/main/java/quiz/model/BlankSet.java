/*
 * Holds read-only strings that Gson fills from JSON and Realm stores. With no primary key, Realm
 * cannot look up or update a BlankSet by key.
 */
package quiz.model;

import io.realm.RealmObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Realm entity for the blanks of a fill-in challenge: the solution, the expected output and the
 * texts of the two field pairs, each mapped to the JSON key named in its annotation.
 */
public class BlankSet extends RealmObject {

    @Expose
    @SerializedName("soln")
    private String soln;
    @Expose
    @SerializedName("output")
    private String output;
    @Expose
    @SerializedName("tf1")
    private String tf1;
    @Expose
    @SerializedName("tf2")
    private String tf2;
    @Expose
    @SerializedName("tt1")
    private String tt1;
    @Expose
    @SerializedName("tt2")
    private String tt2;

    /**
     * Realm needs this no-argument constructor. A key missing from the JSON leaves its field null.
     */
    public BlankSet() {
    }

    public String getSoln() {
        return soln;
    }

    public String getOutput() {
        return output;
    }

    public String getTf1() {
        return tf1;
    }

    public String getTf2() {
        return tf2;
    }

    public String getTt1() {
        return tt1;
    }

    public String getTt2() {
        return tt2;
    }
}
