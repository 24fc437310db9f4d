/*
 * Realm-persisted profile with a userId, name, photo and moderator flag. Name and photo start as
 * "" through field initializers, and userId starts null. Public getters and setters route through
 * realmGet$/realmSet$ accessors so a Realm proxy can redirect them. Constructors let a proxy bind
 * its Realm context first.
 */
package com.aldario.galvotro.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_aldario_galvotro_model_UserProfileRealmProxyInterface;

public class UserProfile extends RealmObject implements com_aldario_galvotro_model_UserProfileRealmProxyInterface{

    private String userId;
    /**
     * The initializers run before any constructor body, so the no-arg constructor leaves name and
     * photo as "" and userId null.
     */
    private String name="";
    private String photo="";
    private boolean moderator;

    public UserProfile() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets all four fields through realmSet$, so a null name or photo replaces the "" default.
     */
    public UserProfile(boolean moderator, String userId, String name, String photo) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$moderator(moderator);
        realmSet$userId(userId);
        realmSet$name(name);
        realmSet$photo(photo);
    }

    /**
     * Getters read through realmGet$, so a managed proxy returns stored values.
     */
    public String getName() {
        return realmGet$name();
    }

    public String getPhoto() {
        return realmGet$photo();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public boolean isModerator() {
        return realmGet$moderator();
    }

    /**
     * Raw accessors from the proxy interface; a managed proxy overrides them.
     */
    @Override
    public boolean realmGet$moderator() {
        return moderator;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$photo() {
        return photo;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$moderator(boolean moderator) {
        this.moderator = moderator;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$photo(String photo) {
        this.photo = photo;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    /**
     * Public setters delegate to realmSet$ so managed and unmanaged objects behave alike.
     */
    public void setModerator(boolean moderator) {
        realmSet$moderator(moderator);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPhoto(String photo) {
        realmSet$photo(photo);
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }
}
