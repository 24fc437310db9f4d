package com.aldario.galvotro.ui.activity.others

import android.content.Intent
import com.google.firebase.database.DataSnapshot
import com.aldario.galvotro.App
import sd.a_2
import sd.h_2

/**
 * Each nested listener checks one unlock key in the snapshot it receives and either opens the
 * course or offers the unlock dialog for it. All of them follow the same shape, so a change to one
 * usually belongs in all.
 */
class ExploreGalaxyActivity : BaseActivity() {

    class PyWorldAiListener(private val courseName: String, private val activity: ExploreGalaxyActivity) :
        h_2 {
        override fun onDataChange(snapshot: DataSnapshot) {
            // The three checks run left to right and stop at the first false, so the child is read
            // only when the snapshot passes c() and actually has a "pyworldai" child. The child
            // value is cast to Boolean, so a non-Boolean value there throws instead of counting as
            // locked.
            val isAccessible =
                snapshot.c() && snapshot.hasChild("pyworldai") && snapshot.child("pyworldai").h() as Boolean
            // A false flag and an absent key are treated the same way: both lead to the unlock
            // dialog, not to an error.
            if (isAccessible) {
                // The access flag and the current course are written before navigation, so the
                // home screen reads the new values when it starts.
                App.getPrefManager().setPyWorldAiAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("pyworldai")
            }
        }

        /**
         * A cancelled read is ignored: no dialog is shown and the activity stays where it is.
         */
        override fun onCancelled(error: a_2) {}
    }

    /**
     * Same shape as PyWorldAiListener, keyed on "db".
     */
    class DbListener(private val courseName: String, private val activity: ExploreGalaxyActivity) :
        h_2 {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible =
                snapshot.c() && snapshot.hasChild("db") && snapshot.child("db").h() as Boolean
            if (isAccessible) {
                App.getPrefManager().setDbAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("db")
            }
        }

        override fun onCancelled(error: a_2) {}
    }

    /**
     * Same shape as the other listeners, but the key read is "algorithm" while the key passed to
     * the unlock dialog is "algo". The two strings differ, so they must be kept apart when
     * editing.
     */
    class AlgorithmListener(
        private val courseName: String,
        private val activity: ExploreGalaxyActivity
    ) : h_2 {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible =
                snapshot.c() && snapshot.hasChild("algorithm") && snapshot.child("algorithm").h() as Boolean
            if (isAccessible) {
                App.getPrefManager().setAlgorithmAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                // This dialog key is not the snapshot key "algorithm".
                activity.showUnlockDialogFor("algo")
            }
        }

        override fun onCancelled(error: a_2) {}
    }




    /**
     * Same shape, keyed on "jsproject1" for both the read and the dialog.
     */
    class JsProject1Listener(private val courseName: String, private val activity: ExploreGalaxyActivity) : h_2 {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.c() && snapshot.hasChild("jsproject1") && snapshot.child("jsproject1").h() as Boolean
            if (isAccessible) {
                App.getPrefManager().setJsProject1Access(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("jsproject1")
            }
        }
        override fun onCancelled(error: a_2) {}
    }

    class JsDsaListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : h_2 {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.c() && snapshot.hasChild("jsdsa") && snapshot.child("jsdsa").h() as Boolean
            if (isAccessible) {
                App.getPrefManager().setJsDsaAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("jsdsa")
            }
        }
        override fun onCancelled(error: a_2) {}
    }

    class ModernJsListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : h_2 {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.c() && snapshot.hasChild("modernjs") && snapshot.child("modernjs").h() as Boolean
            if (isAccessible) {
                App.getPrefManager().setModernJsAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("modernjs")
            }
        }
        override fun onCancelled(error: a_2) {}
    }

    /**
     * The Eh listeners below differ only in their key and in which pref setter runs. In each one
     * the snapshot key and the dialog key are the same string.
     */
    class EhAdvancedListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : h_2 {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.c() && snapshot.hasChild("ehadvanced") && snapshot.child("ehadvanced").h() as Boolean
            if (isAccessible) {
                App.getPrefManager().setEhAdvancedAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("ehadvanced")
            }
        }
        override fun onCancelled(error: a_2) {}
    }

    class EhAssessmentListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : h_2 {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.c() && snapshot.hasChild("ehassessment") && snapshot.child("ehassessment").h() as Boolean
            if (isAccessible) {
                App.getPrefManager().setEhAssessmentAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("ehassessment")
            }
        }
        override fun onCancelled(error: a_2) {}
    }

    class EhAttacksListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : h_2 {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.c() && snapshot.hasChild("ehattacks") && snapshot.child("ehattacks").h() as Boolean
            if (isAccessible) {
                App.getPrefManager().setEhAttacksAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("ehattacks")
            }
        }
        override fun onCancelled(error: a_2) {}
    }

    class EhHacksBeginListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : h_2 {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.c() && snapshot.hasChild("ehhacksbegin") && snapshot.child("ehhacksbegin").h() as Boolean
            if (isAccessible) {
                App.getPrefManager().setEhHacksBeginAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("ehhacksbegin")
            }
        }
        override fun onCancelled(error: a_2) {}
    }

    class EhExploringListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : h_2 {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.c() && snapshot.hasChild("ehexploring") && snapshot.child("ehexploring").h() as Boolean
            if (isAccessible) {
                App.getPrefManager().setEhExploringAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("ehexploring")
            }
        }
        override fun onCancelled(error: a_2) {}
    }

    class EhIotListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : h_2 {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.c() && snapshot.hasChild("ehiot") && snapshot.child("ehiot").h() as Boolean
            if (isAccessible) {
                App.getPrefManager().setEhIotAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("ehiot")
            }
        }
        override fun onCancelled(error: a_2) {}
    }

    class EhScanningListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : h_2 {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.c() && snapshot.hasChild("ehscanning") && snapshot.child("ehscanning").h() as Boolean
            if (isAccessible) {
                App.getPrefManager().setEhScanningAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("ehscanning")
            }
        }
        override fun onCancelled(error: a_2) {}
    }

    class PyMlListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : h_2 {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.c() && snapshot.hasChild("pyml") && snapshot.child("pyml").h() as Boolean
            if (isAccessible) {
                App.getPrefManager().setPyMlAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("pyml")
            }
        }
        override fun onCancelled(error: a_2) {}
    }

    class PyUnsupervisedListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : h_2 {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.c() && snapshot.hasChild("pyunsupervised") && snapshot.child("pyunsupervised").h() as Boolean
            if (isAccessible) {
                App.getPrefManager().setPyUnsupervisedAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("pyunsupervised")
            }
        }
        override fun onCancelled(error: a_2) {}
    }

    /**
     * The snapshot key here is "pyforml", and the pref setter is setPyForMlAccess.
     */
    class PyFormlListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : h_2 {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.c() && snapshot.hasChild("pyforml") && snapshot.child("pyforml").h() as Boolean
            if (isAccessible) {
                App.getPrefManager().setPyForMlAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("pyforml")
            }
        }
        override fun onCancelled(error: a_2) {}
    }

    class PySupervisedListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : h_2 {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.c() && snapshot.hasChild("pysupervised") && snapshot.child("pysupervised").h() as Boolean
            if (isAccessible) {
                App.getPrefManager().setPySupervisedAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("pysupervised")
            }
        }
        override fun onCancelled(error: a_2) {}
    }

    /**
     * Same shape, keyed on "oop".
     */
    class OopListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : h_2 {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.c() && snapshot.hasChild("oop") && snapshot.child("oop").h() as Boolean
            if (isAccessible) {
                App.getPrefManager().setOopAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("oop")
            }
        }
        override fun onCancelled(error: a_2) {}
    }

    /**
     * Same shape, keyed on "webproject1".
     */
    class WebProject1Listener(private val courseName: String, private val activity: ExploreGalaxyActivity) : h_2 {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.c() && snapshot.hasChild("webproject1") && snapshot.child("webproject1").h() as Boolean
            if (isAccessible) {
                App.getPrefManager().setWebProject1Access(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("webproject1")
            }
        }
        override fun onCancelled(error: a_2) {}
    }

    // Shared utility
    private fun returnToMain() {
        // Always goes to FastHomeActivity, whichever listener unlocked the course.
        val intent = Intent(this, FastHomeActivity::class.java)
        // NEW_TASK together with CLEAR_TASK starts FastHomeActivity in a fresh task and drops
        // every activity that was in the old one, so Back does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        openIntent(intent)
        // finish() runs after the start request, so this screen is closed as well as cleared from
        // the back stack.
        finish()
    }

    /**
     * Wraps the single target in a one-element array, since showQuizUnlockDialog takes an array of
     * keys.
     */
    private fun showUnlockDialogFor(target: String) {
        Dialog.showQuizUnlockDialog(this, arrayOf(target))
    }
}
