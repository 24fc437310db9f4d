/*
 * Accessor pairs through which Realm's proxy reads and writes Phrase's fields.
 */
package io.realm;


/**
 * Realm-annotation-processor output for com.aldario.galvotro.model.translation.Phrase: the field accessors that
 * Realm's proxy class overrides.
 */
public interface com_aldario_galvotro_model_translation_PhraseRealmProxyInterface {
    /**
     * listId and id are boxed Integers, so either can be null; the remaining scalar fields are
     * Strings.
     */
    public Integer realmGet$listId();
    public void realmSet$listId(Integer value);
    public String realmGet$mid();
    public void realmSet$mid(String value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$lang();
    public void realmSet$lang(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Three separate String fields, des01 to des03, not a list.
     */
    public String realmGet$des01();
    public void realmSet$des01(String value);
    public String realmGet$des02();
    public void realmSet$des02(String value);
    public String realmGet$des03();
    public void realmSet$des03(String value);
    /**
     * quizes holds one linked translation Quiz, not a list.
     */
    public com.aldario.galvotro.model.translation.Quiz realmGet$quizes();
    public void realmSet$quizes(com.aldario.galvotro.model.translation.Quiz value);
}
