/*
 * Turns the answer counts kept by the app's preference manager into an accuracy percentage. The
 * result never drops below the best value stored there, and the stored value is raised when a
 * higher one is computed.
 */
package com.aldario.galvotro.utils.user;

import android.util.Log;

import com.aldario.galvotro.App;

public class AccuracyCalculator {

    /**
     * Example: 3 correct, 1 partial and 1 wrong answer score 35 of 50, giving 70. If 80 is already
     * stored, 80 is returned instead.
     */
    public static int calculateAccuracy(){
        // With no answers at all the float division is 0f/0, which is NaN, and the int cast turns
        // that into 0.
        int percent = (int) (calculateScore() * 100f / calculateMaxScore());
        Log.d("Accuray", "percent " + percent);
        Log.d("Accuray", "App.getPref().GetTotalAccuracy(): " + App.getPrefManager().getTotalAccuracy());
        if (percent<App.getPrefManager().getTotalAccuracy()){
            percent = App.getPrefManager().getTotalAccuracy();
            Log.d("Accuray", "1 " + percent);
        }else {
            App.getPrefManager().setTotalAccuracy(percent);
            Log.d("Accuray", "2 " + percent);
        }
        return percent;
    }


    public static int calculateScore(){

        int score = App.getPrefManager().getCorrectAnswerCount() *10 + App.getPrefManager().getPartialAnswerCount() * 5;
        return score;
    }

    public static int calculateMaxScore(){

        int maxScore;
        int totalNumberOfQuestions = App.getPrefManager().getCorrectAnswerCount() + App.getPrefManager().getWrongAnswerCount()+ App.getPrefManager().getPartialAnswerCount();
        maxScore = 10 * totalNumberOfQuestions;
        return maxScore;
    }
}
