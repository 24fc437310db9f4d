/*
 * Stores one integer score under a string primary key as a Realm object. Getters and setters go
 * through the realmGet$/realmSet$ methods rather than the fields, so a subclass overriding those
 * hooks sees every access; the base versions read and write the two fields directly.
 */
package app.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_data_model_ScoreEntryRealmProxyInterface;

import java.util.UUID;

public class ScoreEntry extends RealmObject implements app_data_model_ScoreEntryRealmProxyInterface {

    private int Score;

    public ScoreEntry() {
        // Context injection runs before the first realmSet$ call, so a proxy's setter already has
        // its context when it runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(UUID.randomUUID().toString());
    }

    @io.realm.annotations.PrimaryKey
    private String id;

    public ScoreEntry(int Score, String id) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The random UUID is overwritten by the id argument two statements later, so the stored
        // key is whatever the caller passed.
        this.realmSet$id(UUID.randomUUID().toString());
        this.realmSet$Score(Score);
        this.realmSet$id(id);

    }

    public String getId() {
        return this.realmGet$id();
    }

    public void setId(String _id) {
        this.realmSet$id(_id);
    }

    public int getScore() {
        return this.realmGet$Score();
    }

    public void setScore(int Score) {
        this.realmSet$Score(Score);
    }

    @Override
    public int realmGet$Score() {
        return Score;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$Score(int Score) {
        this.Score = Score;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }
}
