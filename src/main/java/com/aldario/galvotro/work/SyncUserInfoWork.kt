/*
 * Copies one user's record from the Firebase Realtime Database into local preferences and the
 * local progress store, as a WorkManager background job. doWork reads "uid" and "isUpdate" from
 * the input data, suspends until the user's snapshot arrives, then passes it to syncCommon.
 * syncCommon calls clearData first and then reads each known child key in a fixed order, writing
 * each value it finds to App.prefManager or ProgressRepository. The gem count is merged both ways:
 * the larger value wins, and a larger device value may be written back to the server through
 * pushGemToServer. Any exception escaping syncCommon makes the job return retry.
 */
package com.aldario.galvotro.work

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.database.DataSnapshot
import com.aldario.galvotro.App
import com.aldario.galvotro.utils.getSnapshotValue
import com.aldario.galvotro.utils.syncData.UpdateDatabase
import app.progress.ProgressRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import firebase.client.FirebaseClient
import timber.log.Timber

/**
 * Hilt builds this worker; WorkManager's factory supplies the context and parameters, and Hilt
 * injects UpdateDatabase, which is used for the clearing steps in syncCommon.
 */
@HiltWorker
class SyncUserInfoWork @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val updateDatabase: UpdateDatabase
) : CoroutineWorker(context, workerParameters) {

    /**
     * Turns the stored gender text into a display message. The match is exact and case-sensitive,
     * so "male", null or any other text gives "Gender neutral".
     */
    private fun getGenderMessage(gender: String?): String {
        return when {
            gender == "Male" -> {
                "A teenage boy"
            }

            gender == "Female" -> {
                "A teenage girl"
            }

            else -> {
                "Gender neutral"
            }
        }
    }


    /**
     * Writes the gem count to Users/<uid>/gem. setValue only starts the write, and the listener
     * only logs, so this returns before the server confirms anything and a failed write does not
     * affect the job result. A null uid throws at the !! before any write starts.
     */
    private suspend fun pushGemToServer(gem: Int, uid: String?) {
        val usersReference = FirebaseClient.instance().database.getReference().child("Users")
        usersReference.child(uid!!).child("gem")
            .setValue(gem).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d("PushGemtoServer", ".isSuccessful: ")
                } else {
                    // Firebase error
                    Log.d("PushGemtoServer", "error: " + task.exception!!.message)
                }
            }
    }

    companion object


    /**
     * Applies one snapshot to local state. isUpdateOperation changes only the gem section: when
     * true, it skips the account-switch reset and never pushes gems. An uncaught cast error
     * partway through leaves the writes before it in place and sends the job to retry.
     */
    private suspend fun syncCommon(sn: DataSnapshot, uid: String, isUpdateOperation: Boolean) {

        // A new repository is created for each pass and shared by every progress step below,
        // ending with syncCompletedModules.
        val progressRepository = ProgressRepository()
        // Runs before any preference or progress write in this pass.
        updateDatabase.clearData()


        if (sn.hasChild("account")) {
            // A non-Boolean value here throws ClassCastException, which aborts the whole sync. An
            // absent key stores false.
            val isRegistered = sn.child("account").getValue() as Boolean
            App.prefManager.setRegistered(isRegistered)
        } else {
            App.prefManager.setRegistered(false)
        }

        if (sn.hasChild("name")) {
            val name = sn.child("name").getValue().toString()
            App.prefManager.setUserName(name)
        }

        if (sn.hasChild("photo")) {
            val avatarId = sn.child("photo").getValue().toString()
            App.prefManager.setAvatarId(avatarId)
        }

        // Unlike name and photo, which keep their old values when the key is absent, a missing
        // type resets the stored type to null.
        if (sn.hasChild("type")) {
            val type = sn.child("type").getValue().toString()
            App.prefManager.setUserType(type)
        } else {
            App.prefManager.setUserType(null)
        }


        if (sn.hasChild("gem")) {

            if (!isUpdateOperation) {
                // The comparison is with the text "null", not a null reference. Only a different,
                // real saved uid clears the Realm data before the gem merge.
                if (App.prefManager.getSavedUid() != "null") {
                    if (App.prefManager.getSavedUid() != uid) {
                        updateDatabase.clearRealmDatabase()
                    }
                }
            }

            // The higher gem count wins: take the server's value, or push the device's one
            val valueInSnapShot = sn.child("gem").getValue() as Long?
            val valueInDevice = progressRepository.getScore()
            // Example: device 40, server 55 gives 40 <= 55, so scores are cleared and 55 is saved.
            // Device 70, server 55 keeps 70 locally and may push it. Equal values take this branch
            // and save the same number again.
            if (valueInDevice <= valueInSnapShot!!) {
                progressRepository.clearScores()
                // toInt keeps only the low 32 bits, so a server value above Int.MAX_VALUE would
                // not be stored unchanged.
                progressRepository.saveScoreValue(valueInSnapShot.toInt())
            } else {
                // The device value goes up only on a full sync, and only when no uid is saved yet
                // or the saved uid matches this one. An update sync keeps the higher local score
                // without writing it back.
                if (((App.prefManager.getSavedUid() == "null") || (App.prefManager.getSavedUid() == uid)) && !isUpdateOperation) {
                    pushGemToServer(progressRepository.getScore(), uid)
                }
            }
        } else {
            // With no gem value on the server, a full sync seeds it from the device when no user
            // was saved yet or the saved user is this one; otherwise saved data is reset. An
            // update sync leaves it absent.
            if (!isUpdateOperation) {
                // On an account switch, the Realm data is cleared and nothing is pushed, so the
                // other account's score never reaches this user's node.
                if ((App.prefManager.getSavedUid() != "null") && (App.prefManager.getSavedUid() != uid)) {
                    updateDatabase.clearRealmDatabase()
                } else {
                    pushGemToServer(progressRepository.getScore(), uid)
                }
            }
        }

        if (sn.hasChild("sindex")) {
            // A negative index is clamped, for example -3 becomes 0. A non-integer value aborts
            // the sync, because this cast has no try.
            var sindex = sn.child("sindex").getValue() as Long
            if (sindex < 0) {
                sindex = 0
            }
            App.prefManager.setSindex(sindex.toInt())
        }


        // Only entries whose value reads "true" activate a badge. A false entry does not
        // deactivate a badge earlier set. A key that does not parse as an Int is logged and
        // skipped, and the loop continues.
        if (sn.hasChild("achievement") && sn.child("achievement").hasChildren()) {
            for (indexAchievement in sn.child("achievement").getChildren()) {
                val key = indexAchievement.getKey()
                val status = (indexAchievement.getValue()).toString()
                if (status == "true") {
                    try {
                        progressRepository.activateBadgeById(key!!.toInt())
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
        }

        if (sn.hasChild("streak")) {

            try {
                // A value that is not a Long stores a streak of 0 instead of aborting the sync.
                val streak: Long = sn.child("streak").getValue() as Long
                App.prefManager.setStreak(streak.toInt())
                Timber.e("streak: %s", streak)
            } catch (e: java.lang.Exception) {
                App.prefManager.setStreak(0)
            }

        } else {
            Timber.e("streak: null")
        }
        if (sn.hasChild("streakLastDay")) {
            // Unlike streak, this cast is not guarded, so a non-Long value ends the pass and the
            // job retries.
            val day: Long = sn.child("streakLastDay").getValue() as Long
            App.prefManager.setStreakLastDay(day.toInt())
            Timber.e("lastDay: %s", day)
        } else {
            Timber.e("lastDay: null")
        }

        if (sn.hasChild("gender")) {

            val gender = sn.child("gender").getValue().toString()
            // The stored value is the derived message, not the raw gender text.
            App.prefManager.setGenderMessage(getGenderMessage(gender))
        }




        Log.d(
            "SYNC",
            "doWork: length of progress " + sn.child("module").hasChildren() + " "
        )

        // Each module key must parse as an Int and each value must be a Long or null. Any failure
        // on one entry is dropped silently, and the remaining entries still sync.
        if (sn.hasChild("module") && sn.child("module").hasChildren()) {
            for (indexModule in sn.child("module").getChildren()) {
                val key = indexModule.getKey()
                val status = indexModule.getValue()
                Timber.tag("UData")
                    .d("onDataChange: $key $status")

                try {
                    progressRepository.syncModuleProgress(key!!.toInt(), status as Long?)

                } catch (e: Exception) {
                }
            }
        } else {
            Timber.tag("UData")
                .d("onDataChange: not found in module ")
        }


        // Reads a two-level map, submodule key to lesson key to percentage. Keys are passed as
        // strings, and a non-Long percentage skips only that lesson.
        if (sn.hasChild("submodule") && sn.child("submodule").hasChildren()) {
            for (indexSubModule in sn.child("submodule").getChildren()) {
                val subModuleKey = indexSubModule.getKey()
                if (indexSubModule.hasChildren()) {

                    for (indexSubValue in indexSubModule.getChildren()) {
                        try {
                            val percentage = indexSubValue.getValue() as Long
                            progressRepository.updateLessonResult(
                                subModuleKey,
                                indexSubValue.getKey(),
                                percentage
                            )
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }


        if (sn.hasChild("refsts")) {

            // The cast is not guarded, so a non-Boolean value aborts the sync.
            val status: Boolean = sn.child("refsts").getValue() as Boolean
            App.prefManager.setReferralStatus(status)
        }

        // What premiumexp means depends on the locally saved premium type. For "code" it is an
        // expiry parsed as Long, and non-numeric text throws and aborts the sync. For "friend" it
        // is stored as the referral code. In every other case, including an absent key, the
        // referral code is cleared. The "code" path leaves the referral code untouched.
        if (sn.hasChild("premiumexp") && App.prefManager.getPremiumType() != null && App.prefManager.getPremiumType()
                .equals("code")
        ) {
            val valueInLong: String = sn.child("premiumexp").getValue().toString()
            App.prefManager.setPremiumExpiry(valueInLong.toString().toLong())

        } else if (sn.hasChild("premiumexp") && App.prefManager.getPremiumType() != null && App.prefManager.getPremiumType()
                .equals("friend")
        ) {
            val referalCode: String = sn.child("premiumexp").getValue().toString()
            App.prefManager.setReferralCode(referalCode)

        } else {
            App.prefManager.setReferralCode(null)
        }




        if (sn.hasChild("accuracy")) {
            try {
                // On a bad type, the error is logged and the previously stored accuracy stays.
                val accuracy: Long = sn.child("accuracy").getValue() as Long
                App.prefManager.setAccuracy(accuracy.toInt())
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        if (sn.hasChild("reffered")) {
            // Only the number of children matters here, and their values are ignored. For example,
            // three entries give 3.
            val count = sn.child("reffered").getChildrenCount()
            App.prefManager.setReferredCount(count.toInt())
        }

        if (sn.hasChild("restoreId")) {
            val restoreId = sn.child("restoreId").getValue().toString()
            // Empty text is treated like an absent key, and both store null.
            if (!restoreId.equals("", ignoreCase = true)) {
                App.prefManager.setRestoreId(restoreId)
            } else {
                App.prefManager.setRestoreId(null)

            }
        } else {
            App.prefManager.setRestoreId(null)
        }



        // cert
        if (sn.hasChild("certificates/python/fundamental")) {

            try {
                val status = sn.child("certificates/python/fundamental").getValue() as Boolean
                App.prefManager.setCertificateStatus("python", "fundamental", status)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        if (sn.hasChild("certificates/python/intermediate")) {

            try {
                val status = sn.child("certificates/python/intermediate").getValue() as Boolean
                App.prefManager.setCertificateStatus("python", "intermediate", status)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        if (sn.hasChild("certificates/python/advanced")) {

            try {
                val status = sn.child("certificates/python/advanced").getValue() as Boolean
                App.prefManager.setCertificateStatus("python", "advanced", status)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        if (sn.hasChild("certificates/web/fundamental")) {

            try {
                val status = sn.child("certificates/web/fundamental").getValue() as Boolean
                App.prefManager.setCertificateStatus("web", "fundamental", status)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        if (sn.hasChild("certificates/c_programming/fundamental")) {

            try {
                val status = sn.child("certificates/c_programming/fundamental").getValue() as Boolean
                App.prefManager.setCertificateStatus("c_programming", "fundamental", status)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        if (sn.hasChild("certificates/c_plus/fundamental")) {
            try {
                val status = sn.child("certificates/c_plus/fundamental").getValue() as Boolean
                App.prefManager.setCertificateStatus("c_plus", "fundamental", status)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        if (sn.hasChild("certificates/ethical_hacking/fundamental")) {
            try {
                val status = sn.child("certificates/ethical_hacking/fundamental").getValue() as Boolean
                App.prefManager.setCertificateStatus("ethical_hacking", "fundamental", status)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        if (sn.hasChild("certificates/mobile/fundamental")) {
            try {
                val status = sn.child("certificates/mobile/fundamental").getValue() as Boolean
                App.prefManager.setCertificateStatus("mobile", "fundamental", status)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        // cert marks


        if (sn.hasChild("certificates/python/marks/fundamental")) {
            try {
                // Unlike certificate statuses, marks are always rewritten. An absent or non-Long
                // value stores -1, and a present Long is truncated to Int.
                val marks = sn.child("certificates/python/marks/fundamental").getValue() as Long
                App.prefManager.setCertificateMarks("python", "fundamental", marks.toInt())
            } catch (e: Exception) {
                Timber.d(e)
                App.prefManager.setCertificateMarks("python", "fundamental", -1)
            }
        } else {
            App.prefManager.setCertificateMarks("python", "fundamental", -1)
        }


        // This check follows the same rules as the fundamental marks above: a missing or non-Long
        // value stores -1.
        if (sn.hasChild("certificates/python/marks/intermediate")) {
            try {
                val marks = sn.child("certificates/python/marks/intermediate").getValue() as Long
                App.prefManager.setCertificateMarks("python", "intermediate", marks.toInt())
            } catch (e: Exception) {
                Timber.d(e)
                App.prefManager.setCertificateMarks("python", "intermediate", -1)
            }
        } else {
            App.prefManager.setCertificateMarks("python", "intermediate", -1)
        }

        if (sn.hasChild("certificates/python/marks/advanced")) {
            try {
                val marks = sn.child("certificates/python/marks/advanced").getValue() as Long
                App.prefManager.setCertificateMarks("python", "advanced", marks.toInt())
            } catch (e: Exception) {
                Timber.d(e)
                App.prefManager.setCertificateMarks("python", "advanced", -1)
            }
        } else {
            App.prefManager.setCertificateMarks("python", "advanced", -1)
        }

        // The web, C, C++, ethical-hacking and mobile marks below have only a fundamental level,
        // each defaulting to -1.
        if (sn.hasChild("certificates/web/marks/fundamental")) {
            try {
                val marks = sn.child("certificates/web/marks/fundamental").getValue() as Long
                App.prefManager.setCertificateMarks("web", "fundamental", marks.toInt())
            } catch (e: Exception) {
                Timber.d(e)
                App.prefManager.setCertificateMarks("web", "fundamental", -1)
            }
        } else {
            App.prefManager.setCertificateMarks("web", "fundamental", -1)
        }

        if (sn.hasChild("certificates/c_programming/marks/fundamental")) {
            try {
                val marks = sn.child("certificates/c_programming/marks/fundamental").getValue() as Long
                App.prefManager.setCertificateMarks("c_programming", "fundamental", marks.toInt())
            } catch (e: Exception) {
                Timber.d(e)
                App.prefManager.setCertificateMarks("c_programming", "fundamental", -1)
            }
        } else {
            App.prefManager.setCertificateMarks("c_programming", "fundamental", -1)
        }


        if (sn.hasChild("certificates/c_plus/marks/fundamental")) {
            try {
                val marks = sn.child("certificates/c_plus/marks/fundamental").getValue() as Long
                App.prefManager.setCertificateMarks("c_plus", "fundamental", marks.toInt())
            } catch (e: Exception) {
                Timber.d(e)
                App.prefManager.setCertificateMarks("c_plus", "fundamental", -1)
            }
        } else {
            App.prefManager.setCertificateMarks("c_plus", "fundamental", -1)
        }


        if (sn.hasChild("certificates/ethical_hacking/marks/fundamental")) {
            try {
                val marks = sn.child("certificates/ethical_hacking/marks/fundamental").getValue() as Long
                App.prefManager.setCertificateMarks("ethical_hacking", "fundamental", marks.toInt())
            } catch (e: Exception) {
                Timber.d(e)
                App.prefManager.setCertificateMarks("ethical_hacking", "fundamental", -1)
            }
        } else {
            App.prefManager.setCertificateMarks("ethical_hacking", "fundamental", -1)
        }

        if (sn.hasChild("certificates/mobile/marks/fundamental")) {
            try {
                val marks = sn.child("certificates/mobile/marks/fundamental").getValue() as Long
                App.prefManager.setCertificateMarks("mobile", "fundamental", marks.toInt())
            } catch (e: Exception) {
                Timber.d(e)
                App.prefManager.setCertificateMarks("mobile", "fundamental", -1)
            }
        } else {
            App.prefManager.setCertificateMarks("mobile", "fundamental", -1)
        }


        // An absent key clears the stored leaderboard uid, so it never outlives its server entry.
        if (sn.hasChild("lbUid")) {

            val lbUid = sn.child("lbUid").getValue().toString()
            App.prefManager.setLbUid(lbUid)
        } else {
            App.prefManager.setLbUid(null)
        }

        // None of the content flags are guarded. A non-Boolean value aborts the sync, and an
        // absent flag keeps its stored value.
        if (sn.hasChild("content/algorithm")) {
            val status = sn.child("content/algorithm").getValue() as Boolean
            App.prefManager.setContentAlgorithm(status)

        }

        if (sn.hasChild("content/oop")) {
            val status = sn.child("content/oop").getValue() as Boolean
            App.prefManager.setContentOop(status)
        }

        if (sn.hasChild("content/db")) {
            val status = sn.child("content/db").getValue() as Boolean
            App.prefManager.setContentDb(status)
        }

        if (sn.hasChild("content/pyworldai")) {
            val status = sn.child("content/pyworldai").getValue() as Boolean
            App.prefManager.setContentPyWorldAi(status)
        }

        if (sn.hasChild("content/pyml")) {
            val status = sn.child("content/pyml").getValue() as Boolean
            App.prefManager.setContentPyMl(status)
        }

        if (sn.hasChild("content/pyforml")) {
            val status = sn.child("content/pyforml").getValue() as Boolean
            App.prefManager.setContentPyForMl(status)
        }

        if (sn.hasChild("content/pysupervised")) {
            val status = sn.child("content/pysupervised").getValue() as Boolean
            App.prefManager.setContentPySupervised(status)
        }

        if (sn.hasChild("content/pyunsupervised")) {
            val status = sn.child("content/pyunsupervised").getValue() as Boolean
            App.prefManager.setContentPyUnsupervised(status)
        }

        // The group of keys starting with "eh" follows the same rule: each is set only when
        // present, and each must be Boolean.
        if (sn.hasChild("content/ehhacksbegin")) {
            val status = sn.child("content/ehhacksbegin").getValue() as Boolean
            App.prefManager.setContentEhHacksBegin(status)
        }

        if (sn.hasChild("content/ehassessment")) {
            val status = sn.child("content/ehassessment").getValue() as Boolean
            App.prefManager.setContentEhAssessment(status)
        }

        if (sn.hasChild("content/ehscanning")) {
            val status = sn.child("content/ehscanning").getValue() as Boolean
            App.prefManager.setContentEhScanning(status)
        }

        if (sn.hasChild("content/ehattacks")) {
            val status = sn.child("content/ehattacks").getValue() as Boolean
            App.prefManager.setContentEhAttacks(status)
        }

        if (sn.hasChild("content/ehexploring")) {
            val status = sn.child("content/ehexploring").getValue() as Boolean
            App.prefManager.setContentEhExploring(status)
        }

        if (sn.hasChild("content/ehadvanced")) {
            val status = sn.child("content/ehadvanced").getValue() as Boolean
            App.prefManager.setContentEhAdvanced(status)
        }

        if (sn.hasChild("content/ehiot")) {
            val status = sn.child("content/ehiot").getValue() as Boolean
            App.prefManager.setContentEhIot(status)
        }

        if (sn.hasChild("content/webproject1")) {
            val status = sn.child("content/webproject1").getValue() as Boolean
            App.prefManager.setContentWebProject1(status)
        }
        // Javascript unit
        if (sn.hasChild("content/modernjs")) {
            val status = sn.child("content/modernjs").getValue() as Boolean
            App.prefManager.setContentModernJs(status)
        }
        if (sn.hasChild("content/jsproject1")) {
            val status = sn.child("content/jsproject1").getValue() as Boolean
            App.prefManager.setContentJsProject1(status)
        }
        if (sn.hasChild("content/jsdsa")) {
            val status = sn.child("content/jsdsa").getValue() as Boolean
            App.prefManager.setContentJsDsa(status)
        }



        // Runs last, after the module and submodule progress above has been written to the same
        // repository.
        progressRepository.syncCompletedModules()

    }

    /**
     * Returns retry when the uid is missing or when syncCommon throws, and success after a full
     * pass.
     */
    override suspend fun doWork(): Result {
        val uid = inputData.getString("uid")
        // The flag defaults to false, so a request without "isUpdate" runs a full sync, including
        // the account-switch reset and the gem push.
        val isUpdateOperation = inputData.getBoolean("isUpdate", false)
        // A missing uid returns retry rather than failure, which leaves the rescheduling to
        // WorkManager.
        if (uid == null) {
            return Result.retry()
        }

        // Suspends until the snapshot of the user's node has been fetched

        val result =
            FirebaseClient.instance().userRef.child(uid).getSnapshotValue()


        // Only syncCommon is inside the try. The snapshot fetch above is outside it, so an
        // exception from the fetch is not turned into retry here.
        try {
            syncCommon(result, uid, isUpdateOperation)

        } catch (e: Exception) {
            Log.d("TAG", "doWork: error -> " + e.message)
            Timber.d(e)
            // Local writes made before the failure stay in place. The next attempt starts again
            // with clearData.
            return Result.retry()
        }


        return Result.success()
    }
}
