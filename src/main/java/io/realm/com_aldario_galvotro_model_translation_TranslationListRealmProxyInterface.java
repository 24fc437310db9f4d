/*
 * Two accessor pairs: mdes, a raw to-many RealmList, and id, a boxed Integer that can be null.
 */
package io.realm;


/**
 * Realm-annotation-processor output for com.aldario.galvotro.model.translation.TranslationList: the field accessors that
 * Realm's proxy class overrides.
 */
public interface com_aldario_galvotro_model_translation_TranslationListRealmProxyInterface {
    public io.realm.RealmList realmGet$mdes();
    public void realmSet$mdes(io.realm.RealmList value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
}
