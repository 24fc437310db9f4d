/*
 * A callback pair that receives either a config update or a config error.
 */
package app.remoteconfig;

public interface ConfigUpdateListener {
    void onError(com.google.firebase.remoteconfig.FirebaseRemoteConfigException firebaseRemoteConfigException);

    void onUpdate(ConfigUpdate configUpdate);
}
