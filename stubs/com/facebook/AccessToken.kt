// Stand-in for the Facebook SDK's login (a sign-in service that cannot be reached here): AccessToken.
package com.facebook

class AccessToken(val token: String)
