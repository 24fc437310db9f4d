package com.aldario.galvotro.ui.auth.login

import com.copperleaf.ballast.n_2
import com.onesignal.d_2

internal class SendOneSignalTags(
    private val input: LoginInput
) : suspend (n_2<LoginInput, LoginAction, LoginState>) -> Unit {
    override suspend fun invoke(scope: n_2<LoginInput, LoginAction, LoginState>) {
        // Any input other than UpdateOneSignalData throws ClassCastException here.
        val inputAction = input as LoginInput.UpdateOneSignalData
        val user = inputAction.user
        // All three values are stringified, so a null becomes the text "null".
        val tagsMap = LinkedHashMap<String, String>()
        tagsMap["id"] = user.K().toString()
        tagsMap["uid"] = user.U().toString()
        tagsMap["user_name"] = user.J().toString()
        d_2.d().addTags(tagsMap)
    }
}
