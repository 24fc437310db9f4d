/*
 * Five String fields behind accessor pairs: code, solution and set1 to set3. This Quiz differs
 * from the translation package's Quiz, which has other fields.
 */
package io.realm;


/**
 * Realm-annotation-processor output for quiz.model.Quiz: the field accessors that
 * Realm's proxy class overrides.
 */
public interface quiz_model_QuizRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$set1();
    public void realmSet$set1(String value);
    public String realmGet$set2();
    public void realmSet$set2(String value);
    public String realmGet$set3();
    public void realmSet$set3(String value);
    public String realmGet$solution();
    public void realmSet$solution(String value);
}
