/*
 * Describes one Python package; every property is mutable and defaulted, allowing a no-argument
 * instance.
 */
package com.elrara.playground.data.model

data class PythonPackage(
    var name: String = "",
    var logo: String = "",
    var stats: Map<String, Any>? = null,
    var requested: Boolean = false,
    var requestCount: Long = 0,
    var installed: Boolean = false,
    var builtIn: Boolean = false,
    var version: String? = null,
    var verified: Boolean = false
) {
    companion object {
        /**
         * Sample instance: only name and version are set, and the rest keep their defaults.
         */
        fun dummyData(): PythonPackage = PythonPackage(name = "Django", version = "1.0")
    }
}
