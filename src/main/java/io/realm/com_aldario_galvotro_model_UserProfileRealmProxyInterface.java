/*
 * Accessor pairs for UserProfile's four persisted fields. All four also appear in UserAccount with
 * the same types: moderator, name, photo and userId.
 */
package io.realm;


/**
 * Realm-annotation-processor output for com.aldario.galvotro.model.UserProfile: the field accessors that
 * Realm's proxy class overrides.
 */
public interface com_aldario_galvotro_model_UserProfileRealmProxyInterface {
    public boolean realmGet$moderator();
    public void realmSet$moderator(boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$photo();
    public void realmSet$photo(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
}
