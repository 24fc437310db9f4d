/*
 * Realm-persisted account record holding gem and sIndex counters, premium and moderator flags, and
 * userId, badges, name and photo strings. The four constructors differ in which fields they set
 * and which defaults they force, for example "" for photo. All public getters and setters delegate
 * to realmGet$/realmSet$ accessors, which a Realm proxy overrides to reach stored data, and each
 * constructor lets a proxy bind its Realm context before assigning.
 */
package com.aldario.galvotro.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_aldario_galvotro_model_UserAccountRealmProxyInterface;

public class UserAccount extends RealmObject implements com_aldario_galvotro_model_UserAccountRealmProxyInterface {

    /**
     * Package-private fields; go through the accessors, since a managed proxy keeps its values
     * behind realmGet$/realmSet$ rather than in these fields.
     */
    long gem;
    long sIndex;
    boolean premium;
    String userId;
    String badges;
    String name;
    String photo;
    boolean moderator;

    /**
     * Starts every String at "" rather than null and both longs at 0; premium and moderator keep
     * Java's default false.
     */
    public UserAccount() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$gem(0);
        realmSet$sIndex(0);
        realmSet$userId("");
        realmSet$badges("");
        realmSet$name("");
        realmSet$photo("");
    }

    /**
     * Six-argument form: photo is forced to "" first and moderator stays false.
     */
    public UserAccount(long gem, long sIndex, boolean premium, String userId, String badges, String name) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$photo("");
        realmSet$gem(gem);
        realmSet$sIndex(sIndex);
        realmSet$premium(premium);
        realmSet$userId(userId);
        realmSet$badges(badges);
        realmSet$name(name);
    }

    /**
     * Seven-argument form: moderator stays false and photo is stored as given, null included.
     */
    public UserAccount(long gem, long sIndex, boolean premium, String userId, String badges, String name, String photo) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$gem(gem);
        realmSet$sIndex(sIndex);
        realmSet$premium(premium);
        realmSet$userId(userId);
        realmSet$badges(badges);
        realmSet$name(name);
        realmSet$photo(photo);
    }

    /**
     * Binds a proxy's context and then sets all eight fields.
     */
    public UserAccount(long gem, long sIndex, boolean premium, String userId, String badges, String name, String photo, boolean moderator) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$gem(gem);
        realmSet$sIndex(sIndex);
        realmSet$premium(premium);
        realmSet$userId(userId);
        realmSet$badges(badges);
        realmSet$name(name);
        realmSet$photo(photo);
        realmSet$moderator(moderator);
    }

    /**
     * Getters read through realmGet$, so a managed proxy returns stored values rather than the
     * Java fields.
     */
    public String getBadges() {
        return realmGet$badges();
    }

    public long getGem() {
        return realmGet$gem();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getPhoto() {
        return realmGet$photo();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    /**
     * getsIndex and setsIndex keep the lower-case s of the field sIndex.
     */
    public long getsIndex() {
        return realmGet$sIndex();
    }

    public boolean isModerator() {
        return realmGet$moderator();
    }

    public boolean isPremium() {
        return realmGet$premium();
    }

    /**
     * Raw accessors required by the proxy interface; a managed proxy overrides them.
     */
    @Override
    public String realmGet$badges() {
        return badges;
    }

    @Override
    public long realmGet$gem() {
        return gem;
    }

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
    public boolean realmGet$premium() {
        return premium;
    }

    @Override
    public long realmGet$sIndex() {
        return sIndex;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    /**
     * Raw writers required by the proxy interface; on an unmanaged object they are the only
     * storage.
     */
    @Override
    public void realmSet$badges(String badges) {
        this.badges = badges;
    }

    @Override
    public void realmSet$gem(long gem) {
        this.gem = gem;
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
    public void realmSet$premium(boolean premium) {
        this.premium = premium;
    }

    @Override
    public void realmSet$sIndex(long sIndex) {
        this.sIndex = sIndex;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    /**
     * Public setters delegate to realmSet$, so the same call works managed or unmanaged.
     */
    public void setBadges(String badges) {
        realmSet$badges(badges);
    }

    public void setGem(long gem) {
        realmSet$gem(gem);
    }

    public void setModerator(boolean moderator) {
        realmSet$moderator(moderator);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPhoto(String photo) {
        realmSet$photo(photo);
    }

    public void setPremium(boolean premium) {
        realmSet$premium(premium);
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public void setsIndex(long sIndex) {
        realmSet$sIndex(sIndex);
    }
}
