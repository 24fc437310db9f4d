/*
 * Hilt_QuizFrag casts its component to this type and calls injectQuizFrag once, on attach.
 */
package com.aldario.galvotro.ui.fragment.content;

public interface QuizFrag_GeneratedInjector {
    void injectQuizFrag(QuizFrag quizFrag);
}
