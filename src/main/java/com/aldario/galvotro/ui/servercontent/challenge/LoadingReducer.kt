/*
 * Sets readyToGo from an UpdateReadyToGo input's isGo flag and keeps every other state field; any
 * other input type fails the cast.
 */
package com.aldario.galvotro.ui.servercontent.challenge

internal class LoadingReducer(private val input: ChallengeInput) :
    (ChallengeState) -> ChallengeState {
    override fun invoke(state: ChallengeState): ChallengeState {
        return with(state) {
            copy(
                loading, planetId, planet, slides, (input as ChallengeInput.UpdateReadyToGo).isGo
            )
        }
    }
}
