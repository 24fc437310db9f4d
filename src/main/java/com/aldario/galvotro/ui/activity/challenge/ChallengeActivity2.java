/*
 * Declares the one callback a question row uses to open an explanation by index.
 */
package com.aldario.galvotro.ui.activity.challenge;

/**
 * A screen listing a challenge's questions, asked by its rows to show one question's explanation.
 */
public interface ChallengeActivity2 {
    void showExplanation(String explanation, int questionIndex);
}
