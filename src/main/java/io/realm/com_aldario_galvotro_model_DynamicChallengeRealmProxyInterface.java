/*
 * Accessor pairs through which Realm's proxy reads and writes DynamicChallenge's three fields: id
 * and name as Strings, and userTry as a non-null int.
 */
package io.realm;


/**
 * Realm-annotation-processor output for com.aldario.galvotro.model.DynamicChallenge: the field accessors that
 * Realm's proxy class overrides.
 */
public interface com_aldario_galvotro_model_DynamicChallengeRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$userTry();
    public void realmSet$userTry(int value);
}
