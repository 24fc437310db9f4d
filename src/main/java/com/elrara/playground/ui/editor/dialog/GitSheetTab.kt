/*
 * Each constant's ordinal is its position, so Status is 0.
 */
package com.elrara.playground.ui.editor.dialog

/**
 * The tabs of the git sheet, in the order they are shown.
 */
enum class GitSheetTab {
    Status,
    Log,
    Branch,
    Remote
}
