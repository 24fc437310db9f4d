/*
 * Realm record of a quiz, keyed by id. Only status can be changed here; id and attempt are
 * read-only once Realm fills them.
 */
package quiz.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A quiz the user answered, with its number of attempts; status turns true once it has been
 * offered again.
 */
public class QuizModel extends RealmObject {
    @PrimaryKey
    private String id;
    private int attempt;
    /**
     * Starts false for a new record, since no constructor sets it.
     */
    private boolean status;

    public QuizModel() {
    }

    public String getId() {
        return id;
    }

    public int getAttempt() {
        return attempt;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
