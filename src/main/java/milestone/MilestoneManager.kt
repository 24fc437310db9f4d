/*
 * Reads milestone state from three stores and keeps none of its own. isMilestoneReached looks up
 * the Realm Record by the id's string form, closes that Realm instance, and checks
 * ProgressRepository only when the record exists. isCompletedInTime and resetMilestone work
 * through App.prefManager alone.
 */
package milestone

import com.aldario.galvotro.App
import com.aldario.galvotro.utils.TimeUtils
import app.progress.ProgressRepository
import io.realm.Realm

/**
 * The milestone challenge: finish the milestone within the days the rules give, counted from the
 * first launch, or lose gems.
 */
class MilestoneManager {

    /**
     * Reached once the module (planet) of the milestone's id is completed while the challenge's
     * record of that id, stored on acceptance, waits.
     */
    fun isMilestoneReached(id: Int): Boolean =
        Realm.getDefaultInstance().use { realm ->
            realm.where(Record::class.java).equalTo("id", id.toString()).findFirst() != null
        } && ProgressRepository().isModuleCompleted(id)

    /** Reached by day 4 after the first launch, one day past the three-day deadline. */
    fun isCompletedInTime(): Boolean = TimeUtils.daysSince(App.prefManager.getFirstLaunchTime()) <= 4

    /** Ends the challenge: it is no longer accepted, and its pop-up counts as shown. */
    fun resetMilestone() {
        // Only the two flags change; Record rows stay, so isMilestoneReached can still return true
        // for the same id afterwards.
        App.prefManager.setMilestoneAccepted(false)
        App.prefManager.setMilestoneShown(true)
    }
}
