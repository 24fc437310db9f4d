/*
 * Realm record of one surprise question and the user's answer, keyed by id. After it is built,
 * only sts changes, through setSts.
 */
package notes;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A surprise question the user answers in a lesson; sts turns true once it is submitted.
 */
public class Submission extends RealmObject {
    @PrimaryKey
    private String id;
    /**
     * The three-argument constructor leaves this false, so a new submission starts as not
     * submitted.
     */
    private boolean sts;
    private String ques;
    private String ans;

    public Submission() {
    }

    public Submission(String id, String ques, String ans) {
        this.id = id;
        this.ques = ques;
        this.ans = ans;
    }

    public String getId() {
        return id;
    }

    public String getQues() {
        return ques;
    }

    public String getAns() {
        return ans;
    }

    public boolean getSts() {
        return sts;
    }

    public void setSts(boolean sts) {
        this.sts = sts;
    }
}
