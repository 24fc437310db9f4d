package notes;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A task the user hands in; sts turns true once it is submitted.
 */
public class Submission extends RealmObject {
    @PrimaryKey
    private String id;
    private boolean sts;

    public Submission() {
    }

    public String getId() {
        return id;
    }

    public boolean getSts() {
        return sts;
    }

    public void setSts(boolean sts) {
        this.sts = sts;
    }
}
