/*
 * Three parameterless notifications; unlike UpdateInformationCallback there is hideProgress but no
 * showProgress.
 */
package callback;

/**
 * A screen told how the first sync of a newly registered user went.
 */
public interface RegistrationCallback {
    void hideProgress();

    void onRegistrationSuccess();

    void onRegistrationFailed();
}
