/*
 * Holds client_id, client_secret and code as private read-only properties, so outside code cannot
 * read them directly.
 */
package com.elrara.playground.data.model.github.login

data class LoginRequest(
    private val client_id: String,
    private val client_secret: String,
    private val code: String
)
