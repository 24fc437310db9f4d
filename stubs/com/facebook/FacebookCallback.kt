// Stand-in for the Facebook SDK's login (a sign-in service that cannot be reached here): FacebookCallback.
package com.facebook

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)
    fun onCancel()
    fun onError(error: FacebookException)
}
