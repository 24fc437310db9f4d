/*
 * Lists the two course kinds, stored in the universe table by constant name.
 */
package com.aldario.galvotro.data.servercontent.universe

/**
 * Kind of course a universe holds; Room stores it by name.
 */
enum class CourseType {
    NORMAL,
    VIDEO
}
