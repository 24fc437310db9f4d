/*
 * Replays a scroll using the given activity's own scrollDirection.
 */
package com.aldario.galvotro.ui.activity.others

fun scrollAfterTransition(activity: ExploreGalaxyActivity){
    activity.scrollFromDirection(activity.scrollDirection)
}
