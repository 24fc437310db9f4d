/*
 * Realm-persisted, Gson-mapped quiz entry holding a solution, a code string and three set strings.
 * As in the other models, the public getters and setters delegate to realmGet$ and realmSet$
 * accessors. A Realm proxy subclass that overrides them reads and writes stored values, while a
 * plain instance just uses its fields. The constructors let a proxy inject its object context
 * before any value is set.
 */
package quiz.model;

import io.realm.RealmObject;
import io.realm.quiz_model_QuizRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Quiz extends RealmObject implements quiz_model_QuizRealmProxyInterface {

    /**
     * The JSON key soln fills the field solution, so input data must use soln.
     */
    @Expose
    @SerializedName("soln")
    private String solution;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("set1")
    private String set1;
    @Expose
    @SerializedName("set2")
    private String set2;
    @Expose
    @SerializedName("set3")
    private String set3;

    public Quiz() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Arguments are stored in order through the realmSet$ accessors rather than by direct field
     * writes, so a proxy that overrides those accessors records them in its own storage.
     */
    public Quiz(String solution, String code, String set1, String set2, String set3) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$solution(solution);
        realmSet$code(code);
        realmSet$set1(set1);
        realmSet$set2(set2);
        realmSet$set3(set3);
    }

    public String getCode() {
        return realmGet$code();
    }

    public String getSet1() {
        return realmGet$set1();
    }

    public String getSet2() {
        return realmGet$set2();
    }

    public String getSet3() {
        return realmGet$set3();
    }

    public String getSolution() {
        return realmGet$solution();
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$set1() {
        return set1;
    }

    @Override
    public String realmGet$set2() {
        return set2;
    }

    @Override
    public String realmGet$set3() {
        return set3;
    }

    @Override
    public String realmGet$solution() {
        return solution;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$set1(String set1) {
        this.set1 = set1;
    }

    @Override
    public void realmSet$set2(String set2) {
        this.set2 = set2;
    }

    @Override
    public void realmSet$set3(String set3) {
        this.set3 = set3;
    }

    @Override
    public void realmSet$solution(String solution) {
        this.solution = solution;
    }

    /**
     * The setters only forward to the accessors and do no checks, so null and empty strings are
     * stored as given.
     */
    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setSet1(String set1) {
        realmSet$set1(set1);
    }

    public void setSet2(String set2) {
        realmSet$set2(set2);
    }

    public void setSet3(String set3) {
        realmSet$set3(set3);
    }

    public void setSolution(String solution) {
        realmSet$solution(solution);
    }

    /**
     * The output is labeled CQuiz and lists all five fields, each wrapped in single quotes, so a
     * null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "CQuiz{" +
                "solution='" + realmGet$solution() + '\'' +
                ", code='" + realmGet$code() + '\'' +
                ", set1='" + realmGet$set1() + '\'' +
                ", set2='" + realmGet$set2() + '\'' +
                ", set3='" + realmGet$set3() + '\'' +
                '}';
    }
}
