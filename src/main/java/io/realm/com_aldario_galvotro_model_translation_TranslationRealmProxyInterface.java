/*
 * Accessor pairs for two raw to-many RealmList fields, list and description, plus a boxed Integer
 * id that can be null. Realm's proxy implements each over the stored row.
 */
package io.realm;


/**
 * Realm-annotation-processor output for com.aldario.galvotro.model.translation.Translation: the field accessors that
 * Realm's proxy class overrides.
 */
public interface com_aldario_galvotro_model_translation_TranslationRealmProxyInterface {
    public io.realm.RealmList realmGet$list();
    public void realmSet$list(io.realm.RealmList value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public io.realm.RealmList realmGet$description();
    public void realmSet$description(io.realm.RealmList value);
}
