/*
 * Seeds the app's local stores from JSON files bundled in the APK assets. setUpDatabase first
 * writes the built-in universe and galaxy list to Room in one transaction, then starts a
 * background scan of the notifications asset folder. After that it walks a fixed sequence of
 * course groups: each group is read from assets, parsed with Gson and handed to ContentStore, but
 * only when the injected store reports the group's key as not done or its version as zero.
 * Challenges follow the same pattern, keyed by challenge ids, with a second check on each file's
 * first child id. The other public methods either reload a subset of content after deleting the
 * Realm file, or remove universes from Realm.
 */
package com.aldario.galvotro.utils.syncData

import androidx.room.withTransaction
import backsupport.BackSupport
import quiz.model.ChallengeRecord as Challenge
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.aldario.galvotro.App
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.disk.db.ContentNotification
import firebase.client.FirebaseClient
import com.aldario.galvotro.model.BadgeItem as Achievement
import com.aldario.galvotro.model.ContentModel.Planet2 as HomeContent
import galaxy.ChallengeGalaxies
import io.realm.Realm
import java.io.IOException
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import milestone.MileStoneModel
import timber.log.Timber
import store.ContentStore
import universe.Universe

/**
 * The injected ContentStore rs is only queried for state (versions, done keys and flags) and is
 * used to set flag 22. Every insert goes through a new ContentStore() instance instead. database
 * is the Room database that holds the universe and galaxy list and the notification rows.
 */
class UpdateDatabase(private val database: AppDatabase, private val rs: ContentStore) {

    /**
     * Each block below has its own guard, so a group is skipped on any run where rs.isDone(key)
     * returns true. A new course group is added by copying one guard with its own key. Asset reads
     * here are blocking, and they run on whatever dispatcher the caller uses.
     */
    suspend fun setUpDatabase(){
        // This call runs first and is awaited, so the universe and galaxy rows are committed in
        // one Room transaction before any content file is read.
        loadLocalCourseList()
        // This call returns at once. The notification scan runs in GlobalScope on Dispatchers.IO,
        // so it overlaps everything below, and setUpDatabase never waits for it.
        loadAllNotifications()

        // A data version of 0 loads the eight original course files: content, fundamental, problem
        // solving, data structures, algorithm, OOP, build-a-game and database. These are
        // readContentAsset indices 0, 5, 11, 2, 7, 8, 9 and 10.
        if(rs.dataVersion() == 0){
            loadBasicContent()
            loadFundamentalContent()
            loadProblemSolvingContent()
            loadDsContent()
            loadAlgorithmContent()
            loadOopContent()
            loadBuildGameContent()
            loadDbContent()
        }

        // The single key javabs gates all six Java and Android files (indices 22 to 27). No other
        // key is checked, so these six files always load or skip together.
        if(!rs.isDone("javabs")) {
            loadJavaBasicContent()
            loadJavaFundamentalContent()
            loadJavaAdvancedContent()
            loadAndroidBasicContent()
            loadAndroidFundamentalContent()
            loadAndroidAdvancedContent()
        }

        if(!rs.isDone("videoPython")){
            // Single-file groups read a fixed asset path. If the asset cannot be opened,
            // readAssetPath returns null and Gson returns null for null input. The cast to a
            // non-null List then throws, which ends setUpDatabase at this block before the !! is
            // reached.
            val newHomes = Gson().fromJson(
                readAssetPath("videocourse/python/python_one_night.json"),
                object : TypeToken<List<HomeContent>>() {}.type
            ) as List<HomeContent>
            // Each parsed entry is inserted one at a time through a fresh ContentStore. An empty
            // JSON array inserts nothing and still passes the guard.
            for (home in newHomes!!){
                ContentStore().insertHome(home)
            }
        }

        // This block uses the same single-file pattern under its own key. The JSON must be an
        // array of the Planet2 model, which is imported here as HomeContent.
        if(!rs.isDone("videoYtProject")){
            val newHomes = Gson().fromJson(
                readAssetPath("videocourse/magicproject/magick_projects.json"),
                object : TypeToken<List<HomeContent>>() {}.type
            ) as List<HomeContent>
            for (home in newHomes!!){
                ContentStore().insertHome(home)
            }
        }

        if(!rs.isDone("videoWebDev")){
            val newHomes = Gson().fromJson(
                readAssetPath("videocourse/web/complete_web_dev.json"),
                object : TypeToken<List<HomeContent>>() {}.type
            ) as List<HomeContent>
            for (home in newHomes!!){
                ContentStore().insertHome(home)
            }
        }

        // Multi-file groups loop over readContentAsset indices. Here 28..38 covers the eleven
        // cprogramming files, from getstarted.json to calgorithms.json. All eleven are skipped
        // when the single cgetstart key is done.
        if(!rs.isDone("cgetstart")){
            for(index in 28..38){
                val newHomes = Gson().fromJson(
                    readContentAsset(index),
                    object : TypeToken<List<HomeContent>>() {}.type
                ) as List<HomeContent>
                for (home in newHomes!!){
                    ContentStore().insertHome(home)
                }
                // Each index is logged after its file has been inserted, so the last logged index
                // shows how far a group got before a failure.
                Timber.d("loading: %s",index)
            }
        }

        // The range 39..48 covers the ten cplus files, from hellocplus.json to algorithm.json.
        if(!rs.isDone("cphello")){
            for(index in 39..48){
                val newHomes = Gson().fromJson(
                    readContentAsset(index),
                    object : TypeToken<List<HomeContent>>() {}.type
                ) as List<HomeContent>
                for (home in newHomes!!){
                    ContentStore().insertHome(home)
                }
                Timber.d("loading: %s",index)
            }
        }

        // The range 49..54 covers six pythonadvanced files, from moredatatype.json to
        // pynetworking.json. The AI and ML files at indices 55..59 are loaded by the pyworldai
        // block instead.
        if(!rs.isDone("pymdt")){
            for(index in 49..54){
                val newHomes = Gson().fromJson(
                    readContentAsset(index),
                    object : TypeToken<List<HomeContent>>() {}.type
                ) as List<HomeContent>
                for (home in newHomes!!){
                    ContentStore().insertHome(home)
                }
                Timber.d("loading: %s",index)
            }
        }

        // The range 12..21 covers the ten webcontent files from worldofweb.json to
        // jsthebrain.json. The JavaScript stage files at indices 67..73 are gated by their own
        // jsstage1 key.
        if(!rs.isDone("worldofweb")){
            for(index in 12..21){
                val newHomes = Gson().fromJson(
                    readContentAsset(index),
                    object : TypeToken<List<HomeContent>>() {}.type
                ) as List<HomeContent>
                for (home in newHomes!!){
                    ContentStore().insertHome(home)
                }
                Timber.d("loading: %s",index)
            }
        }

        // The range 67..73 covers seven webcontent files, from jsstage1.json through dom.json and
        // modernjs.json to jsdsa.json.
        if(!rs.isDone("jsstage1")){
            for(index in 67..73){
                val newHomes = Gson().fromJson(
                    readContentAsset(index),
                    object : TypeToken<List<HomeContent>>() {}.type
                ) as List<HomeContent>
                for (home in newHomes!!){
                    ContentStore().insertHome(home)
                }
                Timber.d("loading: %s",index)
            }
        }

        // The range 74..79 covers the six blockchain files, from bcabout.json to bcnfts.json.
        if(!rs.isDone("bcabout")){
            for(index in 74..79){
                val newHomes = Gson().fromJson(
                    readContentAsset(index),
                    object : TypeToken<List<HomeContent>>() {}.type
                ) as List<HomeContent>
                for (home in newHomes!!){
                    ContentStore().insertHome(home)
                }
                Timber.d("loading: %s",index)
            }
        }

        // One key gates the five Python AI and ML loaders. They read readContentAsset indices 55,
        // 56, 57, 58 and 59, in that order.
        if(!rs.isDone("pyworldai")){
            loadAIContent()
            loadMLContent()
            loadPyForMLContent()
            loadSupervisedContent()
            loadUnsupervisedContent()
        }

        // The range 60..66 covers the seven ethicalhacking files, from ehhacksbegin.json to
        // ehiot.json.
        if(!rs.isDone("ehhacksbegin")){
            for(index in 60..66){
                val newHomes = Gson().fromJson(
                    readContentAsset(index),
                    object : TypeToken<List<HomeContent>>() {}.type
                ) as List<HomeContent>
                for (home in newHomes!!){
                    ContentStore().insertHome(home)
                }
                Timber.d("loading: %s",index)
            }
        }

        // The range 80..85 covers the six solidity files, from blockchain_recap.json to
        // solidity_mini_project.json. An index above 85 would fall to the else branch of
        // readContentAsset and read hourofcode.json.
        if(!rs.isDone("blch_recap")){
            for(index in 80..85){
                val newHomes = Gson().fromJson(
                    readContentAsset(index),
                    object : TypeToken<List<HomeContent>>() {}.type
                ) as List<HomeContent>
                for (home in newHomes!!){
                    ContentStore().insertHome(home)
                }
                Timber.d("loading: %s",index)
            }
        }

        // Each robotics and django block gates exactly one file on its own key, so any one of them
        // can be loaded without the others.
        if(!rs.isDone("robotics_fundamental")){
            val newHomes = Gson().fromJson(
                readAssetPath("robotics/fundamental.json"),
                object : TypeToken<List<HomeContent>>() {}.type
            ) as List<HomeContent>
            for (home in newHomes!!){
                ContentStore().insertHome(home)
            }
        }

        if(!rs.isDone("robotics_ardunio_crash")){
            val newHomes = Gson().fromJson(
                readAssetPath("robotics/ardunio_crush_course.json"),
                object : TypeToken<List<HomeContent>>() {}.type
            ) as List<HomeContent>
            for (home in newHomes!!){
                ContentStore().insertHome(home)
            }
        }

        if(!rs.isDone("robotics_snail_robot")){
            val newHomes = Gson().fromJson(
                readAssetPath("robotics/snail_robot.json"),
                object : TypeToken<List<HomeContent>>() {}.type
            ) as List<HomeContent>
            for (home in newHomes!!){
                ContentStore().insertHome(home)
            }
        }

        if(!rs.isDone("robotics_cyborg_plant")){
            val newHomes = Gson().fromJson(
                readAssetPath("robotics/cyborg_plant.json"),
                object : TypeToken<List<HomeContent>>() {}.type
            ) as List<HomeContent>
            for (home in newHomes!!){
                ContentStore().insertHome(home)
            }
        }

        // These are the four django course files. Challenges for the first two courses are loaded
        // later through djangoChallengeIds.
        if(!rs.isDone("python_intro_django")){
            val newHomes = Gson().fromJson(
                readAssetPath("django/introduction_to_django.json"),
                object : TypeToken<List<HomeContent>>() {}.type
            ) as List<HomeContent>
            for (home in newHomes!!){
                ContentStore().insertHome(home)
            }
        }

        if(!rs.isDone("python_django_inside_project")){
            val newHomes = Gson().fromJson(
                readAssetPath("django/inside_django_project.json"),
                object : TypeToken<List<HomeContent>>() {}.type
            ) as List<HomeContent>
            for (home in newHomes!!){
                ContentStore().insertHome(home)
            }
        }

        if(!rs.isDone("python_django_advanced")){
            val newHomes = Gson().fromJson(
                readAssetPath("django/advance_python_for_django.json"),
                object : TypeToken<List<HomeContent>>() {}.type
            ) as List<HomeContent>
            for (home in newHomes!!){
                ContentStore().insertHome(home)
            }
        }

        if(!rs.isDone("python_django_to_do_app")){
            val newHomes = Gson().fromJson(
                readAssetPath("django/to_do_django_app.json"),
                object : TypeToken<List<HomeContent>>() {}.type
            ) as List<HomeContent>
            for (home in newHomes!!){
                ContentStore().insertHome(home)
            }
        }

        // Content for each Java galaxy is read from javanew/<key>.json, and the entry keyed
        // cert_fundamental never has a content file read. Here a missing asset is skipped rather
        // than thrown on, because the nullable cast and the null check absorb the null Gson
        // result.
        val jgalaxies= ChallengeGalaxies.galaxies("java")
        for(it in jgalaxies){
            if(!rs.isDone(it.key)){
                if(it.key != "cert_fundamental"){
                    val newHomes = Gson().fromJson(
                        readAssetPath("javanew/${it.key}.json"),
                        object : TypeToken<List<HomeContent>>() {}.type
                    ) as List<HomeContent>?
                    if (newHomes != null) {
                        for (home in newHomes){
                            ContentStore().insertHome(home)
                        }
                    }
                }
            }
        }

        // React galaxies follow the Java pattern, with files read from react/<key>.json and the
        // cert_fundamental key excluded in the same way.
        val rgalaxies= ChallengeGalaxies.galaxies("react")
        for(it in rgalaxies){
            if(!rs.isDone(it.key)){
                if(it.key != "cert_fundamental"){
                    val newHomes = Gson().fromJson(
                        readAssetPath("react/${it.key}.json"),
                        object : TypeToken<List<HomeContent>>() {}.type
                    ) as List<HomeContent>?
                    if (newHomes != null) {
                        for (home in newHomes){
                            ContentStore().insertHome(home)
                        }
                    }
                }
            }
        }

        // Achievements load only while achievementVersion() reads 0. This reads superhero.json,
        // which is readContentAsset index 1.
        if(rs.achievementVersion() == 0){
            loadSuperHeroContent()
        }

        // Milestones load only while mileStoneVersion() reads 0. This reads milestone.json, which
        // is readContentAsset index 4.
        if(rs.mileStoneVersion() == 0){
            loadMileStoneContent()
        }

        // When hasPythonChallenges() returns true, all challenge files from 1 to 84 are inserted.
        // This path does no per-challenge done check.
        if(rs.hasPythonChallenges()){
            loadPythonChallenges()
        }

        // Flag 22 is set when flag 5 is set and flag 22 is not. The second test means later runs
        // leave both flags unchanged.
        if(rs.hasFlag(5) && !rs.hasFlag(22)){
            rs.setFlag(22)
        }

        // Challenge batches use two checks. The batch key (here pymdtc1) skips the whole range.
        // Inside the range, each file is inserted only if the id of its first pchallenge entry is
        // not done. For example, index 48 parses pythonadvanced/moredatatype_challenge_1.json and
        // inserts it unless that first child id is done. The range ends at 60, which is
        // pynetworking_challenge_2_final.json.
        if(!rs.isChallengeDone("pymdtc1")){
            for (index in 48..60){
                val challenge =Gson().fromJson(readPchallengeAsset(index), Challenge::class.java)
                // first() throws NoSuchElementException on an empty pchallenge list. A null
                // challenge from a failed read throws here as well. Either exception ends
                // setUpDatabase.
                val child = challenge.pchallenge.first()
                if(child != null){
                    if(!rs.isChallengeDone(child.id)){
                        ContentStore().insertChallenge(challenge)
                    }
                }
            }
        }

        if(!rs.isChallengeDone("pyworldaic1")){
            // The range 61..68 covers the challenge files from pyworldai_challenge_1.json to
            // pyunsupervised_challenge_1_final.json.
            for (index in 61..68){
                val challenge =Gson().fromJson(readPchallengeAsset(index), Challenge::class.java)
                val child = challenge.pchallenge.first()
                if(child != null){
                    if(!rs.isChallengeDone(child.id)){
                        ContentStore().insertChallenge(challenge)
                    }
                }
            }
        }

        if(!rs.isChallengeDone("ehhacksbeginc1")){
            // The range 69..83 covers the fifteen ethicalhacking challenge files, from
            // ehhacksbegin_challenge_1.json to ehiot_final.json.
            for (index in 69..83){
                val challenge =Gson().fromJson(readPchallengeAsset(index), Challenge::class.java)
                val child = challenge.pchallenge.first()
                if(child != null){
                    if(!rs.isChallengeDone(child.id)){
                        ContentStore().insertChallenge(challenge)
                    }
                }
            }
        }

        if(!rs.isChallengeDone("worldofwebf")){
            // The range 85..104 covers the twenty webchallenge files, chlng85.json to
            // chlng104.json.
            for (index in 85..104){
                val challenge =Gson().fromJson(readPchallengeAsset(index), Challenge::class.java)
                val child = challenge.pchallenge.first()
                if(child != null){
                    if(!rs.isChallengeDone(child.id)){
                        ContentStore().insertChallenge(challenge)
                    }
                }
            }
        }

        if(!rs.isChallengeDone("bcaboutf")){
            // The range 105..112 covers the eight blockchainchallenge files, chlng105.json to
            // chlng112.json.
            for (index in 105..112){
                val challenge =Gson().fromJson(readPchallengeAsset(index), Challenge::class.java)
                val child = challenge.pchallenge.first()
                if(child != null){
                    if(!rs.isChallengeDone(child.id)){
                        ContentStore().insertChallenge(challenge)
                    }
                }
            }
        }


        // Id-driven batches check each id on its own, then map it to an asset with
        // getChallengeFileName. Ids with no mapping get null and are skipped. A file that cannot
        // be read gives a null challenge, and firstOrNull returns null for an empty list. Each of
        // these failures skips only that one id.
        for (f in solidityChallengeIds){
            if(!rs.isChallengeDone(f)){
                val fileName =  getChallengeFileName(f)
                if (fileName != null) {
                    Timber.d("fileName => $fileName, $f")
                    val challenge =Gson().fromJson(readAssetText(fileName), Challenge::class.java)
                    if (challenge != null) {
                        val child = challenge.pchallenge?.firstOrNull()
                        if (child != null) {
                            if(!rs.isChallengeDone(child.id)){
                                ContentStore().insertChallenge(challenge)
                            }
                        }
                    }
                }
            }
        }


        // The three django ids use the same getChallengeFileName lookup as the solidity ids, and
        // all three map to files under django/.
        for (f in djangoChallengeIds){
            if(!rs.isChallengeDone(f)){
                val fileName =  getChallengeFileName(f)
                if (fileName != null) {
                    Timber.d("fileName => $fileName, $f")
                    val challenge =Gson().fromJson(readAssetText(fileName), Challenge::class.java)
                    if (challenge != null) {
                        val child = challenge.pchallenge?.firstOrNull()
                        if (child != null) {
                            if(!rs.isChallengeDone(child.id)){
                                ContentStore().insertChallenge(challenge)
                            }
                        }
                    }
                }
            }
        }


        // For each Java galaxy, getJavaGalaxyChallenges supplies the challenge ids, and each id is
        // read from javanew/<id>.json. Galaxy names that the method does not list get an empty
        // list and load nothing.
        for (m in ChallengeGalaxies.galaxies("java")){
            for (f in getJavaGalaxyChallenges(m.key)){
                if(!rs.isChallengeDone(f)){
                    val challenge =Gson().fromJson(readAssetText("javanew/$f.json"), Challenge::class.java)
                    if (challenge != null) {
                        val child = challenge.pchallenge?.firstOrNull()
                        if (child != null) {
                            if(!rs.isChallengeDone(child.id)){
                                ContentStore().insertChallenge(challenge)
                            }
                        }
                    }
                }
            }
        }

        // React ids are read directly from react/<id>.json with no name lookup. The log line
        // prints the id twice because the id and the file stem are the same string.
        for (f in reactChallengeIds){
            if(!rs.isChallengeDone(f)){
                Timber.d("fileName => $f, $f")
                val challenge =Gson().fromJson(readAssetText("react/$f.json"), Challenge::class.java)
                if (challenge != null) {
                    val child = challenge.pchallenge?.firstOrNull()
                    if (child != null) {
                        if(!rs.isChallengeDone(child.id)){
                            ContentStore().insertChallenge(challenge)
                        }
                    }
                }
            }
        }

    }

    /**
     * The built-in universes and then each universe's galaxies are written inside one Room
     * transaction. An exception rolls back both tables together.
     */
    private suspend fun loadLocalCourseList(){
        database.withTransaction {
            database.universeDao().insertUniverse(ChallengeGalaxies.universe())
            // as with the server's universes, each one's galaxies go into the galaxy table
            ChallengeGalaxies.universe().forEach { database.galaxyDao().insertGalaxies(it.galaxies) }
        }
    }

    /**
     * Deletes every Universe object in the given Realm. deleteAllFromRealm needs an open write
     * transaction, which clearRealmDatabase supplies.
     */
    private fun clearRealmModels(realm: Realm) {
        realm.where(Universe::class.java).findAll().deleteAllFromRealm()
    }

    /**
     * Walks the asset tree under path depth first and stores each leaf file as a
     * ContentNotification row. A path whose listing is empty counts as a leaf and returns true,
     * and the caller then opens and parses that entry. For example, list("notifications/a.json")
     * is empty, so a.json is read and inserted. An IOException returns false from the current
     * level. JSON that fails to parse is logged and skipped.
     */
    private suspend fun listAssetFiles(path: String): Boolean {
        try {
            val list = App.appContext.assets.list(path)
            if (list != null) {
                if (list.isEmpty()) {
                    // no entries: a file or an empty folder
                    return true
                } else {
                    for (file in list) {
                        if (!listAssetFiles("$path/$file")) {
                            // the entry could not be read; try it once more
                            listAssetFiles("$path/$file")
                        } else {
                            // The whole file is read in one call, with the buffer sized from
                            // available(). use closes the stream even if the read throws.
                            val inputStream = App.appContext.assets.open("$path/$file")
                            val fileContent: String
                            inputStream.use {
                                val size = it.available()
                                val buffer = ByteArray(size)
                                it.read(buffer)
                                fileContent = String(buffer, Charset.forName("UTF-8"))
                            }
                            try {
                                // A JSON null makes Gson return null, which let skips. Malformed
                                // JSON throws and lands in the catch below, so one bad file does
                                // not stop the rest.
                                val contentNotification = Gson().fromJson(fileContent, ContentNotification::class.java)
                                contentNotification?.let {
                                    database.contentNotificationDao().insert(it)
                                }
                            }catch (e: Exception){
                                Timber.d(e)
                            }
                        }
                    }
                }
            }
        } catch (e: IOException) {
            // An IOException at this level abandons the remaining entries of this folder,
            // including one raised while opening a nested entry.
            return false
        }

        return true
    }

    /**
     * The launched coroutine is not tied to any lifecycle and its Job is not kept, so callers can
     * neither await nor cancel it.
     */
    private fun loadAllNotifications(){
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                listAssetFiles("notifications")
            }
        }
    }

    /**
     * Returns the asset's text decoded as UTF-8, or null if it cannot be opened or read. Callers
     * check the parsed result for null and skip that file.
     */
    private fun readAssetText(assetPath: String): String? {
        val json: String?
        try {
            val inputStream = App.appContext.assets.open(assetPath)
            // The buffer is sized from available() and filled by a single read, and the returned
            // text is built from that buffer.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charset.forName("UTF-8"))
        }catch (ex: java.io.IOException){
            ex.printStackTrace()
            return null
        }
        return json
    }

    /**
     * Each public loader like this one reads one fixed readContentAsset index, parses it as an
     * array of HomeContent and inserts every element. Index 0 is content.json. A null read makes
     * the non-null cast throw before the loop runs.
     */
    fun loadBasicContent(){
        var _content = readContentAsset(0)

        var newHomes = Gson().fromJson(_content, object : TypeToken<List<HomeContent?>?>() {}.type) as List<HomeContent?>
        for (home in newHomes!!){
            ContentStore().insertHome(home)
        }

    }

    /**
     * Index 5 is content-fundamental.json.
     */
    fun loadFundamentalContent(){
        var _fundamental = readContentAsset(5)
        var newHomes = Gson().fromJson(_fundamental, object : TypeToken<List<HomeContent?>?>() {}.type) as List<HomeContent?>
        for (home in newHomes!!){
            ContentStore().insertHome(home)
        }
    }

    /**
     * Passes challenge files 1 to 84 to insertChallenge with no done check, so every call sends
     * all of them again. Index 84 has no case in readPchallengeAsset and reads dbc3.json from the
     * else branch.
     */
    private fun loadPythonChallenges(){
        for(index in 1..84){
            val challenge =Gson().fromJson(readPchallengeAsset(index), Challenge::class.java)
            ContentStore().insertChallenge(challenge)
        }
    }

    /**
     * Maps a challenge index to its bundled asset and returns the UTF-8 text, or null on an
     * IOException. The indices are grouped by course: 1..23 are the original tracks, 24..34 are C,
     * 35..47 are C++, 48..68 are advanced Python, 69..83 are ethical hacking, 85..104 are web and
     * 105..112 are blockchain. Any index with no case, such as 0, 84 or anything above 112, opens
     * dbc3.json.
     */
    private fun readPchallengeAsset(index: Int): String? {
        var json: String?
        try {
            var inputStream = when(index){
                1 -> App.appContext.assets.open("pchlng1.json")
                2 -> App.appContext.assets.open("pchlng2.json")
                3 -> App.appContext.assets.open("pchlng3.json")

                4 -> App.appContext.assets.open("dschlng.json")
                5 -> App.appContext.assets.open("dschlng2.json")
                6 -> App.appContext.assets.open("dschlng3.json")
                7 -> App.appContext.assets.open("dsfinal.json")

                8 -> App.appContext.assets.open("algorithmc1.json")
                9 -> App.appContext.assets.open("algorithmc2.json")
                10 -> App.appContext.assets.open("algorithmc3.json")
                11 -> App.appContext.assets.open("algorithmc4.json")

                12 -> App.appContext.assets.open("ftchlng1.json")
                13 -> App.appContext.assets.open("ftfinalchlng.json")
                14 -> App.appContext.assets.open("finalchlng.json")

                15 -> App.appContext.assets.open("oopc1.json")
                16 -> App.appContext.assets.open("oopc2.json")
                17 -> App.appContext.assets.open("oopc3.json")
                18 -> App.appContext.assets.open("oopc4.json")

                19 -> App.appContext.assets.open("byogc1.json")
                20 -> App.appContext.assets.open("byogc2.json")
                21 -> App.appContext.assets.open("byogc3.json")

                22 -> App.appContext.assets.open("dbc1.json")
                23 -> App.appContext.assets.open("dbc2.json")

                24 -> App.appContext.assets.open("cprogramming/getstarted_challenge_1.json")
                25 -> App.appContext.assets.open("cprogramming/basic_challenge_1.json")
                26 -> App.appContext.assets.open("cprogramming/cfundamental_challenge_1.json")
                27 -> App.appContext.assets.open("cprogramming/cadvanced_challenge_1.json")
                28 -> App.appContext.assets.open("cprogramming/cstrings_challenge_1.json")
                29 -> App.appContext.assets.open("cprogramming/ccore_challenge_1.json")
                30 -> App.appContext.assets.open("cprogramming/clibraries_challenge_1.json")
                31 -> App.appContext.assets.open("cprogramming/cdata_structure_challenge_1_half.json")
                32 -> App.appContext.assets.open("cprogramming/cdata_structure_challenge_2.json")
                33 -> App.appContext.assets.open("cprogramming/calgorithms_challenge_1_half.json")
                34 -> App.appContext.assets.open("cprogramming/calgorithms_challenge_2.json")


                35 -> App.appContext.assets.open("cplus/hellocplus_challenge_1.json")
                36 -> App.appContext.assets.open("cplus/basic_challenge_1.json")
                37 -> App.appContext.assets.open("cplus/fundamental_challenge_1_mid.json")
                38 -> App.appContext.assets.open("cplus/fundamental_challenge_2_final.json")
                39 -> App.appContext.assets.open("cplus/core_challenge_1.json")
                40 -> App.appContext.assets.open("cplus/cconcept_challenge_1.json")
                41 -> App.appContext.assets.open("cplus/oop_challenge_1_half.json")
                42 -> App.appContext.assets.open("cplus/oop_challenge_2_final.json")
                43 -> App.appContext.assets.open("cplus/file_challenge_1.json")
                44 -> App.appContext.assets.open("cplus/datastructure_challenge_1_half.json")
                45 -> App.appContext.assets.open("cplus/datastructure_challenge_2_final.json")
                46 -> App.appContext.assets.open("cplus/algorithm_challenge_1_half.json")
                47 -> App.appContext.assets.open("cplus/algorithm_challenge_2_final.json")

                48 -> App.appContext.assets.open("pythonadvanced/moredatatype_challenge_1.json")
                49 -> App.appContext.assets.open("pythonadvanced/moredatatype_challenge_2_final.json")

                50 -> App.appContext.assets.open("pythonadvanced/handling_challenge_1.json")
                51 -> App.appContext.assets.open("pythonadvanced/handling_challenge_2.json")
                52 -> App.appContext.assets.open("pythonadvanced/handling_challenge_3_final.json")

                53 -> App.appContext.assets.open("pythonadvanced/pyadvanced_challenge_1.json")
                54 -> App.appContext.assets.open("pythonadvanced/pyadvanced_challenge_2_final.json")

                55 -> App.appContext.assets.open("pythonadvanced/pygui_challenge_1.json")
                56 -> App.appContext.assets.open("pythonadvanced/pygui_challenge_2_final.json")

                57 -> App.appContext.assets.open("pythonadvanced/pymodules_challenge_1.json")
                58 -> App.appContext.assets.open("pythonadvanced/pymodules_challenge_2_final.json")

                59 -> App.appContext.assets.open("pythonadvanced/pynetworking_challenge_1.json")
                60 -> App.appContext.assets.open("pythonadvanced/pynetworking_challenge_2_final.json")

                61 -> App.appContext.assets.open("pythonadvanced/pyworldai_challenge_1.json")
                62 -> App.appContext.assets.open("pythonadvanced/pyworldai_challenge_2.json")
                63 -> App.appContext.assets.open("pythonadvanced/pyworldai_challenge_3_final.json")

                64 -> App.appContext.assets.open("pythonadvanced/pyml_challenge_1_final.json")
                65 -> App.appContext.assets.open("pythonadvanced/pyforml_challenge_1_final.json")

                66 -> App.appContext.assets.open("pythonadvanced/pysupervised_challenge_1.json")
                67 -> App.appContext.assets.open("pythonadvanced/pysupervised_challenge_2_final.json")

                68 -> App.appContext.assets.open("pythonadvanced/pyunsupervised_challenge_1_final.json")

                69 -> App.appContext.assets.open("ethicalhacking/ehhacksbegin_challenge_1.json")
                70 -> App.appContext.assets.open("ethicalhacking/ehhacksbegin_final.json")

                71 -> App.appContext.assets.open("ethicalhacking/ehassessment_final.json")

                72 -> App.appContext.assets.open("ethicalhacking/ehscanning_challenge_1.json")
                73 -> App.appContext.assets.open("ethicalhacking/ehscanning_final.json")

                74 -> App.appContext.assets.open("ethicalhacking/ehattacks_challenge_1.json")
                75 -> App.appContext.assets.open("ethicalhacking/ehattacks_final.json")

                76 -> App.appContext.assets.open("ethicalhacking/ehexploring_challenge_1.json")
                77 -> App.appContext.assets.open("ethicalhacking/ehexploring_challenge_2.json")
                78 -> App.appContext.assets.open("ethicalhacking/ehexploring_final.json")

                79 -> App.appContext.assets.open("ethicalhacking/ehadvanced_challenge_1.json")
                80 -> App.appContext.assets.open("ethicalhacking/ehadvanced_challenge_2.json")
                81 -> App.appContext.assets.open("ethicalhacking/ehadvanced_final.json")

                82 -> App.appContext.assets.open("ethicalhacking/ehiot_challenge_1.json")
                83 -> App.appContext.assets.open("ethicalhacking/ehiot_final.json")

                85-> App.appContext.assets.open("webchallenge/chlng85.json")
                86-> App.appContext.assets.open("webchallenge/chlng86.json")
                87-> App.appContext.assets.open("webchallenge/chlng87.json")
                88-> App.appContext.assets.open("webchallenge/chlng88.json")
                89-> App.appContext.assets.open("webchallenge/chlng89.json")
                90-> App.appContext.assets.open("webchallenge/chlng90.json")
                91-> App.appContext.assets.open("webchallenge/chlng91.json")
                92-> App.appContext.assets.open("webchallenge/chlng92.json")
                93-> App.appContext.assets.open("webchallenge/chlng93.json")
                94-> App.appContext.assets.open("webchallenge/chlng94.json")
                95-> App.appContext.assets.open("webchallenge/chlng95.json")
                96-> App.appContext.assets.open("webchallenge/chlng96.json")
                97-> App.appContext.assets.open("webchallenge/chlng97.json")
                98-> App.appContext.assets.open("webchallenge/chlng98.json")
                99-> App.appContext.assets.open("webchallenge/chlng99.json")
                100-> App.appContext.assets.open("webchallenge/chlng100.json")
                101-> App.appContext.assets.open("webchallenge/chlng101.json")
                102-> App.appContext.assets.open("webchallenge/chlng102.json")
                103-> App.appContext.assets.open("webchallenge/chlng103.json")
                104-> App.appContext.assets.open("webchallenge/chlng104.json")

                105-> App.appContext.assets.open("blockchainchallenge/chlng105.json")
                106-> App.appContext.assets.open("blockchainchallenge/chlng106.json")
                107-> App.appContext.assets.open("blockchainchallenge/chlng107.json")
                108-> App.appContext.assets.open("blockchainchallenge/chlng108.json")
                109-> App.appContext.assets.open("blockchainchallenge/chlng109.json")
                110-> App.appContext.assets.open("blockchainchallenge/chlng110.json")
                111-> App.appContext.assets.open("blockchainchallenge/chlng111.json")
                112-> App.appContext.assets.open("blockchainchallenge/chlng112.json")

                else -> App.appContext.assets.open("dbc3.json")
            }


            // This uses the same single-read pattern as readAssetText. An IOException from open or
            // read returns null, but any other exception propagates to the caller.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charset.forName("UTF-8"))
        }catch (ex: java.io.IOException){
            ex.printStackTrace()
            return null
        }
        return json
    }

    /**
     * Maps a content index to a course asset and returns its UTF-8 text, or null on an
     * IOException. Index 3, negative indices and any index above 85 have no case and open
     * hourofcode.json. Index 6, backsupport.json, holds a single BackSupport object rather than a
     * HomeContent array.
     */
    private fun readContentAsset(index: Int): String? {
        var json: String?
        try {
            var inputStream = when(index){
                0 -> App.appContext.assets.open("content.json")
                1 -> App.appContext.assets.open("superhero.json")
                2 -> App.appContext.assets.open("ds.json")
                4 -> App.appContext.assets.open("milestone.json")
                5 -> App.appContext.assets.open("content-fundamental.json")
                6 -> App.appContext.assets.open("backsupport.json")
                7 -> App.appContext.assets.open("algorithm.json")
                8 -> App.appContext.assets.open("oop.json")
                9 -> App.appContext.assets.open("byog.json")
                10 -> App.appContext.assets.open("db.json")
                11 -> App.appContext.assets.open("pbs.json")

                12 -> App.appContext.assets.open("webcontent/worldofweb.json")
                13 -> App.appContext.assets.open("webcontent/htmlbegins.json")
                14 -> App.appContext.assets.open("webcontent/htmlstage2.json")
                15 -> App.appContext.assets.open("webcontent/htmlstage3.json")
                16 -> App.appContext.assets.open("webcontent/html5.json")
                17 -> App.appContext.assets.open("webcontent/worldofstyling.json")
                18 -> App.appContext.assets.open("webcontent/cssstage2.json")
                19 -> App.appContext.assets.open("webcontent/webproject1.json")
                20 -> App.appContext.assets.open("webcontent/bootstrap.json")
                21 -> App.appContext.assets.open("webcontent/jsthebrain.json")

                22 -> App.appContext.assets.open("appdevcontent/javabasic.json")
                23 -> App.appContext.assets.open("appdevcontent/javafundamentals.json")
                24 -> App.appContext.assets.open("appdevcontent/javaadvanced.json")

                25 -> App.appContext.assets.open("appdevcontent/androidbasic.json")
                26 -> App.appContext.assets.open("appdevcontent/androidfundamentals.json")
                27 -> App.appContext.assets.open("appdevcontent/androidadvanced.json")

                28 -> App.appContext.assets.open("cprogramming/getstarted.json")
                29 -> App.appContext.assets.open("cprogramming/basic.json")
                30 -> App.appContext.assets.open("cprogramming/cfundamental.json")
                31 -> App.appContext.assets.open("cprogramming/cadvanced.json")
                32 -> App.appContext.assets.open("cprogramming/cstrings.json")
                33 -> App.appContext.assets.open("cprogramming/ccore.json")
                34 -> App.appContext.assets.open("cprogramming/clibraries.json")
                35 -> App.appContext.assets.open("cprogramming/cproblem_solving.json")
                36 -> App.appContext.assets.open("cprogramming/ccompetitive_programming.json")
                37 -> App.appContext.assets.open("cprogramming/cdata_structure.json")
                38 -> App.appContext.assets.open("cprogramming/calgorithms.json")

                39 -> App.appContext.assets.open("cplus/hellocplus.json")
                40 -> App.appContext.assets.open("cplus/basic.json")
                41 -> App.appContext.assets.open("cplus/fundamental.json")
                42 -> App.appContext.assets.open("cplus/core.json")
                43 -> App.appContext.assets.open("cplus/cconcept.json")
                44 -> App.appContext.assets.open("cplus/pbs.json")
                45 -> App.appContext.assets.open("cplus/oop.json")
                46 -> App.appContext.assets.open("cplus/file.json")
                47 -> App.appContext.assets.open("cplus/datastructure.json")
                48 -> App.appContext.assets.open("cplus/algorithm.json")

                49 -> App.appContext.assets.open("pythonadvanced/moredatatype.json")
                50 -> App.appContext.assets.open("pythonadvanced/handling.json")
                51 -> App.appContext.assets.open("pythonadvanced/pyadvanced.json")
                52 -> App.appContext.assets.open("pythonadvanced/pygui.json")
                53 -> App.appContext.assets.open("pythonadvanced/pymodules.json")
                54 -> App.appContext.assets.open("pythonadvanced/pynetworking.json")
                55 ->  App.appContext.assets.open("pythonadvanced/pyworldai.json")
                56 -> App.appContext.assets.open("pythonadvanced/pyml.json")
                57 -> App.appContext.assets.open("pythonadvanced/pyforml.json")
                58 -> App.appContext.assets.open("pythonadvanced/pysupervised.json")
                59 -> App.appContext.assets.open("pythonadvanced/pyunsupervised.json")

                60 -> App.appContext.assets.open("ethicalhacking/ehhacksbegin.json")
                61 -> App.appContext.assets.open("ethicalhacking/ehassessment.json")
                62 -> App.appContext.assets.open("ethicalhacking/ehscanning.json")
                63 -> App.appContext.assets.open("ethicalhacking/ehattacks.json")
                64 -> App.appContext.assets.open("ethicalhacking/ehexploring.json")
                65 -> App.appContext.assets.open("ethicalhacking/ehadvanced.json")
                66 -> App.appContext.assets.open("ethicalhacking/ehiot.json")

                67 -> App.appContext.assets.open("webcontent/jsstage1.json")
                68 -> App.appContext.assets.open("webcontent/jsstage2.json")
                69 -> App.appContext.assets.open("webcontent/jsstage3.json")
                70 -> App.appContext.assets.open("webcontent/dom.json")
                71 -> App.appContext.assets.open("webcontent/modernjs.json")
                72 -> App.appContext.assets.open("webcontent/jsproject1.json")
                73 -> App.appContext.assets.open("webcontent/jsdsa.json")
                74 -> App.appContext.assets.open("blockchain/bcabout.json")
                75 -> App.appContext.assets.open("blockchain/bcdiving.json")
                76 -> App.appContext.assets.open("blockchain/bcexploring.json")
                77 -> App.appContext.assets.open("blockchain/bccreate.json")
                78 -> App.appContext.assets.open("blockchain/bceth.json")
                79 -> App.appContext.assets.open("blockchain/bcnfts.json")
                80 -> App.appContext.assets.open("solidity/blockchain_recap.json")
                81 -> App.appContext.assets.open("solidity/introduction_solidity.json")
                82 -> App.appContext.assets.open("solidity/solidity_programming_1.json")
                83 -> App.appContext.assets.open("solidity/solidity_programming_2.json")
                84 -> App.appContext.assets.open("solidity/solidity_core.json")
                85 -> App.appContext.assets.open("solidity/solidity_mini_project.json")

                else -> App.appContext.assets.open("hourofcode.json")
            }


            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charset.forName("UTF-8"))
        }catch (ex: java.io.IOException){
            ex.printStackTrace()
            return null
        }
        return json
    }

    /**
     * Index 9 is byog.json.
     */
    fun loadBuildGameContent(){
        var _buildGame = readContentAsset(9)
        var newHomes = Gson().fromJson(_buildGame, object : TypeToken<List<HomeContent?>?>() {}.type) as List<HomeContent?>
        for (home in newHomes!!){
            ContentStore().insertHome(home)
        }
    }

    /**
     * Index 10 is db.json.
     */
    fun loadDbContent(){
        var _db = readContentAsset(10)
        var newHomes = Gson().fromJson(_db, object : TypeToken<List<HomeContent?>?>() {}.type) as List<HomeContent?>
        for (home in newHomes!!){
            ContentStore().insertHome(home)
        }
    }

    /**
     * Index 8 is oop.json.
     */
    fun loadOopContent(){
        var _oop = readContentAsset(8)
        var newHomes = Gson().fromJson(_oop, object : TypeToken<List<HomeContent?>?>() {}.type) as List<HomeContent?>
        for (home in newHomes!!){
            ContentStore().insertHome(home)
        }
    }

    /**
     * Index 11 is pbs.json.
     */
    fun loadProblemSolvingContent(){
        var _pbs = readContentAsset(11)
        var newHomes = Gson().fromJson(_pbs, object : TypeToken<List<HomeContent?>?>() {}.type) as List<HomeContent?>
        for (home in newHomes!!){
            ContentStore().insertHome(home)
        }
    }

    /**
     * Index 2 is ds.json.
     */
    fun loadDsContent(){
        var _dataStore = readContentAsset(2)
        var dsHomes = Gson().fromJson(_dataStore, object : TypeToken<List<HomeContent?>?>() {}.type) as List<HomeContent?>
        for (home in dsHomes!!){
            ContentStore().insertHome(home)
        }
    }

    /**
     * Index 7 is algorithm.json.
     */
    fun loadAlgorithmContent(){
        var _algorithm = readContentAsset(7)
        var newHomes = Gson().fromJson(_algorithm, object : TypeToken<List<HomeContent?>?>() {}.type) as List<HomeContent?>
        for (home in newHomes!!){
            ContentStore().insertHome(home)
        }
    }

    /**
     * Index 55 is pythonadvanced/pyworldai.json. The next four loaders read indices 56 to 59 in
     * the same way.
     */
    fun loadAIContent(){
        var _ai = readContentAsset(55)
        var newHomes = Gson().fromJson(_ai, object : TypeToken<List<HomeContent?>?>() {}.type) as List<HomeContent?>
        for (home in newHomes!!){
            ContentStore().insertHome(home)
        }
    }

    fun loadMLContent(){
        var _ml = readContentAsset(56)
        var newHomes = Gson().fromJson(_ml, object : TypeToken<List<HomeContent?>?>() {}.type) as List<HomeContent?>
        for (home in newHomes!!){
            ContentStore().insertHome(home)
        }
    }

    fun loadPyForMLContent(){
        var _ml = readContentAsset(57)
        var newHomes = Gson().fromJson(_ml, object : TypeToken<List<HomeContent?>?>() {}.type) as List<HomeContent?>
        for (home in newHomes!!){
            ContentStore().insertHome(home)
        }
    }

    fun loadSupervisedContent(){
        var _ml = readContentAsset(58)
        var newHomes = Gson().fromJson(_ml, object : TypeToken<List<HomeContent?>?>() {}.type) as List<HomeContent?>
        for (home in newHomes!!){
            ContentStore().insertHome(home)
        }
    }

    fun loadUnsupervisedContent(){
        var _ml = readContentAsset(59)
        var newHomes = Gson().fromJson(_ml, object : TypeToken<List<HomeContent?>?>() {}.type) as List<HomeContent?>
        for (home in newHomes!!){
            ContentStore().insertHome(home)
        }
    }

    /**
     * Indices 22 to 24 are the appdevcontent Java files, and the Android loaders below read 25 to
     * 27.
     */
    fun loadJavaBasicContent(){
        var contentBasic = readContentAsset(22)
        var newHomes = Gson().fromJson(contentBasic, object : TypeToken<List<HomeContent?>?>() {}.type) as List<HomeContent?>
        for (home in newHomes!!){
            ContentStore().insertHome(home)
        }
    }

    fun loadJavaFundamentalContent(){
        var contentFundamental = readContentAsset(23)
        var newHomes = Gson().fromJson(contentFundamental, object : TypeToken<List<HomeContent?>?>() {}.type) as List<HomeContent?>
        for (home in newHomes!!){
            ContentStore().insertHome(home)
        }
    }

    fun loadJavaAdvancedContent(){
        var contentAdvanced = readContentAsset(24)
        var newHomes = Gson().fromJson(contentAdvanced, object : TypeToken<List<HomeContent?>?>() {}.type) as List<HomeContent?>
        for (home in newHomes!!){
            ContentStore().insertHome(home)
        }
    }

    fun loadAndroidBasicContent(){
        var contentBasic = readContentAsset(25)
        var newHomes = Gson().fromJson(contentBasic, object : TypeToken<List<HomeContent?>?>() {}.type) as List<HomeContent?>
        for (home in newHomes!!){
            ContentStore().insertHome(home)
        }
    }

    fun loadAndroidFundamentalContent(){
        var contentFundamental = readContentAsset(26)
        var newHomes = Gson().fromJson(contentFundamental, object : TypeToken<List<HomeContent?>?>() {}.type) as List<HomeContent?>
        for (home in newHomes!!){
            ContentStore().insertHome(home)
        }
    }

    fun loadAndroidAdvancedContent(){
        var contentAdvanced = readContentAsset(27)
        var newHomes = Gson().fromJson(contentAdvanced, object : TypeToken<List<HomeContent?>?>() {}.type) as List<HomeContent?>
        for (home in newHomes!!){
            ContentStore().insertHome(home)
        }
    }


    /**
     * Index 4 is milestone.json. It is parsed as MileStoneModel entries, and each entry is passed
     * to insertMileStone.
     */
    fun loadMileStoneContent(){
        var _milestones = readContentAsset(4)
        var mileStoneModels = Gson().fromJson(_milestones, object : TypeToken<List<MileStoneModel?>?>() {}.type) as List<MileStoneModel?>
        for (home in mileStoneModels!!){
            ContentStore().insertMileStone(home)
        }
    }

    /**
     * Index 1 is superhero.json. It is parsed as BadgeItem entries, and each entry is passed to
     * insertAchievement.
     */
    fun loadSuperHeroContent(){
        var _achivements = readContentAsset(1)
        var achievements = Gson().fromJson(_achivements, object : TypeToken<List<Achievement?>?>() {}.type) as List<Achievement?>
        for (home in achievements!!){
            ContentStore().insertAchievement(home)
        }
    }

    /**
     * Index 6 holds one BackSupport object with three optional lists. Each element is inserted
     * with only its own argument slot filled and the other two set to null: subtosub items go
     * first, then modulesplit, then subtomodule. A null object or a missing list is skipped.
     */
    fun loadbacksupportcontent (){
        var _backsupport = readContentAsset(6)
        var backSupports = Gson().fromJson(_backsupport, object : TypeToken<BackSupport?>() {}.type) as BackSupport?
        backSupports?.let {
            it.subtosub?.forEach {
                ContentStore().insertBackSupport(it,null,null)
            }
            it.modulesplit?.forEach {
                ContentStore().insertBackSupport(null,it,null)
            }
            it.subtomodule?.forEach {
                ContentStore().insertBackSupport(null,null,it)
            }
        }

    }

    /**
     * Behaves like readAssetText, except that an IOException is logged through Timber. Returns
     * null when the asset is missing.
     */
    private fun readAssetPath(assetPath: String): String? {
        var json: String?
        try {
            val inputStream = App.appContext.assets.open(assetPath)

            // byte buffer into a string
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charset.forName("UTF-8"))
        }catch (ex: IOException){
            Timber.d(ex)
            return null
        }
        return json
    }

    /**
     * Runs only when FirebaseClient reports a current user. It deletes the default Realm file,
     * then reloads the base courses, achievements, back-support data, Python challenges and
     * milestones. Realm.deleteRealm throws if any instance of that Realm is still open. Any
     * exception is logged under the CallSync tag, and the steps after the failing one do not run.
     */
    fun clearData() {
        if (FirebaseClient.getInstance().currentUser != null){
            try {
                // If no default configuration has been set, nothing is deleted or reloaded.
                val config = Realm.getDefaultConfiguration()
                if (config != null) {
                    Realm.deleteRealm(config)
                    loadBasicContent()
                    loadFundamentalContent()
                    loadProblemSolvingContent()
                    loadDsContent()


                    loadSuperHeroContent()
                    loadbacksupportcontent()

                    loadPythonChallenges()
                    loadMileStoneContent()
                }
            }catch (e: Exception){
                val logger = Timber.tag("CallSync")
                logger.d("ClearData: %s", e.message)
            }

        }
    }

    /**
     * Opens the default Realm, removes all Universe objects in one write transaction, and closes
     * the instance in finally even if the transaction throws.
     */
    fun clearRealmDatabase() {
        val realm = Realm.getDefaultInstance()
        try {
            realm!!.executeTransaction { realm1 ->
                clearRealmModels(realm1)
            }
        } finally {
            realm?.close()
        }
    }

    /**
     * These challenge ids are loaded one by one in setUpDatabase. Each must have a case in
     * getChallengeFileName, or it is skipped.
     */
    private val solidityChallengeIds  = arrayOf(
        "blch_recap_c1",
        "blch_intro_solidity_c1",
        "blch_intro_solidity_c2",
        "blch_solidity_programming_1_c1",
        "blch_solidity_programming_1_c2",
        "blch_solidity_programming_2_c1",
        "blch_solidity_programming_2_c2",
        "blch_solidity_core_c1",
        "blch_solidity_core_c2"
    )


    /**
     * Maps a solidity or django challenge id to its asset path. Any other id returns null, which
     * callers treat as nothing to load.
     */
    fun getChallengeFileName(challengeId: String) : String? {
        return when(challengeId){
            "blch_recap_c1" -> "solidity/blockchain_recap_c1.json"
            "blch_intro_solidity_c1" -> "solidity/introduction_solidity_c1.json"
            "blch_intro_solidity_c2" -> "solidity/introduction_solidity_c2.json"
            "blch_solidity_programming_1_c1" -> "solidity/solidity_programming_1_c1.json"
            "blch_solidity_programming_1_c2" -> "solidity/solidity_programming_1_c2.json"
            "blch_solidity_programming_2_c1" -> "solidity/solidity_programming_2_c1.json"
            "blch_solidity_programming_2_c2" -> "solidity/solidity_programming_2_c2.json"
            "blch_solidity_core_c1" -> "solidity/solidity_core_c1.json"
            "blch_solidity_core_c2" -> "solidity/solidity_core_c2.json"
            "python_intro_django_c1" -> "django/introduction_to_django_c1.json"
            "python_django_inside_project_c1" -> "django/inside_django_project_c1.json"
            "python_django_inside_project_c2" -> "django/inside_django_project_c2.json"
            else -> null
        }
    }


    /**
     * The django challenge ids; all three map to django/ assets in getChallengeFileName.
     */
    private val djangoChallengeIds  = arrayOf(
        "python_intro_django_c1",
        "python_django_inside_project_c1",
        "python_django_inside_project_c2",
    )

    private val djangoChallengeList  = arrayOf(
        "python_intro_django_c1",
        "python_django_inside_project_c1",
        "python_django_inside_project_c2",
    )

    /**
     * Lists the challenge ids for a Java galaxy name, and each id is also the file stem under
     * javanew/. Unknown names return an empty list. For example, java_gear_up leads to reads of
     * java_gear_up_c1.json and java_gear_up_c2.json.
     */
    fun getJavaGalaxyChallenges(galaxyName: String) : List<String> {
        return when(galaxyName){
            "java_oop_rally" -> listOf("java_oop_rally_c1", "java_oop_rally_c2")
            "java_oop_world" -> listOf("java_oop_world_c1", "java_oop_world_c2")
            "java_basic_blast"  -> listOf("java_basic_blast_c1", "java_basic_blast_c2")
            "java_misc_java" -> listOf("java_misc_java_c1")
            "java_gear_up" -> listOf("java_gear_up_c1", "java_gear_up_c2")
            "java_java_made_easy" -> listOf("java_java_made_easy_c1")
            "java_level_up" -> listOf("java_level_up_c1", "java_level_up_c2")
            else -> listOf()
        }
    }

    /**
     * The React challenge ids; each one is read directly from react/<id>.json.
     */
    private val reactChallengeIds  = arrayOf(
        "time_to_react_c1",
        "basic_of_react_js_c1",
        "basic_of_react_js_c2",
        "basic_of_react_js_c3",
        "fundamental_of_react_c1",
        "fundamental_of_react_c2",
        "react_router_c1",
    )

    private val promptChallengeIds  = arrayOf(
        "prompt_intro_c1",
        "prompt_intro_c2",
        "prompt_deep_dive_c1",
        "prompt_basic_c1",
        "prompt_generative_ai_c1",
        "prompt_generative_ai_c2",
    )

}
