/*
 * Two accessor pairs for MdeEntry: mid is a String field, and the other pair reads and writes a
 * to-one link to a TranslationSet object.
 */
package io.realm;


/**
 * Realm-annotation-processor output for com.aldario.galvotro.model.translation.MdeEntry: the field accessors that
 * Realm's proxy class overrides.
 */
public interface com_aldario_galvotro_model_translation_MdeEntryRealmProxyInterface {
    public com.aldario.galvotro.model.translation.TranslationSet realmGet$ts();
    public void realmSet$ts(com.aldario.galvotro.model.translation.TranslationSet value);
    public String realmGet$mid();
    public void realmSet$mid(String value);
}
