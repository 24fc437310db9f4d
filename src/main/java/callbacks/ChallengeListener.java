/*
 * Pages report upward through these calls: verdict, skip, paging, the answer text and the finished
 * challenge id; isExplanationEnabled is the one value flowing back down.
 */
package callbacks;

/**
 * What a challenge question page tells the challenge screen that hosts it.
 */
public interface ChallengeListener {
    void onAnswerCorrect();

    void onWrongAnswer();

    void onSkip();

    /** The answer the user gave, kept for the answers screen. */
    void onDataAdded(String data);

    void onNextPage();

    /** The last page was answered. */
    void onChallengeFinished(int challengeId);

    /** Whether the pages show their explanations (a retake with explanations). */
    boolean isExplanationEnabled();
}
