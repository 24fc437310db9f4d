/*
 * Four parameterless calls: showProgress and hideProgress, plus one method for each outcome.
 */
package callback;

/**
 * A screen told how the sync of a returning user went, with a progress indicator meanwhile.
 */
public interface UpdateInformationCallback {
    void showProgress();

    void hideProgress();

    void onUpdateSuccess();

    void onUpdateFailed();
}
