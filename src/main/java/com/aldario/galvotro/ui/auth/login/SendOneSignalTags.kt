/*
 * Tags the current OneSignal user with the signed-in account's email under id, its uid under uid
 * and its display name under user_name. The input must be UpdateOneSignalData or the cast throws,
 * and a null field is sent as the text "null".
 */
package com.aldario.galvotro.ui.auth.login

import com.copperleaf.ballast.SideJobScope
import com.onesignal.OneSignal

internal class SendOneSignalTags(
    private val input: LoginInput
) : suspend (SideJobScope<LoginInput, LoginAction, LoginState>) -> Unit {
    override suspend fun invoke(scope: SideJobScope<LoginInput, LoginAction, LoginState>) {
        val inputAction = input as LoginInput.UpdateOneSignalData
        val user = inputAction.user
        val tagsMap = LinkedHashMap<String, String>()
        tagsMap["id"] = user.email.toString()
        tagsMap["uid"] = user.uid.toString()
        tagsMap["user_name"] = user.displayName.toString()
        OneSignal.User.addTags(tagsMap)
    }
}
