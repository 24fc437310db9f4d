/*
 * Realm-persisted, Gson-mapped record for one challenge, holding an id, an explanation, hints,
 * question text and a type, plus a quiz and a blank set. Each public getter and setter goes
 * through a realmGet$ or realmSet$ accessor from the proxy interface. When Realm substitutes a
 * proxy subclass that overrides those accessors, reads and writes therefore reach the database
 * instead of the plain fields. Both constructors first let a proxy inject its object context
 * before any field is set.
 */
package quiz.model;

import io.realm.RealmObject;
import io.realm.quiz_model_ChallengeItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChallengeItem extends RealmObject implements quiz_model_ChallengeItemRealmProxyInterface {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("exp")
    private String exp;
    @Expose
    @SerializedName("hints")
    private String hints;
    @Expose
    @SerializedName("question")
    private String question;
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * The JSON key quiz1 maps onto the field quiz, so serialized data must use quiz1, not quiz.
     */
    @Expose
    @SerializedName("quiz1")
    private Quiz quiz;
    /**
     * Likewise, the JSON key blanks1 fills the field blanks.
     */
    @Expose
    @SerializedName("blanks1")
    private BlankSet blanks;

    public ChallengeItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ChallengeItem(String id, String exp, String hints, String question, String type, Quiz quiz, BlankSet blanks) {
        // Injection runs before the setters, so a proxy has its context in place when the
        // realmSet$ calls below execute.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$exp(exp);
        realmSet$hints(hints);
        realmSet$question(question);
        realmSet$type(type);
        realmSet$quiz(quiz);
        realmSet$blanks(blanks);
    }

    public BlankSet getBlanks() {
        return realmGet$blanks();
    }

    public String getExp() {
        return realmGet$exp();
    }

    public String getHints() {
        return realmGet$hints();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getQuestion() {
        return realmGet$question();
    }

    public Quiz getQuiz() {
        return realmGet$quiz();
    }

    public String getType() {
        return realmGet$type();
    }

    /**
     * Returns the plain field. A proxy subclass that overrides this accessor reads the stored
     * value instead.
     */
    @Override
    public BlankSet realmGet$blanks() {
        return blanks;
    }

    @Override
    public String realmGet$exp() {
        return exp;
    }

    @Override
    public String realmGet$hints() {
        return hints;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$question() {
        return question;
    }

    @Override
    public Quiz realmGet$quiz() {
        return quiz;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$blanks(BlankSet blanks) {
        this.blanks = blanks;
    }

    @Override
    public void realmSet$exp(String exp) {
        this.exp = exp;
    }

    @Override
    public void realmSet$hints(String hints) {
        this.hints = hints;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$question(String question) {
        this.question = question;
    }

    @Override
    public void realmSet$quiz(Quiz quiz) {
        this.quiz = quiz;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    /**
     * The setters only forward to the accessors and do no validation, so null is stored as given.
     */
    public void setBlanks(BlankSet blanks) {
        realmSet$blanks(blanks);
    }

    public void setExp(String exp) {
        realmSet$exp(exp);
    }

    public void setHints(String hints) {
        realmSet$hints(hints);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setQuestion(String question) {
        realmSet$question(question);
    }

    public void setQuiz(Quiz quiz) {
        realmSet$quiz(quiz);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * The label reads Pchallenge, and only question, type, quiz and blanks appear in the output;
     * id, exp and hints are left out.
     */
    @Override
    public String toString() {
        return "Pchallenge{" +
                "question='" + realmGet$question() + '\'' +
                ", type='" + realmGet$type() + '\'' +
                ", quiz=" + realmGet$quiz() +
                ", blanks=" + realmGet$blanks() +
                '}';
    }
}
