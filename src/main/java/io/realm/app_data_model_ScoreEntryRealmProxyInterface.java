/*
 * Realm's proxy reads and writes each persisted field through a realmGet$/realmSet$ pair: Score as
 * a non-null int, id as a String.
 */
package io.realm;


/**
 * Realm-annotation-processor output for app.data.model.ScoreEntry: the field accessors that
 * Realm's proxy class overrides.
 */
public interface app_data_model_ScoreEntryRealmProxyInterface {
    public int realmGet$Score();
    public void realmSet$Score(int value);
    public String realmGet$id();
    public void realmSet$id(String value);
}
