package milestone;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A milestone the user reached, with when.
 */
public class Record extends RealmObject {
    @PrimaryKey
    private String id;
    private long time;

    public Record() {
    }

    public Record(String id, long time) {
        this.id = id;
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public long getTime() {
        return time;
    }
}
