package com.aldario.galvotro.work

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.database.a_2
import com.aldario.galvotro.App
import com.aldario.galvotro.utils.getSnapshotValue
import com.aldario.galvotro.utils.syncData.UpdateDatabase
import app.progress.ProgressRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import firebase.client.FirebaseClient
import timber.log.Timber

@HiltWorker
class SyncUserInfoWork @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val updateDatabase: UpdateDatabase
) : CoroutineWorker(context, workerParameters) {

    /**
     * The match is exact and case-sensitive, so "male" or a null gender gives the neutral message.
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
     * The write is started but not awaited. The caller goes on before it completes, and a failure
     * is only logged. The uid must be non-null, or the !! throws.
     */
    private suspend fun pushGemToServer(gem: Int, uid: String?) {
        val usersReference = FirebaseClient.instance().database.f().child("Users")
        usersReference.child(uid!!).child("gem")
            .E(gem).addOnCompleteListener { task ->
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
     * Copies one user snapshot into local prefs and progress storage. Any exception not caught
     * below reaches doWork, which turns it into a retry, so a partly applied sync can run again
     * from the start.
     */
    private suspend fun syncCommon(sn: a_2, uid: String, isUpdateOperation: Boolean) {

        val progressRepository = ProgressRepository()
        // Local data is cleared before anything is read, so entries missing from the snapshot are
        // not carried over from an earlier sync.
        updateDatabase.clearData()


        if (sn.k("account")) {
            // A value that is not a Boolean throws and ends in a retry.
            val isRegistered = sn.b("account").h() as Boolean
            App.prefManager.setRegistered(isRegistered)
        } else {
            // An absent account flag counts as not registered.
            App.prefManager.setRegistered(false)
        }

        if (sn.k("name")) {
            val name = sn.b("name").h().toString()
            App.prefManager.setUserName(name)
        }

        if (sn.k("photo")) {
            val avatarId = sn.b("photo").h().toString()
            App.prefManager.setAvatarId(avatarId)
        }

        if (sn.k("type")) {
            val type = sn.b("type").h().toString()
            App.prefManager.setUserType(type)
        } else {
            // A missing type clears the stored type instead of keeping the old one.
            App.prefManager.setUserType(null)
        }


        if (sn.k("gem")) {

            // On a full sync, saved data is reset when the saved uid differs from this uid. The
            // saved uid is compared with the literal text "null", not a Kotlin null, to mean that
            // no user was saved yet. This runs before the gem comparison so a different user's
            // score is never weighed against this snapshot.
            if (!isUpdateOperation) {
                if (App.prefManager.getSavedUid() != "null") {
                    if (App.prefManager.getSavedUid() != uid) {
                        updateDatabase.resetRealm()
                    }
                }
            }

            // The higher gem count wins: take the server's value, or push the device's one
            val valueInSnapShot = sn.b("gem").h() as Long?
            val valueInDevice = progressRepository.getScore()
            // Ties go to the server. Device 50 and server 80 store 80, replacing all local scores.
            // Device 120 and server 80 keep 120 locally.
            if (valueInDevice <= valueInSnapShot!!) {
                progressRepository.clearScores()
                progressRepository.saveScoreValue(valueInSnapShot.toInt())
            } else {
                // The device's higher score is pushed only on a full sync, and only when no user
                // was saved yet or the saved user is this one. A higher score left by another
                // account is never uploaded under this uid.
                if (((App.prefManager.getSavedUid() == "null") || (App.prefManager.getSavedUid() == uid)) && !isUpdateOperation) {
                    pushGemToServer(progressRepository.getScore(), uid)
                }
            }
        } else {
            // With no gem value on the server, a full sync seeds it from the device. An update
            // sync leaves it absent.
            if (!isUpdateOperation) {
                pushGemToServer(progressRepository.getScore(), uid)
            }
        }

        if (sn.k("sindex")) {
            var sindex = sn.b("sindex").h() as Long
            // Negative values are clamped, so -3 is stored as 0.
            if (sindex < 0) {
                sindex = 0
            }
            App.prefManager.setSindex(sindex.toInt())
        }


        // Only entries whose value reads as "true" turn on a badge. A key that does not parse as
        // an Int is logged and skipped without stopping the loop.
        if (sn.k("achievement") && sn.b("achievement").l()) {
            for (indexAchievement in sn.b("achievement").d()) {
                val key = indexAchievement.f()
                val status = (indexAchievement.h()).toString()
                if (status == "true") {
                    try {
                        progressRepository.activateBadgeById(key!!.toInt())
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
        }

        if (sn.k("streak")) {

            // A streak that is not a Long resets to 0. An absent streak leaves the stored value as
            // it was.
            try {
                val streak: Long = sn.b("streak").h() as Long
                // toInt keeps only the low 32 bits, so values beyond the Int range wrap.
                App.prefManager.setStreak(streak.toInt())
                Timber.e("streak: %s", streak)
            } catch (e: java.lang.Exception) {
                App.prefManager.setStreak(0)
            }

        } else {
            Timber.e("streak: null")
        }
        if (sn.k("streakLastDay")) {
            // A value that is not a Long is not caught here and ends in a retry.
            val day: Long = sn.b("streakLastDay").h() as Long
            App.prefManager.setStreakLastDay(day.toInt())
            Timber.e("lastDay: %s", day)
        } else {
            Timber.e("lastDay: null")
        }

        if (sn.k("gender")) {

            val gender = sn.b("gender").h().toString()
            App.prefManager.setGenderMessage(getGenderMessage(gender))
        }




        Log.d(
            "SYNC",
            "doWork: length of progress " + sn.b("module").l() + " "
        )

        if (sn.k("module") && sn.b("module").l()) {
            for (indexModule in sn.b("module").d()) {
                val key = indexModule.f()
                val status = indexModule.h()
                Timber.tag("UData")
                    .a("onDataChange: $key $status")

                // A key or value of the wrong type is dropped silently, one entry at a time.
                try {
                    progressRepository.syncModuleProgress(key!!.toInt(), status as Long?)

                } catch (e: Exception) {
                }
            }
        } else {
            Timber.tag("UData")
                .a("onDataChange: not found in module ")
        }


        if (sn.k("submodule") && sn.b("submodule").l()) {
            for (indexSubModule in sn.b("submodule").d()) {
                val subModuleKey = indexSubModule.f()
                // Each child is a group of entries. Values that are not Long are dropped silently.
                if (indexSubModule.l()) {

                    for (indexSubValue in indexSubModule.d()) {
                        try {
                            val percentage = indexSubValue.h() as Long
                            progressRepository.updateLessonResult(
                                subModuleKey,
                                indexSubValue.f(),
                                percentage
                            )
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }


        if (sn.k("refsts")) {

            val status: Boolean = sn.b("refsts").h() as Boolean
            App.prefManager.setReferralStatus(status)
        }

        // How premiumexp is read depends on the saved premium type. With "code" it is an expiry in
        // Long form and must parse as a number, or the exception aborts the sync. With "friend" it
        // is stored as a referral code.
        if (sn.k("premiumexp") && App.prefManager.getPremiumType() != null && App.prefManager.getPremiumType()
                .equals("code")
        ) {
            val valueInLong: String = sn.b("premiumexp").h().toString()
            App.prefManager.setPremiumExpiry(valueInLong.toString().toLong())

        } else if (sn.k("premiumexp") && App.prefManager.getPremiumType() != null && App.prefManager.getPremiumType()
                .equals("friend")
        ) {
            val referalCode: String = sn.b("premiumexp").h().toString()
            App.prefManager.setReferralCode(referalCode)

        } else {
            // Any other premium type, or no premiumexp at all, clears the referral code.
            App.prefManager.setReferralCode(null)
        }




        if (sn.k("accuracy")) {
            try {
                val accuracy: Long = sn.b("accuracy").h() as Long
                App.prefManager.setAccuracy(accuracy.toInt())
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        if (sn.k("reffered")) {
            // The count is converted with toInt, so values beyond the Int range wrap.
            val count = sn.b("reffered").e()
            App.prefManager.setReferredCount(count.toInt())
        }

        if (sn.k("restoreId")) {
            val restoreId = sn.b("restoreId").h().toString()
            // An empty restoreId is stored as null, the same as a missing one.
            if (!restoreId.equals("", ignoreCase = true)) {
                App.prefManager.setRestoreId(restoreId)
            } else {
                App.prefManager.setRestoreId(null)

            }
        } else {
            App.prefManager.setRestoreId(null)
        }



        // cert
        if (sn.k("certificates/python/fundamental")) {

            try {
                val status = sn.b("certificates/python/fundamental").h() as Boolean
                App.prefManager.setCertificateStatus("python", "fundamental", status)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        if (sn.k("certificates/python/intermediate")) {

            try {
                val status = sn.b("certificates/python/intermediate").h() as Boolean
                App.prefManager.setCertificateStatus("python", "intermediate", status)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        if (sn.k("certificates/python/advanced")) {

            try {
                val status = sn.b("certificates/python/advanced").h() as Boolean
                App.prefManager.setCertificateStatus("python", "advanced", status)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        if (sn.k("certificates/web/fundamental")) {

            try {
                val status = sn.b("certificates/web/fundamental").h() as Boolean
                App.prefManager.setCertificateStatus("web", "fundamental", status)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        if (sn.k("certificates/c_programming/fundamental")) {

            try {
                val status = sn.b("certificates/c_programming/fundamental").h() as Boolean
                App.prefManager.setCertificateStatus("c_programming", "fundamental", status)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        if (sn.k("certificates/c_plus/fundamental")) {
            try {
                val status = sn.b("certificates/c_plus/fundamental").h() as Boolean
                App.prefManager.setCertificateStatus("c_plus", "fundamental", status)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        if (sn.k("certificates/ethical_hacking/fundamental")) {
            try {
                val status = sn.b("certificates/ethical_hacking/fundamental").h() as Boolean
                App.prefManager.setCertificateStatus("ethical_hacking", "fundamental", status)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        if (sn.k("certificates/mobile/fundamental")) {
            try {
                val status = sn.b("certificates/mobile/fundamental").h() as Boolean
                App.prefManager.setCertificateStatus("mobile", "fundamental", status)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        // cert marks


        if (sn.k("certificates/python/marks/fundamental")) {
            try {
                val marks = sn.b("certificates/python/marks/fundamental").h() as Long
                App.prefManager.setCertificateMarks("python", "fundamental", marks.toInt())
            } catch (e: Exception) {
                Timber.d(e)
                App.prefManager.setCertificateMarks("python", "fundamental", -1)
            }
        } else {
            App.prefManager.setCertificateMarks("python", "fundamental", -1)
        }


        if (sn.k("certificates/python/marks/intermediate")) {
            try {
                val marks = sn.b("certificates/python/marks/intermediate").h() as Long
                App.prefManager.setCertificateMarks("python", "intermediate", marks.toInt())
            } catch (e: Exception) {
                Timber.d(e)
                App.prefManager.setCertificateMarks("python", "intermediate", -1)
            }
        } else {
            App.prefManager.setCertificateMarks("python", "intermediate", -1)
        }

        if (sn.k("certificates/python/marks/advanced")) {
            try {
                val marks = sn.b("certificates/python/marks/advanced").h() as Long
                App.prefManager.setCertificateMarks("python", "advanced", marks.toInt())
            } catch (e: Exception) {
                Timber.d(e)
                App.prefManager.setCertificateMarks("python", "advanced", -1)
            }
        } else {
            App.prefManager.setCertificateMarks("python", "advanced", -1)
        }

        if (sn.k("certificates/web/marks/fundamental")) {
            try {
                val marks = sn.b("certificates/web/marks/fundamental").h() as Long
                App.prefManager.setCertificateMarks("web", "fundamental", marks.toInt())
            } catch (e: Exception) {
                Timber.d(e)
                App.prefManager.setCertificateMarks("web", "fundamental", -1)
            }
        } else {
            App.prefManager.setCertificateMarks("web", "fundamental", -1)
        }

        if (sn.k("certificates/c_programming/marks/fundamental")) {
            try {
                val marks = sn.b("certificates/c_programming/marks/fundamental").h() as Long
                App.prefManager.setCertificateMarks("c_programming", "fundamental", marks.toInt())
            } catch (e: Exception) {
                Timber.d(e)
                App.prefManager.setCertificateMarks("c_programming", "fundamental", -1)
            }
        } else {
            App.prefManager.setCertificateMarks("c_programming", "fundamental", -1)
        }


        if (sn.k("certificates/c_plus/marks/fundamental")) {
            try {
                val marks = sn.b("certificates/c_plus/marks/fundamental").h() as Long
                App.prefManager.setCertificateMarks("c_plus", "fundamental", marks.toInt())
            } catch (e: Exception) {
                Timber.d(e)
                App.prefManager.setCertificateMarks("c_plus", "fundamental", -1)
            }
        } else {
            App.prefManager.setCertificateMarks("c_plus", "fundamental", -1)
        }


        if (sn.k("certificates/ethical_hacking/marks/fundamental")) {
            try {
                val marks = sn.b("certificates/ethical_hacking/marks/fundamental").h() as Long
                App.prefManager.setCertificateMarks("ethical_hacking", "fundamental", marks.toInt())
            } catch (e: Exception) {
                Timber.d(e)
                App.prefManager.setCertificateMarks("ethical_hacking", "fundamental", -1)
            }
        } else {
            App.prefManager.setCertificateMarks("ethical_hacking", "fundamental", -1)
        }

        if (sn.k("certificates/mobile/marks/fundamental")) {
            try {
                val marks = sn.b("certificates/mobile/marks/fundamental").h() as Long
                App.prefManager.setCertificateMarks("mobile", "fundamental", marks.toInt())
            } catch (e: Exception) {
                Timber.d(e)
                App.prefManager.setCertificateMarks("mobile", "fundamental", -1)
            }
        } else {
            App.prefManager.setCertificateMarks("mobile", "fundamental", -1)
        }


        // Any value type is stored as its string form.
        if (sn.k("lbUid")) {

            val lbUid = sn.b("lbUid").h().toString()
            App.prefManager.setLbUid(lbUid)
        } else {
            // A missing lbUid clears the stored one.
            App.prefManager.setLbUid(null)
        }

        // Content flags are set only when present. An absent flag keeps its previous local value,
        // and a non-Boolean value aborts the sync.
        if (sn.k("content/algorithm")) {
            val status = sn.b("content/algorithm").h() as Boolean
            App.prefManager.setContentAlgorithm(status)

        }

        if (sn.k("content/oop")) {
            val status = sn.b("content/oop").h() as Boolean
            App.prefManager.setContentOop(status)
        }

        if (sn.k("content/db")) {
            val status = sn.b("content/db").h() as Boolean
            App.prefManager.setContentDb(status)
        }

        if (sn.k("content/pyworldai")) {
            val status = sn.b("content/pyworldai").h() as Boolean
            App.prefManager.setContentPyWorldAi(status)
        }

        if (sn.k("content/pyml")) {
            val status = sn.b("content/pyml").h() as Boolean
            App.prefManager.setContentPyMl(status)
        }

        if (sn.k("content/pyforml")) {
            val status = sn.b("content/pyforml").h() as Boolean
            App.prefManager.setContentPyForMl(status)
        }

        if (sn.k("content/pysupervised")) {
            val status = sn.b("content/pysupervised").h() as Boolean
            App.prefManager.setContentPySupervised(status)
        }

        if (sn.k("content/pyunsupervised")) {
            val status = sn.b("content/pyunsupervised").h() as Boolean
            App.prefManager.setContentPyUnsupervised(status)
        }

        if (sn.k("content/ehhacksbegin")) {
            val status = sn.b("content/ehhacksbegin").h() as Boolean
            App.prefManager.setContentEhHacksBegin(status)
        }

        if (sn.k("content/ehassessment")) {
            val status = sn.b("content/ehassessment").h() as Boolean
            App.prefManager.setContentEhAssessment(status)
        }

        if (sn.k("content/ehscanning")) {
            val status = sn.b("content/ehscanning").h() as Boolean
            App.prefManager.setContentEhScanning(status)
        }

        if (sn.k("content/ehattacks")) {
            val status = sn.b("content/ehattacks").h() as Boolean
            App.prefManager.setContentEhAttacks(status)
        }

        if (sn.k("content/ehexploring")) {
            val status = sn.b("content/ehexploring").h() as Boolean
            App.prefManager.setContentEhExploring(status)
        }

        if (sn.k("content/ehadvanced")) {
            val status = sn.b("content/ehadvanced").h() as Boolean
            App.prefManager.setContentEhAdvanced(status)
        }

        if (sn.k("content/ehiot")) {
            val status = sn.b("content/ehiot").h() as Boolean
            App.prefManager.setContentEhIot(status)
        }

        if (sn.k("content/webproject1")) {
            val status = sn.b("content/webproject1").h() as Boolean
            App.prefManager.setContentWebProject1(status)
        }
        // Javascript unit
        if (sn.k("content/modernjs")) {
            val status = sn.b("content/modernjs").h() as Boolean
            App.prefManager.setContentModernJs(status)
        }
        if (sn.k("content/jsproject1")) {
            val status = sn.b("content/jsproject1").h() as Boolean
            App.prefManager.setContentJsProject1(status)
        }
        if (sn.k("content/jsdsa")) {
            val status = sn.b("content/jsdsa").h() as Boolean
            App.prefManager.setContentJsDsa(status)
        }



        // This runs last so it sees the module and submodule progress written above.
        progressRepository.syncCompletedModules()

    }

    /**
     * The uid and update flag come from input data. A missing uid gives a retry, not a failure.
     */
    override suspend fun doWork(): Result {
        val uid = inputData.getString("uid")
        val isUpdateOperation = inputData.getBoolean("isUpdate", false)
        if (uid == null) {
            return Result.retry()
        }

        // Suspends until the snapshot of the user's node has been fetched

        val result =
            FirebaseClient.instance().userRef.child(uid).getSnapshotValue()


        try {
            // Any exception here, including failed casts and NumberFormatException from the
            // parsing above, is logged and retried.
            syncCommon(result, uid, isUpdateOperation)

        } catch (e: Exception) {
            Log.d("TAG", "doWork: error -> " + e.message)
            Timber.d(e)
            return Result.retry()
        }


        return Result.success()
    }
}
