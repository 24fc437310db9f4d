/*
 * A read-only Realm model keyed by its int id, the @PrimaryKey, so a table holds at most one
 * milestone per id. It holds a title, a message and a gem amount.
 */
package milestone;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One milestone of the bundled milestone.json.
 */
public class MileStoneModel extends RealmObject {
    @PrimaryKey
    private int id;
    private String title;
    private String msg;
    private int gem;

    public MileStoneModel() {
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public int getGem() {
        return gem;
    }
}
