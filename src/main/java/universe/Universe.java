/*
 * Realm model whose one field, the slug, is its primary key; the empty public constructor lets
 * Realm create instances, and the slug is only read.
 */
package universe;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A course as once kept in Realm; only cleared now, the course list lives in the universe table.
 */
public class Universe extends RealmObject {
    @PrimaryKey
    private String slug;

    public Universe() {
    }

    public String getSlug() {
        return slug;
    }
}
