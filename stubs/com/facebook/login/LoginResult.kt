// Stand-in for the Facebook SDK's login (a sign-in service that cannot be reached here): LoginResult.
package com.facebook.login

import com.facebook.AccessToken

class LoginResult(val accessToken: AccessToken)
