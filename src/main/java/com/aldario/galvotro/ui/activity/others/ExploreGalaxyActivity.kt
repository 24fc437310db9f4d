/*
 * Unlocks a course by reading a Boolean flag from a Firebase Realtime Database snapshot, with one
 * nested ValueEventListener for each course key. Each listener checks that the snapshot exists,
 * has the course's child, and that the child is true. If so, it saves that course's access flag
 * and the chosen course name in the app-wide PrefManager, then calls returnToMain to open
 * MainActivity in a fresh task. If not, it calls showUnlockDialogFor with the course's dialog key.
 * The listeners are nested rather than inner classes, so each one is given the activity in its
 * constructor and calls back into the activity's private helpers through that reference.
 */
package com.aldario.galvotro.ui.activity.others

import android.content.Intent
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.aldario.galvotro.App
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao
import com.aldario.galvotro.utils.PrefManager
import javax.inject.Inject

class ExploreGalaxyActivity : ExploreGalaxyHiltBase() {

    /**
     * Filled in by injection. Reading it before injection has run throws
     * UninitializedPropertyAccessException, because it is lateinit.
     */
    @Inject
    lateinit var gemHistoryDao: GemHistoryDao

    /**
     * The listeners below do not use this field; they write through App.getPrefManager() instead.
     */
    @Inject
    lateinit var prefManager: PrefManager

    /**
     * Handles the "pyworldai" key. It holds a strong reference to the activity, so the activity
     * cannot be garbage-collected while the database still holds this listener.
     */
    class PyWorldAiListener(private val courseName: String, private val activity: ExploreGalaxyActivity) :
        ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            // The three checks run left to right and stop at the first false, so the child is read
            // only when the snapshot exists and actually has a "pyworldai" child. The child
            // value is cast to Boolean, so a non-Boolean value there throws instead of counting as
            // locked.
            val isAccessible =
                snapshot.exists() && snapshot.hasChild("pyworldai") && snapshot.child("pyworldai").value as Boolean
            // Example: with snapshot {"pyworldai": true} this branch runs; with {"pyworldai":
            // false}, or with no such child, the else branch runs.
            if (isAccessible) {
                // Both preferences are written before returnToMain finishes this activity, so they
                // are already stored when MainActivity starts.
                App.getPrefManager().setPyWorldAiAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                // The dialog key is the same string as the snapshot key here.
                activity.showUnlockDialogFor("pyworldai")
            }
        }

        /**
         * When a read is cancelled, nothing happens: the user stays on this screen and no dialog
         * or navigation follows.
         */
        override fun onCancelled(error: DatabaseError) {}
    }

    /**
     * Same flow as the other listeners, keyed on "db", and it sets the Db access flag.
     */
    class DbListener(private val courseName: String, private val activity: ExploreGalaxyActivity) :
        ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            // Example: {"db": false} gives false, so the unlock dialog opens. {} stops at hasChild
            // and never reads or casts a value.
            val isAccessible =
                snapshot.exists() && snapshot.hasChild("db") && snapshot.child("db").value as Boolean
            if (isAccessible) {
                App.getPrefManager().setDbAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("db")
            }
        }

        override fun onCancelled(error: DatabaseError) {}
    }

    /**
     * Reads the "algorithm" child, but passes a shorter key to the dialog when locked.
     */
    class AlgorithmListener(
        private val courseName: String,
        private val activity: ExploreGalaxyActivity
    ) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible =
                snapshot.exists() && snapshot.hasChild("algorithm") && snapshot.child("algorithm").value as Boolean
            if (isAccessible) {
                App.getPrefManager().setAlgorithmAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                // The dialog receives "algo", not the snapshot key "algorithm". Any change to
                // either string must keep this pairing.
                activity.showUnlockDialogFor("algo")
            }
        }

        override fun onCancelled(error: DatabaseError) {}
    }




    /**
     * Gates "jsproject1"; the snapshot key and the dialog key are the same string.
     */
    class JsProject1Listener(private val courseName: String, private val activity: ExploreGalaxyActivity) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            // A child stored as a string such as "true" fails the Boolean cast and throws
            // ClassCastException; it does not unlock.
            val isAccessible = snapshot.exists() && snapshot.hasChild("jsproject1") && snapshot.child("jsproject1").value as Boolean
            if (isAccessible) {
                App.getPrefManager().setJsProject1Access(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("jsproject1")
            }
        }
        override fun onCancelled(error: DatabaseError) {}
    }

    /**
     * Gates "jsdsa". On success it writes setJsDsaAccess and then the course name, in that order.
     */
    class JsDsaListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.exists() && snapshot.hasChild("jsdsa") && snapshot.child("jsdsa").value as Boolean
            if (isAccessible) {
                App.getPrefManager().setJsDsaAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("jsdsa")
            }
        }
        override fun onCancelled(error: DatabaseError) {}
    }

    /**
     * Gates "modernjs" with the same three-step check as the other listeners.
     */
    class ModernJsListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.exists() && snapshot.hasChild("modernjs") && snapshot.child("modernjs").value as Boolean
            if (isAccessible) {
                App.getPrefManager().setModernJsAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("modernjs")
            }
        }
        override fun onCancelled(error: DatabaseError) {}
    }

    /**
     * Gates "ehadvanced". The Eh* listeners differ only in their key and the access setter they
     * call.
     */
    class EhAdvancedListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.exists() && snapshot.hasChild("ehadvanced") && snapshot.child("ehadvanced").value as Boolean
            if (isAccessible) {
                App.getPrefManager().setEhAdvancedAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("ehadvanced")
            }
        }
        override fun onCancelled(error: DatabaseError) {}
    }

    /**
     * Gates "ehassessment". A true child unlocks it; anything else shows the dialog for
     * "ehassessment".
     */
    class EhAssessmentListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.exists() && snapshot.hasChild("ehassessment") && snapshot.child("ehassessment").value as Boolean
            if (isAccessible) {
                App.getPrefManager().setEhAssessmentAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("ehassessment")
            }
        }
        override fun onCancelled(error: DatabaseError) {}
    }

    /**
     * Gates "ehattacks", using the same key for the snapshot child and the dialog.
     */
    class EhAttacksListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.exists() && snapshot.hasChild("ehattacks") && snapshot.child("ehattacks").value as Boolean
            if (isAccessible) {
                App.getPrefManager().setEhAttacksAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("ehattacks")
            }
        }
        override fun onCancelled(error: DatabaseError) {}
    }

    /**
     * Gates "ehhacksbegin". It sets only its own access flag and leaves every other course's flag
     * as it was.
     */
    class EhHacksBeginListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.exists() && snapshot.hasChild("ehhacksbegin") && snapshot.child("ehhacksbegin").value as Boolean
            if (isAccessible) {
                App.getPrefManager().setEhHacksBeginAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("ehhacksbegin")
            }
        }
        override fun onCancelled(error: DatabaseError) {}
    }

    /**
     * Gates "ehexploring". Its courseName, not the key, is what becomes the current course.
     */
    class EhExploringListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.exists() && snapshot.hasChild("ehexploring") && snapshot.child("ehexploring").value as Boolean
            if (isAccessible) {
                App.getPrefManager().setEhExploringAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("ehexploring")
            }
        }
        override fun onCancelled(error: DatabaseError) {}
    }

    /**
     * Gates "ehiot"; the flag is stored only after the snapshot child is confirmed true.
     */
    class EhIotListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.exists() && snapshot.hasChild("ehiot") && snapshot.child("ehiot").value as Boolean
            if (isAccessible) {
                App.getPrefManager().setEhIotAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("ehiot")
            }
        }
        override fun onCancelled(error: DatabaseError) {}
    }

    /**
     * Gates "ehscanning", with the same accept and reject paths as its siblings.
     */
    class EhScanningListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.exists() && snapshot.hasChild("ehscanning") && snapshot.child("ehscanning").value as Boolean
            if (isAccessible) {
                App.getPrefManager().setEhScanningAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("ehscanning")
            }
        }
        override fun onCancelled(error: DatabaseError) {}
    }

    /**
     * Gates "pyml". It is separate from the "pyforml", "pysupervised" and "pyunsupervised"
     * listeners; each reads only its own child.
     */
    class PyMlListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.exists() && snapshot.hasChild("pyml") && snapshot.child("pyml").value as Boolean
            if (isAccessible) {
                App.getPrefManager().setPyMlAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("pyml")
            }
        }
        override fun onCancelled(error: DatabaseError) {}
    }

    /**
     * Gates "pyunsupervised" and sets the PyUnsupervised flag on success.
     */
    class PyUnsupervisedListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.exists() && snapshot.hasChild("pyunsupervised") && snapshot.child("pyunsupervised").value as Boolean
            if (isAccessible) {
                App.getPrefManager().setPyUnsupervisedAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("pyunsupervised")
            }
        }
        override fun onCancelled(error: DatabaseError) {}
    }

    /**
     * Gates "pyforml". The setter it calls is spelled setPyForMlAccess, with a capital F and M.
     */
    class PyFormlListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.exists() && snapshot.hasChild("pyforml") && snapshot.child("pyforml").value as Boolean
            if (isAccessible) {
                App.getPrefManager().setPyForMlAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("pyforml")
            }
        }
        override fun onCancelled(error: DatabaseError) {}
    }

    /**
     * Gates "pysupervised", following the same pattern as the other Py* listeners.
     */
    class PySupervisedListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.exists() && snapshot.hasChild("pysupervised") && snapshot.child("pysupervised").value as Boolean
            if (isAccessible) {
                App.getPrefManager().setPySupervisedAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("pysupervised")
            }
        }
        override fun onCancelled(error: DatabaseError) {}
    }

    /**
     * Gates "oop"; on success it stores that flag and the course name, then leaves this screen.
     */
    class OopListener(private val courseName: String, private val activity: ExploreGalaxyActivity) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.exists() && snapshot.hasChild("oop") && snapshot.child("oop").value as Boolean
            if (isAccessible) {
                App.getPrefManager().setOopAccess(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("oop")
            }
        }
        override fun onCancelled(error: DatabaseError) {}
    }

    /**
     * Gates "webproject1"; the snapshot key and the dialog key are identical.
     */
    class WebProject1Listener(private val courseName: String, private val activity: ExploreGalaxyActivity) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val isAccessible = snapshot.exists() && snapshot.hasChild("webproject1") && snapshot.child("webproject1").value as Boolean
            if (isAccessible) {
                App.getPrefManager().setWebProject1Access(true)
                App.getPrefManager().setCurrentCourse(courseName)
                activity.returnToMain()
            } else {
                activity.showUnlockDialogFor("webproject1")
            }
        }
        override fun onCancelled(error: DatabaseError) {}
    }

    // Shared utility
    private fun returnToMain() {
        // Always goes to MainActivity, whichever listener unlocked the course.
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK starts MainActivity in a fresh task and drops
        // every activity that was in the old one, so Back does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The flags above mean the new task holds only MainActivity.
        startActivity(intent)
        // Ends this instance directly, so it does not linger after the task switch.
        finish()
    }

    /**
     * Wraps the one target key in a single-element array, because showQuizUnlockDialog takes an
     * array of keys. This keeps each listener's else branch to one call.
     */
    private fun showUnlockDialogFor(target: String) {
        Dialog.showQuizUnlockDialog(this, arrayOf(target))
    }
}
