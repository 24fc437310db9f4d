/*
 * Holds one achievement; only the active flag is mutable, and it defaults to false.
 */
package com.aldario.galvotro.data.models

data class Achievement(
    val id: Int,
    val icon:String,
    val name:String,
    var active:Boolean = false,
    val msg:String,
    val type:String,
    val indication: String
) {
    /**
     * Replaces the generated form so that each string field appears in single quotes.
     */
    override fun toString(): String {
        return "Achievement(id=$id, icon='$icon', name='$name', active=$active, msg='$msg', type='$type', indication='$indication')"
    }
}
