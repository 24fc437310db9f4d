/*
 * Each realmGet$/realmSet$ pair backs one persisted field of UserAccount, and Realm's proxy
 * answers them from the stored row.
 */
package io.realm;


/**
 * Realm-annotation-processor output for com.aldario.galvotro.model.UserAccount: the field accessors that
 * Realm's proxy class overrides.
 */
public interface com_aldario_galvotro_model_UserAccountRealmProxyInterface {
    /**
     * badges is a single String field, not a list.
     */
    public String realmGet$badges();
    public void realmSet$badges(String value);
    /**
     * gem and sIndex are long, so they can hold values beyond the int range.
     */
    public long realmGet$gem();
    public void realmSet$gem(long value);
    public boolean realmGet$moderator();
    public void realmSet$moderator(boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$photo();
    public void realmSet$photo(String value);
    public boolean realmGet$premium();
    public void realmSet$premium(boolean value);
    public long realmGet$sIndex();
    public void realmSet$sIndex(long value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
}
