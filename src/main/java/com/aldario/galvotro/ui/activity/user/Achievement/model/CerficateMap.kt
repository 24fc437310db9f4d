/*
 * Holds optional certificate data for ten subjects as one immutable value; each present subject
 * carries a Python record with a fundamental flag and optional marks per level, so readers must
 * null-check every level.
 */
package com.aldario.galvotro.ui.activity.user.Achievement.model

/**
 * All ten properties use the Python type and default to null, so a map can be built naming only
 * some subjects.
 */
data class CerficateMap(
    val blockchain: Python?=null,
    val c:Python?=null,
    val cpp:Python?=null,
    val hacking:Python?=null,
    val java:Python?=null,
    val mobile:Python?=null,
    val python:Python?=null,
    val solidity:Python?=null,
    val web:Python?=null,
    val prompt_engg:Python?=null

){
    /**
     * Unlike Python, this class and its Marks have no defaults, so each argument must be passed.
     */
    data class Blockchain(
        val marks: Marks?
    ) {
        data class Marks(
            val fundamental: Int?
        )
    }

    data class C(
        val marks: Marks?
    ) {
        data class Marks(
            val fundamental: Int?
        )
    }

    data class Cpp(
        val marks: Marks?
    ) {
        data class Marks(
            val fundamental: Int?
        )
    }

    data class Hacking(
        val marks: Marks?
    ) {
        data class Marks(
            val fundamental: Int?
        )
    }

    data class Java(
        val marks: Marks?
    ) {
        data class Marks(
            val fundamental: Int?
        )
    }

    data class Mobile(
        val marks: Marks?
    ) {
        data class Marks(
            val fundamental: Int?
        )
    }

    data class Python(
        val fundamental: Boolean?=null,
        val marks: Marks?=null
    ) {
        /**
         * A missing level stays null rather than zero.
         */
        data class Marks(
            val advanced: Int?=null,
            val fundamental: Int?=null,
            val intermediate: Int?=null
        )
    }

    data class Solidity(
        val marks: Marks?
    ) {
        data class Marks(
            val fundamental: Int?
        )
    }

    data class Web(
        val marks: Marks?
    ) {
        data class Marks(
            val fundamental: Int?
        )
    }
}
