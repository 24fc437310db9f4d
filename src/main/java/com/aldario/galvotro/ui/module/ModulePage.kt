/*
 * Implements the screen for one course: a banner with a progress summary, a title block, and a
 * three-page pager of lessons, about text and badges. Tapping a lesson row goes through
 * routeModule. That method can open the playground or a certificate, open the planet page when a
 * stored access flag is set, or run a per-module unlock check. The check tries the premium
 * preference first, then a one-time read of the user's "content" node in the Firebase database,
 * and otherwise shows an upgrade bottom sheet. Video courses list planets from PlanetViewModel
 * instead and open a video player. The code shares factivity, isVideoCourse, unlockConfig and the
 * preference manager's currentContent, which every path sets before opening the planet page.
 */
package com.aldario.galvotro.ui.module

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.universe.CourseCatalog
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.data.models.Achievement
import com.aldario.galvotro.data.models.remoteconfig.CourseUnlockConfig
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.ui.activity.googlepay.PremiumPage
import com.aldario.galvotro.ui.activity.others.CourseCertificate
import com.aldario.galvotro.ui.fragment.compose.LessonProgressBar
import com.aldario.galvotro.ui.galaxy.getGalaxyImage
import com.aldario.galvotro.ui.home.CourseProgressBar
import com.aldario.galvotro.ui.home.CourseViewModel
import com.aldario.galvotro.ui.home.PlanetFragment
import com.aldario.galvotro.ui.home.PlanetViewModel
import com.aldario.galvotro.ui.videocourse.VideoPlayerPage
import com.aldario.galvotro.ui.videocourse.YoutubeActivity
import com.elrara.playground.PlayGroundActivity
import firebase.client.FirebaseClient
import kotlinx.coroutines.launch
import theme.ApplyTheme
import theme.CardBackground
import timber.log.Timber
import kotlin.math.roundToInt

/**
 * Activity that owns all the state used by the composables below; the composables are member
 * functions so they can read isVideoCourse, factivity and the view models directly.
 */
class ModulePage : HiltModuleActivity() {

    // Shared ViewModels
    private val moduleViewModel: ModuleViewModel by viewModels()
    /**
     * Used only to pick the banner drawable for video courses, through getVideoThumbnail keyed by
     * the current galaxy.
     */
    private val courseViewModel: CourseViewModel by viewModels()
    /**
     * Supplies the video planet list shown on the lessons tab and the LiveData that fills
     * unlockConfig; fetchPlanetList is called from onResume, and only for video courses.
     */
    private val planetViewModel: PlanetViewModel by viewModels()

    /**
     * Assigned to this as the first step after super.onCreate; unlock helpers, lesson-row clicks
     * and the default argument of openPlanetFragment read it, and being lateinit it throws if read
     * earlier.
     */
    private lateinit var factivity: AppCompatActivity
    /**
     * Decided once in onCreate from the "name" extra; it picks the banner source, whether the
     * lessons tab shows video planets or modules, and whether onResume fetches planets.
     */
    private var isVideoCourse = false
    /**
     * Stays null until the observer delivers a non-null config; onPlanetClicked then finds no
     * matching universe and applies the premium gate.
     */
    private var unlockConfig: CourseUnlockConfig? = null

    /**
     * Opens the module when the user's "content" node in the database holds its tag,
     * otherwise offers the premium upgrade.
     */
    private fun contentAccessListener(
        tag: String,
        activity: AppCompatActivity,
        grantAccess: () -> Unit
    ): ValueEventListener {
        // The unlock helpers register this with addListenerForSingleValueEvent, so it answers one
        // read and is not kept attached.
        return object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // The tag is the module key from routeModule, for example "db"; an entry with that
                // key under the user's "content" node counts as owning the module.
                if (snapshot.hasChild(tag)) {
                    // The access flag is stored before navigation, so routeModule finds allowed ==
                    // true on later taps and skips the database read.
                    grantAccess()
                    App.getPrefManager().setCurrentContent(tag)
                    // currentContent is set just above, so the page opens with the module key as
                    // the current content.
                    openPlanetFragment(activity)
                } else {
                    // A signed-in, non-premium user without the entry sees the same upgrade sheet
                    // as a signed-out user.
                    showUnlockBottomSheet(tag, activity)
                }
            }

            /**
             * A cancelled read neither grants access nor shows the sheet, so the tap ends with no
             * visible result.
             */
            override fun onCancelled(error: DatabaseError) {
            }
        }
    }

    /**
     * All unlock helpers follow this shape. A signed-out user gets the sheet. A premium user gets
     * the flag and a currentContent value with no navigation, so the next tap opens the module
     * through routeModule. Anyone else triggers one database read through contentAccessListener.
     */
    private fun unlockEhHacksBegin(tag: String) {
        // currentUser is read at the moment of the tap, so signing in or out takes effect on the
        // next tap without recreating the screen.
        val currentUser = FirebaseClient.instance.currentUser
        if (currentUser != null) {
            // The premium flag comes from local preferences, so this branch never contacts the
            // database.
            val isPremiumUser = App.getPrefManager().premium
            if (isPremiumUser) {
                App.getPrefManager().setEhBeginAccess(true)
                App.getPrefManager().setCurrentContent("Hacks Begin")
            } else {
                // The path is <uid>/content; contentAccessListener only checks whether the tag is
                // a child there, not what value it holds.
                FirebaseClient.instance.databaseReference.child(currentUser.uid)
                    .child("content")
                    .addListenerForSingleValueEvent(contentAccessListener(tag, factivity) {
                        App.getPrefManager().setEhBeginAccess(true)
                    })
            }
        } else {
            // The key passed to the sheet is fixed rather than taken from tag; routeModule calls
            // this helper only with "ehhacksbegin".
            showUnlockBottomSheet("ehhacksbegin", factivity)
        }
    }

    /**
     * Same flow as unlockEhHacksBegin, gating the ehExploringAccess flag for the "ehexploring"
     * key.
     */
    private fun unlockEhExploring(tag: String) {
        val currentUser = FirebaseClient.instance.currentUser
        if (currentUser != null) {
            val isPremiumUser = App.getPrefManager().premium
            if (isPremiumUser) {
                App.getPrefManager().setEhExploringAccess(true)
                App.getPrefManager().setCurrentContent("Exploring Hacking")
            } else {
                FirebaseClient.instance.databaseReference.child(currentUser.uid)
                    .child("content")
                    .addListenerForSingleValueEvent(contentAccessListener(tag, factivity) {
                        App.getPrefManager().setEhExploringAccess(true)
                    })
            }
        } else {
            showUnlockBottomSheet("ehexploring", factivity)
        }
    }

    /**
     * Same flow as unlockEhHacksBegin, gating the ehIotAccess flag for the "ehiot" key.
     */
    private fun unlockEhIot(tag: String) {
        val currentUser = FirebaseClient.instance.currentUser
        if (currentUser != null) {
            val isPremiumUser = App.getPrefManager().premium
            if (isPremiumUser) {
                App.getPrefManager().setEhIotAccess(true)
                App.getPrefManager().setCurrentContent("IoT and Cloud")
            } else {
                FirebaseClient.instance.databaseReference.child(currentUser.uid)
                    .child("content")
                    .addListenerForSingleValueEvent(contentAccessListener(tag, factivity) {
                        App.getPrefManager().setEhIotAccess(true)
                    })
            }
        } else {
            showUnlockBottomSheet("ehiot", factivity)
        }
    }

    /**
     * Same flow as unlockEhHacksBegin, gating the ehScanningAccess flag for the "ehscanning" key.
     */
    private fun unlockEhScanning(tag: String) {
        val currentUser = FirebaseClient.instance.currentUser
        if (currentUser != null) {
            val isPremiumUser = App.getPrefManager().premium
            if (isPremiumUser) {
                App.getPrefManager().setEhScanningAccess(true)
                App.getPrefManager().setCurrentContent("Scanning")
            } else {
                FirebaseClient.instance.databaseReference.child(currentUser.uid)
                    .child("content")
                    .addListenerForSingleValueEvent(contentAccessListener(tag, factivity) {
                        App.getPrefManager().setEhScanningAccess(true)
                    })
            }
        } else {
            showUnlockBottomSheet("ehscanning", factivity)
        }
    }

    /**
     * Same flow as unlockEhHacksBegin, gating the jsdsa flag for the "jsdsa" key.
     */
    private fun unlockJsDsa(tag: String) {
        val currentUser = FirebaseClient.instance.currentUser
        if (currentUser != null) {
            val isPremiumUser = App.getPrefManager().premium
            if (isPremiumUser) {
                App.getPrefManager().setJsdsa(true)
                App.getPrefManager().setCurrentContent("JavaScript Data Structures")
            } else {
                FirebaseClient.instance.databaseReference.child(currentUser.uid)
                    .child("content")
                    .addListenerForSingleValueEvent(contentAccessListener(tag, factivity) {
                        App.getPrefManager().setJsdsa(true)
                    })
            }
        } else {
            showUnlockBottomSheet("jsdsa", factivity)
        }
    }

    /**
     * Same flow as unlockEhHacksBegin, gating the jsProject1 flag for the "jsproject1" key.
     */
    private fun unlockJsProject1(tag: String) {
        val currentUser = FirebaseClient.instance.currentUser
        if (currentUser != null) {
            val isPremiumUser = App.getPrefManager().premium
            if (isPremiumUser) {
                App.getPrefManager().setJsProject1(true)
                App.getPrefManager().setCurrentContent("JS Project: Form Validation")
            } else {
                FirebaseClient.instance.databaseReference.child(currentUser.uid)
                    .child("content")
                    .addListenerForSingleValueEvent(contentAccessListener(tag, factivity) {
                        App.getPrefManager().setJsProject1(true)
                    })
            }
        } else {
            showUnlockBottomSheet("jsproject1", factivity)
        }
    }

    /**
     * Same flow as unlockEhHacksBegin, gating the mlAccess flag for the "pyml" key.
     */
    private fun unlockPyMl(tag: String) {
        val currentUser = FirebaseClient.instance.currentUser
        if (currentUser != null) {
            val isPremiumUser = App.getPrefManager().premium
            if (isPremiumUser) {
                App.getPrefManager().setMlAccess(true)
                App.getPrefManager().setCurrentContent("Machine Learning")
            } else {
                FirebaseClient.instance.databaseReference.child(currentUser.uid)
                    .child("content")
                    .addListenerForSingleValueEvent(contentAccessListener(tag, factivity) {
                        App.getPrefManager().setMlAccess(true)
                    })
            }
        } else {
            showUnlockBottomSheet("pyml", factivity)
        }
    }

    /**
     * Same flow as unlockEhHacksBegin, gating the modernJs flag for the "modernjs" key.
     */
    private fun unlockModernJs(tag: String) {
        val currentUser = FirebaseClient.instance.currentUser
        if (currentUser != null) {
            val isPremiumUser = App.getPrefManager().premium
            if (isPremiumUser) {
                App.getPrefManager().setModernJs(true)
                App.getPrefManager().setCurrentContent("Modern JS")
            } else {
                FirebaseClient.instance.databaseReference.child(currentUser.uid)
                    .child("content")
                    .addListenerForSingleValueEvent(contentAccessListener(tag, factivity) {
                        App.getPrefManager().setModernJs(true)
                    })
            }
        } else {
            showUnlockBottomSheet("modernjs", factivity)
        }
    }

    /**
     * Same flow as the other helpers, gating oopAccess, except that the premium branch also opens
     * the planet page right away.
     */
    private fun unlockOop(tag: String) {
        val currentUser = FirebaseClient.instance.currentUser
        if (currentUser != null) {
            val isPremiumUser = App.getPrefManager().premium
            if (isPremiumUser) {
                App.getPrefManager().setOopAccess(true)
                App.getPrefManager().setCurrentContent("OOP")
                // In this premium branch, currentContent holds the string set just above when the
                // planet page starts.
                openPlanetFragment(factivity)
            } else {
                FirebaseClient.instance.databaseReference.child(currentUser.uid)
                    .child("content")
                    .addListenerForSingleValueEvent(contentAccessListener(tag, factivity) {
                        App.getPrefManager().setOopAccess(true)
                    })
            }
        } else {
            showUnlockBottomSheet("oop", factivity)
        }
    }

    /**
     * Same flow as unlockEhHacksBegin, gating the pyForMLAccess flag for the "pyforml" key.
     */
    private fun unlockPyForMl(tag: String) {
        val currentUser = FirebaseClient.instance.currentUser
        if (currentUser != null) {
            val isPremiumUser = App.getPrefManager().premium
            if (isPremiumUser) {
                App.getPrefManager().setPyForMLAccess(true)
                App.getPrefManager().setCurrentContent("Python for ML")
            } else {
                FirebaseClient.instance.databaseReference.child(currentUser.uid)
                    .child("content")
                    .addListenerForSingleValueEvent(contentAccessListener(tag, factivity) {
                        App.getPrefManager().setPyForMLAccess(true)
                    })
            }
        } else {
            showUnlockBottomSheet("pyforml", factivity)
        }
    }

    /**
     * Same flow as unlockEhHacksBegin, gating the supervisedAccess flag for the "pysupervised"
     * key.
     */
    private fun unlockPySupervised(tag: String) {
        val currentUser = FirebaseClient.instance.currentUser
        if (currentUser != null) {
            val isPremiumUser = App.getPrefManager().premium
            if (isPremiumUser) {
                App.getPrefManager().setSupervisedAccess(true)
                App.getPrefManager().setCurrentContent("Supervised Learning")
            } else {
                FirebaseClient.instance.databaseReference.child(currentUser.uid)
                    .child("content")
                    .addListenerForSingleValueEvent(contentAccessListener(tag, factivity) {
                        App.getPrefManager().setSupervisedAccess(true)
                    })
            }
        } else {
            showUnlockBottomSheet("pysupervised", factivity)
        }
    }

    /**
     * Same flow as unlockEhHacksBegin, gating the unsupervisedAccess flag for the "pyunsupervised"
     * key.
     */
    private fun unlockPyUnsupervised(tag: String) {
        val currentUser = FirebaseClient.instance.currentUser
        if (currentUser != null) {
            val isPremiumUser = App.getPrefManager().premium
            if (isPremiumUser) {
                App.getPrefManager().setUnsupervisedAccess(true)
                App.getPrefManager().setCurrentContent("Unsupervised Learning")
            } else {
                FirebaseClient.instance.databaseReference.child(currentUser.uid)
                    .child("content")
                    .addListenerForSingleValueEvent(contentAccessListener(tag, factivity) {
                        App.getPrefManager().setUnsupervisedAccess(true)
                    })
            }
        } else {
            showUnlockBottomSheet("pyunsupervised", factivity)
        }
    }

    /**
     * Same flow as unlockEhHacksBegin, gating the webProject1 flag for the "webproject1" key.
     */
    private fun unlockWebProject1(tag: String) {
        val currentUser = FirebaseClient.instance.currentUser
        if (currentUser != null) {
            val isPremiumUser = App.getPrefManager().premium
            if (isPremiumUser) {
                App.getPrefManager().setWebProject1(true)
                App.getPrefManager().setCurrentContent("Project: Portfolio")
            } else {
                FirebaseClient.instance.databaseReference.child(currentUser.uid)
                    .child("content")
                    .addListenerForSingleValueEvent(contentAccessListener(tag, factivity) {
                        App.getPrefManager().setWebProject1(true)
                    })
            }
        } else {
            showUnlockBottomSheet("webproject1", factivity)
        }
    }

    /**
     * Same flow as unlockEhHacksBegin, gating the worldOfAIAccess flag for the "pyworldai" key.
     */
    private fun unlockPyWorldAi(tag: String) {
        val currentUser = FirebaseClient.instance.currentUser
        if (currentUser != null) {
            val isPremiumUser = App.getPrefManager().premium
            if (isPremiumUser) {
                App.getPrefManager().setWorldOfAIAccess(true)
                App.getPrefManager().setCurrentContent("World of AI")
            } else {
                FirebaseClient.instance.databaseReference.child(currentUser.uid)
                    .child("content")
                    .addListenerForSingleValueEvent(contentAccessListener(tag, factivity) {
                        App.getPrefManager().setWorldOfAIAccess(true)
                    })
            }
        } else {
            showUnlockBottomSheet("pyworldai", factivity)
        }
    }

    /**
     * Unlike the other helpers, this one receives the activity from routeModule and hands it to
     * the database listener; the signed-out branch still uses factivity.
     */
    private fun unlockAlgorithm(tag: String, activity: AppCompatActivity) {
        val currentUser = FirebaseClient.instance.currentUser
        if (currentUser != null) {
            val isPremiumUser = App.getPrefManager().premium
            if (isPremiumUser) {
                App.getPrefManager().setAlgothirmAccess(true)
                App.getPrefManager().setCurrentContent("Algorithm")
            } else {
                FirebaseClient.instance.databaseReference.child(currentUser.uid)
                    .child("content")
                    .addListenerForSingleValueEvent(contentAccessListener(tag, activity) {
                        App.getPrefManager().setAlgothirmAccess(true)
                    })
            }
        } else {
            showUnlockBottomSheet("algo", factivity)
        }
    }

    /**
     * Same flow as unlockEhHacksBegin, gating the databaseAccess flag for the "db" key.
     */
    private fun unlockDatabase(tag: String) {
        val currentUser = FirebaseClient.instance.currentUser
        if (currentUser != null) {
            val isPremiumUser = App.getPrefManager().premium
            if (isPremiumUser) {
                App.getPrefManager().setDatabaseAccess(true)
                App.getPrefManager().setCurrentContent("Database")
            } else {
                FirebaseClient.instance.databaseReference.child(currentUser.uid)
                    .child("content")
                    .addListenerForSingleValueEvent(contentAccessListener(tag, factivity) {
                        App.getPrefManager().setDatabaseAccess(true)
                    })
            }
        } else {
            showUnlockBottomSheet("db", factivity)
        }
    }

    /**
     * Same flow as unlockEhHacksBegin, gating the ehAdvancedAccess flag for the "ehadvanced" key.
     */
    private fun unlockEhAdvanced(tag: String) {
        val currentUser = FirebaseClient.instance.currentUser
        if (currentUser != null) {
            val isPremiumUser = App.getPrefManager().premium
            if (isPremiumUser) {
                App.getPrefManager().setEhAdvancedAccess(true)
                App.getPrefManager().setCurrentContent("Advanced")
            } else {
                FirebaseClient.instance.databaseReference.child(currentUser.uid)
                    .child("content")
                    .addListenerForSingleValueEvent(contentAccessListener(tag, factivity) {
                        App.getPrefManager().setEhAdvancedAccess(true)
                    })
            }
        } else {
            showUnlockBottomSheet("ehadvanced", factivity)
        }
    }

    /**
     * Same flow as unlockEhHacksBegin, gating the ehAssessmentAccess flag for the "ehassessment"
     * key.
     */
    private fun unlockEhAssessment(tag: String) {
        val currentUser = FirebaseClient.instance.currentUser
        if (currentUser != null) {
            val isPremiumUser = App.getPrefManager().premium
            if (isPremiumUser) {
                App.getPrefManager().setEhAssessmentAccess(true)
                App.getPrefManager().setCurrentContent("Assessment")
            } else {
                FirebaseClient.instance.databaseReference.child(currentUser.uid)
                    .child("content")
                    .addListenerForSingleValueEvent(contentAccessListener(tag, factivity) {
                        App.getPrefManager().setEhAssessmentAccess(true)
                    })
            }
        } else {
            showUnlockBottomSheet("ehassessment", factivity)
        }
    }

    /**
     * Same flow as unlockEhHacksBegin, gating the ehAttacksAccess flag for the "ehattacks" key.
     */
    private fun unlockEhAttacks(tag: String) {
        val currentUser = FirebaseClient.instance.currentUser
        if (currentUser != null) {
            val isPremiumUser = App.getPrefManager().premium
            if (isPremiumUser) {
                App.getPrefManager().setEhAttacksAccess(true)
                App.getPrefManager().setCurrentContent("Attacks")
            } else {
                FirebaseClient.instance.databaseReference.child(currentUser.uid)
                    .child("content")
                    .addListenerForSingleValueEvent(contentAccessListener(tag, factivity) {
                        App.getPrefManager().setEhAttacksAccess(true)
                    })
            }
        } else {
            showUnlockBottomSheet("ehattacks", factivity)
        }
    }

    /**
     * The result goes straight to painterResource in the banner, so getGalaxyImage must return a
     * drawable resource id for the view model's galaxy title.
     */
    private fun getSelectedGalaxyIndex(): Int {
        return getGalaxyImage(moduleViewModel.galaxyTitle())
    }

    /**
     * Banner source for video courses; like the method above, its result is used as a drawable
     * resource id, keyed by the stored current galaxy.
     */
    private fun getCurrentGalaxyProgress(): Int {
        return courseViewModel.getVideoThumbnail(App.getPrefManager().currentGalaxy)
    }

    /**
     * Accepts both short galaxy keys such as "python" and full course titles, mapping each to a
     * string resource that About renders as HTML. Any unmatched title gives an empty string, which
     * leaves the About tab blank.
     */
    private fun getUniverseTitle(activeGalaxy: String, context: Context): String {
        return when (activeGalaxy) {
            "python" -> context.getString(R.string.python)
            "web" -> context.getString(R.string.web)
            "mobile" -> context.getString(R.string.mobile)
            "Python Programming: Beginners To Advanced" -> context.getString(R.string.python)
            "Complete Web Development" -> context.getString(R.string.web)
            "Mobile App: Start To Publish" -> context.getString(R.string.mobile)
            "C++ Programming" -> context.getString(R.string.c_plus)
            "C Programming" -> context.getString(R.string.c_programming)
            "Python In One Night Video Course" -> context.getString(R.string.video_python)
            "Complete Web Development Video Course" -> context.getString(R.string.video_web)
            "25+ Python Magic Projects" -> context.getString(R.string.video_web)
            "Aws Video Tutorial" -> ""
            "Blockchain & Crypto Course" -> context.getString(R.string.block_chain)
            "Ethical Hacking Course" -> context.getString(R.string.ethical_hacking)
            "Solidity Programming For Blockchain Development" -> context.getString(R.string.solidity)
            "Back-end Development with Django" -> context.getString(R.string.django)
            "Robotics Ninja: Build Your Own Robot" -> context.getString(R.string.robotics)
            "Complete Guide to Prompt Engineering" -> context.getString(R.string.prompt_engg_universe_details)
            "The Ultimate React JS Tutorial" -> context.getString(R.string.react_universe_details)
            "Java Programming Made Easy" -> context.getString(R.string.java_universe_details)
            else -> {
                ""
            }
        }
    }

    /**
     * The default argument is evaluated at each call, so it reads factivity only when no activity
     * is passed. Every caller here sets currentContent before calling.
     */
    fun openPlanetFragment(context: AppCompatActivity = factivity) {
        context.startActivity(Intent(context, PlanetFragment::class.java))
    }

    /**
     * Click handler for video planet rows; only the three video content keys below do anything,
     * and any other content is ignored.
     */
    fun onPlanetClicked(home: Planet2) {
        val courseName = home.content
        // True only when the loaded config lists a universe whose universeName equals this
        // planet's content; a null config or list makes it false.
        val isUnlockedInConfig =
            unlockConfig?.universe?.firstOrNull { it.universeName == courseName } != null
        if (courseName == "videoYtProject" || courseName == "videoPython" || courseName == "videoWebDev") {
            if (!isUnlockedInConfig) {
                val isPremium = App.getPrefManager().premium
                // "videoYtProject" always passes this gate. For example, "videoPython" with no
                // config entry and no premium shows the toast and stops.
                if (!isPremium && home.content != "videoYtProject") {
                    Toast.makeText(
                        applicationContext,
                        "Become a premium user to unlock this planet",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }
            // The destination depends on the stored currentContent, which onCreate sets to the
            // current galaxy for video courses, not on the tapped planet's content.
            if (App.getPrefManager().currentContent == "videoYtProject") {
                val intent = Intent()
                intent.putExtra("planet_id", home.id)
                intent.putExtra("title", home.title)
                intent.putExtra("content_type", home.content)
                // This branch also passes content_type, which the VideoPlayerPage intent below
                // does not carry.
                intent.setClass(applicationContext, YoutubeActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(applicationContext, VideoPlayerPage::class.java)
                intent.putExtra("planet_id", home.id)
                intent.putExtra("title", home.title)
                startActivity(intent)
            }
        }
    }

    /**
     * Renders the course description from getUniverseTitle as white 14sp HTML text, padded 16dp.
     */
    @Composable
    fun About() {
        val context = LocalContext.current
        Column(modifier = Modifier.padding(16.dp)) {
            HtmlTextKt.HtmlText(
                getUniverseTitle(moduleViewModel.galaxyTitle(), context), Modifier,
                TextStyle(color = Color.White, fontSize = 14.sp), null, true, 0, 0, null, null, currentComposer, 0, 504
            )
        }
    }

    /**
     * Builds the badge list on every composition from the chapters of the stored current galaxy,
     * then shows each badge name in one card; an empty list leaves an empty card.
     */
    @Composable
    fun Achievement() {
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The chapter lookup uses App.prefManager.currentGalaxy, so this tab follows the
            // stored galaxy rather than the intent extra.
            val achievements: List<Achievement> = moduleViewModel.getRepository().getBadgesForContents(
                CourseCatalog.instance.getChaptersFor(
                    App.prefManager.currentGalaxy
                )
            )
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                shape = RoundedCornerShape(5.dp),
                backgroundColor = CardBackground
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    achievements.forEach { achievement ->
                        Text(text = achievement.name, color = Color.White)
                    }
                }
            }
        }
    }

    /**
     * Lays out the whole page: a full-screen background, then a scrolling column with the banner,
     * the title and progress block, the tab row and the pager.
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun Module(viewModel: ModuleViewModel) {
        // The tab row and the pager share this one state object, so a tap on a tab and a swipe on
        // the pager stay in sync.
        val pagerState = rememberPagerState(initialPage = 0)
        val context = LocalContext.current
        // The cast works because this composable is hosted by ModulePage; it would throw under any
        // context that is not an AppCompatActivity.
        val activity = LocalContext.current as AppCompatActivity
        Box {
            Image(
                painter = painterResource(R.drawable.home_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(240.dp)
                ) {
                    // The video thumbnail is used for video courses and the galaxy image
                    // otherwise; both values are drawable resource ids.
                    Image(
                        painter = painterResource(
                            if (isVideoCourse) getCurrentGalaxyProgress() else getSelectedGalaxyIndex()
                        ),
                        contentDescription = "",
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.Crop
                    )
                    Row(
                        modifier = Modifier
                            .background(Color.Transparent)
                            .fillMaxWidth()
                            .height(56.dp)
                            .padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.backbtn),
                            contentDescription = "",
                            modifier = Modifier
                                .height(15.4.dp)
                                .width(18.dp)
                                .clickable { activity.finish() }
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        Card(
                            modifier = Modifier,
                            shape = RoundedCornerShape(20.dp)
                        ) {
                            // Shows completed versus total lessons, for example "12/40".
                            Text(
                                text = "${viewModel.totalProgressCount()}/${viewModel.totalLessonCount()}",
                                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
                            )
                        }
                        // The PRO label is shown only to non-premium users and opens the premium
                        // page when tapped.
                        AnimatedVisibility(visible = !App.prefManager.premium) {
                            Text(
                                text = "PRO",
                                color = Color.White,
                                modifier = Modifier
                                    .padding(horizontal = 8.dp)
                                    .clickable {
                                        context.startActivity(Intent(context, PremiumPage::class.java))
                                    }
                            )
                        }
                        Image(
                            painter = painterResource(R.drawable.trophy_with_back),
                            contentDescription = "",
                            modifier = Modifier.padding(horizontal = 12.dp)
                        )
                    }
                }
                Column(modifier = Modifier.padding(horizontal = 12.dp)) {
                    Text(
                        text = viewModel.galaxyTitle(),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.space_grotesk_regular)),
                        lineHeight = 24.sp
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = "${viewModel.totalLessonCount()} Lessons",
                            color = Color(0xFFE2E8F0),
                            fontSize = 12.sp
                        )
                        Text(
                            text = " \u2022 ",
                            color = Color(0xFFE2E8F0),
                            fontSize = 22.sp
                        )
                        Text(
                            text = viewModel.currentChapterName(),
                            color = Color(0xFFE2E8F0),
                            fontSize = 12.sp
                        )
                    }
                    // Turns the counts into a percentage: 12 of 40 gives 0.3 * 100 = 30. The
                    // double division means a total of zero gives NaN or infinity instead of
                    // throwing.
                    CourseProgressBar(
                        progress = (viewModel.totalProgressCount() * 1.0 / viewModel.totalLessonCount()).toFloat() * 100f
                    )
                }
                // The tab row and the pager must be given the same pagerState.
                ModuleTabs(pagerState)
                ModuleTabContent(pagerState, viewModel)
            }
        }
    }

    /**
     * Draws one module row. galaxy is the module key used for both the title lookup and routing,
     * and total is whatever count the caller passes, which is modules.size from ModuleLessonTab.
     */
    @Composable
    fun ModuleLessonItem(galaxy: String, total: Int, index: Int, viewModel: ModuleViewModel) {
        // A key missing from the chapter map gives null, which toString below renders as the text
        // "null".
        val moduleTitle = CourseCatalog.instance.getChaptersFor(App.prefManager.currentGalaxy)[galaxy]
        // getProgress returns a pair of lesson count and percentage; both lines call it, so it
        // runs twice per composition.
        val lessonCount = viewModel.getProgress(galaxy).first
        val progress = viewModel.getProgress(galaxy).second
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(74.dp)
                .padding(horizontal = 16.dp, vertical = 2.dp)
                .clickable { routeModule(galaxy, factivity) }
        ) {
            Image(
                painter = painterResource(R.drawable.vertical_divider),
                contentDescription = "",
                modifier = Modifier
                    .height(70.dp)
                    .padding(top = 3.dp),
                contentScale = ContentScale.FillHeight
            )
            Column(
                modifier = Modifier.padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = moduleTitle.toString(),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.space_grotesk_regular)),
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                Spacer(modifier = Modifier.height(6.dp))
                // A partial percentage shows a bar with a count; exactly 0 shows the lesson count,
                // and exactly 100 shows "Completed".
                if (progress != 0 && progress != 100) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 50.dp)
                    ) {
                        val progressValue = progress.toFloat()
                        LessonProgressBar(
                            showLabel = true,
                            progress = progressValue,
                            rounded = false,
                            widthFraction = 0.55f
                        )
                        Text(
                            text = "${(progressValue / 100 * total).roundToInt()}/$total",
                            modifier = Modifier.padding(horizontal = 10.dp),
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.space_grotesk_regular))
                        )
                    }
                } else {
                    Text(
                        text = if (progress == 100) "Completed" else "$lessonCount lessons",
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.space_grotesk_regular))
                    )
                }
            }
        }
    }

    /**
     * Lessons page of the pager: video planets for video courses, otherwise one row per module
     * key.
     */
    @Composable
    fun ModuleLessonTab(viewModel: ModuleViewModel) {
        // remember has no key, so the list holds the galaxyMap keys present at first composition
        // and keeps that order.
        val modules = remember { viewModel.galaxyMap.value.keys.toMutableList() }
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = 12.dp, top = 12.dp),
            verticalArrangement = Arrangement.Top
        ) {
            if (isVideoCourse) {
                // The delegated read of the state means the rows recompose when the planet list
                // arrives after fetchPlanetList.
                val planets by remember { planetViewModel.planetsState }
                // Until the list is loaded it is null and no rows are drawn; each item gets a
                // total of 0.
                planets?.forEachIndexed { index, planet ->
                    VideoPlanetItem(planet, 0, index, viewModel)
                }
            } else {
                modules.forEachIndexed { index, module ->
                    ModuleLessonItem(module, modules.size, index, viewModel)
                }
            }
            // The weighted spacer pushes the rows to the top of the column's height.
            Spacer(modifier = Modifier.weight(1f))
        }
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun ModuleTabContent(pagerState: PagerState, viewModel: ModuleViewModel) {
        // count must stay equal to the number of titles in ModuleTabs, and each page index must
        // map to the tab with the same index.
        HorizontalPager(
            count = 3,
            state = pagerState,
            verticalAlignment = Alignment.Top
        ) { page ->
            when (page) {
                0 -> ModuleLessonTab(viewModel)
                1 -> About()
                2 -> Achievement()
            }
        }
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun ModuleTabs(pagerState: PagerState) {
        // This order matches pages 0, 1 and 2 in ModuleTabContent.
        val tabs = listOf("Lessons", "About", "Achievement")
        val scope = rememberCoroutineScope()
        // The selected tab and the indicator both come from pagerState.currentPage, so swiping the
        // pager moves the highlight.
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            backgroundColor = Color.Transparent,
            contentColor = Color.White,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                )
            }
        ) {
            tabs.forEachIndexed { index, title ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                    text = { Text(text = title) }
                )
            }
        }
    }

    /**
     * Draws one video planet row; result is the planet's completion percentage and follows the
     * same three states as ModuleLessonItem.
     */
    @Composable
    fun VideoPlanetItem(planet: Planet2, total: Int, index: Int, viewModel: ModuleViewModel) {
        val title = planet.title
        val lessons = planet.count.toString()
        val result = planet.result
        planet.status
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(70.dp)
                .padding(horizontal = 16.dp, vertical = 2.dp)
                .clickable { onPlanetClicked(planet) }
        ) {
            Image(
                painter = painterResource(R.drawable.vertical_divider),
                contentDescription = "",
                modifier = Modifier
                    .height(68.dp)
                    .padding(top = 3.dp),
                contentScale = ContentScale.FillHeight
            )
            Column(
                modifier = Modifier.padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = title.toString(),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.space_grotesk_regular)),
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                Spacer(modifier = Modifier.height(6.dp))
                // A partial result shows a bar; exactly 0 shows the lesson count, and exactly 100
                // shows "Completed".
                if (result != 0 && result != 100) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 50.dp)
                    ) {
                        LessonProgressBar(
                            showLabel = true,
                            progress = result.toFloat(),
                            rounded = false,
                            widthFraction = 0.55f
                        )
                        Text(
                            text = "${result / 100 * total}/$total",
                            modifier = Modifier.padding(horizontal = 10.dp),
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.space_grotesk_regular))
                        )
                    }
                } else {
                    Text(
                        text = if (result == 100) "Completed" else "$lessons lessons",
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.space_grotesk_regular))
                    )
                }
            }
        }
    }

    /**
     * Sets up the activity state before composing; the composition starts the unlock-config
     * observer and draws the page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must happen before setContent, since composable clicks and the unlock helpers read
        // factivity.
        factivity = this
        // a video course's page lists its video planets, stored under the course's slug as their content
        isVideoCourse = CourseCatalog.instance.isVideoCourse(intent.getStringExtra("name"))
        // onPlanetClicked later compares this stored value with "videoYtProject" to choose the
        // player.
        if (isVideoCourse) App.getPrefManager().setCurrentContent(App.getPrefManager().currentGalaxy)
        setContent {
            ApplyTheme {
                // With a Unit key this runs once while the composition stays, so only one observer
                // is registered per composition.
                LaunchedEffect(Unit) {
                    observeCourseUnlockConfig()
                }
                // The page receives the activity's moduleViewModel; the tabs read the same
                // instance.
                Module(viewModel = moduleViewModel)
            }
        }
    }

    /**
     * Runs on every return to the screen, so progress changes made on lesson pages are reloaded
     * before the rows are redrawn.
     */
    override fun onResume() {
        super.onResume()
        moduleViewModel.loadCurrentGalaxy()
        // Only video courses fetch planets; module courses use the galaxy map loaded just above.
        if (isVideoCourse) planetViewModel.fetchPlanetList()
    }

    /**
     * Shows the certificate dialog under a fixed fragment tag; the tag argument is not read.
     */
    private fun showCertificates(tag: String) {
        com.aldario.galvotro.ui.fragment.PythonCertificateDialog().show(
            supportFragmentManager, "PythonCertificateDialog"
        )
    }

    /**
     * Maps a certificate key in two steps, first to a level and then to a per-galaxy type. For
     * example, "cert_fundamental" with galaxy "web" gives "fundamental" and then "modernjs". Any
     * unmatched key or galaxy returns before the activity starts.
     */
    private fun openCertificate(vd: String) {
        val intent = Intent(
            this,
            CourseCertificate::class.java
        )
        val sk = when (vd) {
            "cert_fundamental" -> "fundamental"
            "cert_intermediate" -> "intermediate"
            "cert_advanced" -> "advanced"
            else -> null
        }

        // The elvis return leaves the method without starting CourseCertificate when either lookup
        // gives null.
        val kk = sk?.let {
            when (it) {
                "fundamental" -> {
                    when (App.prefManager.currentGalaxy) {
                        "python" -> "fundamental"
                        "web" -> "modernjs"
                        "mobile" -> "andadv"
                        "c_programming" -> "calgo"
                        "java" -> "java_misc_java"
                        "ethical_hacking" -> "ehiot"
                        "react" -> "react_router"
                        "c_plus" -> "cpalgo"
                        "blockchain" -> "bcnfts"
                        "solidity" -> "blch_solidity_mini_project"
                        else -> null
                    }
                }

                "intermediate" -> {
                    when (App.prefManager.currentGalaxy) {
                        "python" -> "db"
                        else -> null
                    }
                }

                "advanced" -> {
                    when (App.prefManager.currentGalaxy) {
                        "python" -> "pynetworking"
                        else -> null
                    }
                }

                else -> null
            }
        } ?: return


        intent.putExtra("type", kk)
        // The chosen type is logged at error level before the launch.
        Timber.e("certificate => $kk")
        startActivity(intent)
    }

    /**
     * Opens the code playground with a language code taken from the stored galaxy; both "python"
     * and "video-py" map to "python", and unknown galaxies get "all".
     */
    private fun openPlayground() {
        val intent = Intent(this, PlayGroundActivity::class.java)
        val code = when (App.prefManager.currentGalaxy) {
            "python", "video-py" -> "python"
            "web", "video-web" -> "web"
            "mobile" -> "java"
            "c_programming" -> "c"
            "c_plus" -> "cpp"
            else -> "all"
        }
        intent.putExtra("current_galaxy", code)
        startActivity(intent)
    }

    /**
     * Central handler for lesson-row taps. Special keys open their own pages, already unlocked
     * modules open directly, gated modules go to their unlock helper, and everything else opens
     * directly.
     */
    private fun routeModule(vd: String, activity: AppCompatActivity) {
        // These keys never touch currentContent or the planet page; each returns as soon as its
        // page is started.
        when (vd) {
            "playground" -> {
                openPlayground()
                return
            }

            "cert_all" -> {
                showCertificates(vd)
                return
            }

            "cert_fundamental" -> {
                openCertificate(vd)
                return
            }
        }


        // null marks a key that has no access flag, so it falls through to the final else below
        // and opens directly.
        val allowed = when (vd) {
            "algorithm" -> App.getPrefManager().algothirmAccess
            "pysupervised" -> App.getPrefManager().supervisedAccess
            "pyunsupervised" -> App.getPrefManager().unsupervisedAccess
            "db" -> App.getPrefManager().databaseAccess
            "oop" -> App.getPrefManager().oopAccess
            "jsproject1" -> App.getPrefManager().jsProject1
            "ehhacksbegin" -> App.getPrefManager().ehBeginAccess
            "ehassessment" -> App.getPrefManager().ehAssessmentAccess
            "ehadvanced" -> App.getPrefManager().ehAdvancedAccess
            "ehexploring" -> App.getPrefManager().ehExploringAccess
            "ehscanning" -> App.getPrefManager().ehScanningAccess
            "ehiot" -> App.getPrefManager().ehIotAccess
            "ehattacks" -> App.getPrefManager().ehAttacksAccess
            "webproject1" -> App.getPrefManager().webProject1
            "modernjs" -> App.getPrefManager().modernJs
            "jsdsa" -> App.getPrefManager().jsdsa
            "pyworldai" -> App.getPrefManager().worldOfAIAccess
            "pyml" -> App.getPrefManager().mlAccess
            "pyforml" -> App.getPrefManager().pyForMLAccess
            else -> null
        }

        // Comparing with true handles the nullable Boolean: only a stored true opens the module
        // here, and false or null goes on to the unlock step.
        if (allowed == true) {
            App.getPrefManager()
                .setCurrentContent(vd)
            openPlanetFragment(activity)
            return
        }

        // Same keys as the flag lookup above; a gated key whose flag is false starts its helper,
        // which may set the flag and open the page once the database answers.
        when (vd) {
            "algorithm" -> unlockAlgorithm(vd, activity)
            "pysupervised" -> unlockPySupervised(vd)
            "pyunsupervised" -> unlockPyUnsupervised(vd)
            "db" -> unlockDatabase(vd)
            "oop" -> unlockOop(vd)
            "jsproject1" -> unlockJsProject1(vd)
            "ehhacksbegin" -> unlockEhHacksBegin(vd)
            "ehassessment" -> unlockEhAssessment(vd)
            "ehadvanced" -> unlockEhAdvanced(vd)
            "ehexploring" -> unlockEhExploring(vd)
            "ehscanning" -> unlockEhScanning(vd)
            "ehiot" -> unlockEhIot(vd)
            "ehattacks" -> unlockEhAttacks(vd)
            "webproject1" -> unlockWebProject1(vd)
            "modernjs" -> unlockModernJs(vd)
            "jsdsa" -> unlockJsDsa(vd)
            "pyworldai" -> unlockPyWorldAi(vd)
            "pyml" -> unlockPyMl(vd)
            "pyforml" -> unlockPyForMl(vd)
            else -> {
                // Ungated modules, such as ordinary chapter keys, become the current content and
                // open straight away.
                App.getPrefManager()
                    .setCurrentContent(vd)
                openPlanetFragment(activity)
            }
        }
    }

    /**
     * Observes with this activity as the lifecycle owner, so updates arrive only while it is
     * started and stop when it is destroyed.
     */
    private fun observeCourseUnlockConfig() {
        planetViewModel.courseUnlockLiveData.observe(this) {

            // A null emission keeps the previous config, so once loaded the config never goes back
            // to null.
            if (it != null) {
                unlockConfig = it
            }
        }
    }

    /**
     * Builds and shows the upgrade sheet from bottomsheet_unlock_pro. The buttons are looked up
     * through the dialog after setContentView, and the null checks keep a layout without those ids
     * from crashing.
     */
    private fun showUnlockBottomSheet(tag: String, context: Context) {
        val dialog = BottomSheetDialog(context)
        // Inflated with a null parent because the dialog supplies its own container through
        // setContentView.
        val view: View = layoutInflater.inflate(R.layout.bottomsheet_unlock_pro, null)
        dialog.setContentView(view)
        dialog.setDismissWithAnimation(true)
        dialog.setCancelable(true)
        val goPremium = dialog.findViewById<TextView>(R.id.btn_two)
        val closeBtn = dialog.findViewById<ImageView>(R.id.closeBtn)
        if (closeBtn != null) {
            closeBtn.setOnClickListener { view -> dismissBottomSheet(dialog, view) }
        }
        if (goPremium != null) {
            // The premium button starts PremiumPage but leaves the sheet open behind it.
            goPremium.setOnClickListener { view -> openPremiumPage(this, view) }
        }
        dialog.show()
    }

    private fun dismissBottomSheet(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Starts the premium page from factivity, the activity passed in as ModulePage.
     */
    private fun openPremiumPage(activity: ModulePage, view: View) {
        activity.factivity.startActivity(
            Intent(
                activity.factivity,
                PremiumPage::class.java
            )
        )
    }


}
