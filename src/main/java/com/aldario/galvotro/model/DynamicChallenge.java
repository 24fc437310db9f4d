/*
 * Realm-persisted record with a String primary key id, a name and an int try count that Gson reads
 * from the JSON key "try". Public accessors route through realmGet$/realmSet$ so a Realm proxy can
 * redirect them to stored data. Constructors let a proxy bind its Realm context before assigning.
 */
package com.aldario.galvotro.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_aldario_galvotro_model_DynamicChallengeRealmProxyInterface;

public class DynamicChallenge extends RealmObject implements com_aldario_galvotro_model_DynamicChallengeRealmProxyInterface {

    /**
     * Public no-arg constructor that Realm uses to build proxies; fields stay null and 0.
     */
    public DynamicChallenge() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("id")
    @io.realm.annotations.PrimaryKey
    private String id;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("name")
    private String name;
    /**
     * The JSON key "try" is a Java keyword, so the field carries a different name.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("try")
    private int userTry;

    /**
     * Binds a proxy's context before setting all three fields through realmSet$.
     */
    public DynamicChallenge(String id, String name, int userTry) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$name(name);
        realmSet$userTry(userTry);
    }

    /**
     * Sets id through realmSet$id; no setId is declared.
     */
    public void String(String id) {
        realmSet$id(id);
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public int getUserTry() {
        return realmGet$userTry();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$userTry() {
        return userTry;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$userTry(int userTry) {
        this.userTry = userTry;
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setUserTry(int userTry) {
        realmSet$userTry(userTry);
    }

    /**
     * Reads through the accessors so a managed proxy prints stored values, e.g. ("a1", "Run", 2)
     * gives DynamicChlng{id='a1', name='Run', userTry=2}.
     */
    @Override
    public String toString() {
        return "DynamicChlng{" +
                "id='" + realmGet$id() + '\'' +
                ", name='" + realmGet$name() + '\'' +
                ", userTry=" + realmGet$userTry() +
                '}';
    }

}
