/*
 * Accessor pairs for the translation package's Quiz: question, solution and three option fields,
 * op1 to op3, all Strings, each read and written by Realm's proxy.
 */
package io.realm;


/**
 * Realm-annotation-processor output for com.aldario.galvotro.model.translation.Quiz: the field accessors that
 * Realm's proxy class overrides.
 */
public interface com_aldario_galvotro_model_translation_QuizRealmProxyInterface {
    public String realmGet$solution();
    public void realmSet$solution(String value);
    public String realmGet$question();
    public void realmSet$question(String value);
    public String realmGet$op1();
    public void realmSet$op1(String value);
    public String realmGet$op2();
    public void realmSet$op2(String value);
    public String realmGet$op3();
    public void realmSet$op3(String value);
}
