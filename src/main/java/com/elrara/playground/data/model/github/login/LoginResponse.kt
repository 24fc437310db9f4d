/*
 * Mutable holder for access_token, scope and token_type; each is nullable and stays null until
 * set.
 */
package com.elrara.playground.data.model.github.login

data class LoginResponse(
    var access_token: String? = null,
    var scope: String? = null,
    var token_type: String? = null
)
