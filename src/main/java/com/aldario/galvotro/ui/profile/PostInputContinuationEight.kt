/*
 * Side job that posts the ProfileInput given at construction, unchanged, to the Ballast scope when
 * invoked.
 */
package com.aldario.galvotro.ui.profile

import com.copperleaf.ballast.SideJobScope

class PostInputContinuationEight(private val value: ProfileInput) : suspend (SideJobScope<ProfileInput, ProfileEvent, ProfileState>) -> Unit {

    override suspend fun invoke(scope: SideJobScope<ProfileInput, ProfileEvent, ProfileState>) {
        scope.postInput(value)
    }
}
