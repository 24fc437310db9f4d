/*
 * One pair only: pchallenge, a raw to-many RealmList that Realm's proxy reads and writes.
 */
package io.realm;


/**
 * Realm-annotation-processor output for quiz.model.ChallengeRecord: the field accessors that
 * Realm's proxy class overrides.
 */
public interface quiz_model_ChallengeRecordRealmProxyInterface {
    public io.realm.RealmList realmGet$pchallenge();
    public void realmSet$pchallenge(io.realm.RealmList value);
}
