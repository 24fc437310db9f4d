package app.prompt;

/**
 * Contract for a prompt dialog: callers register a callback under a key, then start a prompt.
 */
public interface PromptDialog {
    interface PromptCallback {
        void onAccept();
        void onReject(boolean unlock);
    }

    void registerAsCallback(String key, PromptCallback promptCallback);
    void startPrompt(boolean locked, String url, String imgFileName, Class<?> clz);
}
