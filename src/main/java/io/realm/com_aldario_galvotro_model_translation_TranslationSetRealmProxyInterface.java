/*
 * Three to-one links, each to a different model type: LocalizedContent, LocalizedItem and Phrase.
 * Each realmGet$ returns the linked object, or null when no link is set, and each realmSet$
 * replaces the link.
 */
package io.realm;


/**
 * Realm-annotation-processor output for com.aldario.galvotro.model.translation.TranslationSet: the field accessors that
 * Realm's proxy class overrides.
 */
public interface com_aldario_galvotro_model_translation_TranslationSetRealmProxyInterface {
    public com.aldario.galvotro.model.translation.LocalizedContent realmGet$bn();
    public void realmSet$bn(com.aldario.galvotro.model.translation.LocalizedContent value);
    public com.aldario.galvotro.model.translation.LocalizedItem realmGet$esp();
    public void realmSet$esp(com.aldario.galvotro.model.translation.LocalizedItem value);
    public com.aldario.galvotro.model.translation.Phrase realmGet$pt();
    public void realmSet$pt(com.aldario.galvotro.model.translation.Phrase value);
}
