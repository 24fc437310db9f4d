/*
 * Accessor pairs for ChallengeItem. id, type, question, hints and exp are Strings, and two to-one
 * links point to a BlankSet and to a quiz package Quiz.
 */
package io.realm;


/**
 * Realm-annotation-processor output for quiz.model.ChallengeItem: the field accessors that
 * Realm's proxy class overrides.
 */
public interface quiz_model_ChallengeItemRealmProxyInterface {
    public quiz.model.BlankSet realmGet$blanks();
    public void realmSet$blanks(quiz.model.BlankSet value);
    public String realmGet$exp();
    public void realmSet$exp(String value);
    public String realmGet$hints();
    public void realmSet$hints(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$question();
    public void realmSet$question(String value);
    /**
     * This Quiz is quiz.model's, not the translation package's class of the same name.
     */
    public quiz.model.Quiz realmGet$quiz();
    public void realmSet$quiz(quiz.model.Quiz value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
