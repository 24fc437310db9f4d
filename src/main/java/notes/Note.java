/*
 * Realm record of a lesson note, keyed by id. Realm needs the no-argument constructor to build it,
 * and the four-argument one fills every field at once.
 */
package notes;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A note the user kept on a lesson.
 */
public class Note extends RealmObject {
    /**
     * As the primary key, id must be unique among stored notes.
     */
    @PrimaryKey
    private String id;
    private String title;
    private String text;
    private long time;

    public Note() {
    }

    public Note(String id, String title, String text, long time) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public long getTime() {
        return time;
    }
}
