/*
 * Declares the injection entry point that the base activity reaches through generatedComponent to
 * fill a LeaderBoardPage's fields.
 */
package com.aldario.galvotro.ui.activity.leaderboard.ui.compose;

public interface LeaderBoardPageComponent {

    void injectLeaderBoardPage(LeaderBoardPage instance);
}
