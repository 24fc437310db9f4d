// Stand-in for the Facebook SDK's login (a sign-in service that cannot be reached here): FacebookException.
package com.facebook

open class FacebookException(message: String?) : RuntimeException(message)
