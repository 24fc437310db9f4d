// Stand-in for Realm Java (io.realm:realm-android-library, whose native core cannot load here):
// RealmPrimaryKeyConstraintException, thrown when an object is added with a primary key in use.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
