/*
 * The host keeps all state: the slide pages through four navigation calls, starts speech with
 * seven flags, and reads or raises the hint, L, K and E counters; none can be lowered here.
 */
package callbacks;

/**
 * What a lesson slide asks of the player that hosts it (PlanetViewPager): paging, speech and the
 * per-lesson hint and answer counters.
 */
public interface PlayerCallbacks {
    void goToNextSlide();

    void goToPreviousSlide();

    void goHome();

    void closeActivity();

    void speak(String data, boolean autoAdvance, boolean repeat, boolean quizModeOn,
               boolean readModeOn, boolean isVoice, boolean allowMore);

    void stopSpeech();

    int getHintCount();

    void incrementHintCount();

    int getLCount();

    int getKCount();

    int getECount();

    void incrementLCount();

    void incrementKCount();

    void incrementECount();
}
