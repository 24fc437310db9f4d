/*
 * Builds and serves a fixed, in-app catalog of courses (universes), their chapter-key-to-title
 * maps, and two question-to-answer FAQ tables, all held on one singleton. The static initializer
 * creates the singleton first, because the universe list needs its instance method loadDetails to
 * read description strings through App.getAppContext(). Chapter maps are rebuilt on every call.
 * The lookup methods turn a chapter key into its course slug, a slug into chapter maps, icons and
 * titles, a title back into a slug, and a remote-config universe into a PRO/FREE/UPCOMING/NONE
 * tag. countCompleted combines the flattened chapter keys with counts from a ProgressRepository to
 * get a number of completed chapters.
 */
package app.universe;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.aldario.galvotro.App;
import com.aldario.galvotro.R;
import com.aldario.galvotro.data.models.remoteconfig.UniverseTag;
import com.aldario.galvotro.data.servercontent.universe.CourseType;
import com.aldario.galvotro.data.servercontent.universe.Universe;

import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.progress.ProgressRepository;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/**
 * Stateless apart from its static fields. Callers reach it through instance, since the constructor
 * is private.
 */
public final class CourseCatalog {

    public static final int limit = 8;
    /**
     * Assigned in the static block before any universe is built, so the loadDetails calls made
     * during that block already have an instance to run on.
     */
    public static final CourseCatalog instance;
    /**
     * Fixed at class load and never reassigned. getUniverses returns this same list to every
     * caller.
     */
    private static final List<Universe> universes;
    /**
     * Keyed by question text, with the answer as value. getPremiumFaqs hands out this very map, so
     * a change made by one caller is seen by all others.
     */
    private static final HashMap<String, String> premiumFaqs;
    /**
     * Keyed by question text, with the answer as value, like premiumFaqs.
     */
    private static final HashMap<String, String> privacyFaqs;

    static {
        // The order matters. loadDetails is an instance method, and every universe below calls it,
        // so the catalog object must exist before universes is filled.
        CourseCatalog catalog = new CourseCatalog();
        instance = catalog;

        // Fifteen entries, with the slug passed twice and the display title third. The five
        // entries with true as the fourth argument (solidity, ethical_hacking, mobile,
        // videoPython, videoWebDev) are the same five slugs that tagFor marks PRO. Every
        // description comes from loadDetails, so App.getAppContext() must return a usable context
        // the first time this class is touched.
        Universe[] universeArray = new Universe[15];
        universeArray[0] = new Universe("python", "python", "Python Programming: Beginners To Advanced", false, catalog.loadDetails("python", App.getAppContext()), "", 0, "", CollectionsKt.emptyList(), CourseType.NORMAL, false);
        universeArray[1] = new Universe("react", "react", "The Ultimate React JS Tutorial", false, catalog.loadDetails("react", App.getAppContext()), "", 0, "", CollectionsKt.emptyList(), CourseType.NORMAL, false);
        universeArray[2] = new Universe("java", "java", "Java Programming Made Easy", false, catalog.loadDetails("java", App.getAppContext()), "", 0, "", CollectionsKt.emptyList(), CourseType.NORMAL, false);
        universeArray[3] = new Universe("robotics", "robotics", "Robotics Ninja: Build Your Own Robot", false, catalog.loadDetails("robotics", App.getAppContext()), "", 0, "", CollectionsKt.emptyList(), CourseType.NORMAL, false);
        universeArray[4] = new Universe("django", "django", "Back-end Development with Django", false, catalog.loadDetails("django", App.getAppContext()), "", 0, "", CollectionsKt.emptyList(), CourseType.NORMAL, false);
        universeArray[5] = new Universe("blockchain", "blockchain", "Blockchain & Crypto Course", false, catalog.loadDetails("blockchain", App.getAppContext()), "", 0, "", CollectionsKt.emptyList(), CourseType.NORMAL, false);
        universeArray[6] = new Universe("solidity", "solidity", "Solidity Programming For Blockchain Development", true, catalog.loadDetails("solidity", App.getAppContext()), "", 0, "", CollectionsKt.emptyList(), CourseType.NORMAL, false);
        universeArray[7] = new Universe("ethical_hacking", "ethical_hacking", "Ethical Hacking Course", true, catalog.loadDetails("ethical_hacking", App.getAppContext()), "", 0, "", CollectionsKt.emptyList(), CourseType.NORMAL, false);
        universeArray[8] = new Universe("web", "web", "Complete Web Development", false, catalog.loadDetails("web", App.getAppContext()), "", 0, "", CollectionsKt.emptyList(), CourseType.NORMAL, false);
        universeArray[9] = new Universe("c_programming", "c_programming", "C Programming", false, catalog.loadDetails("c_programming", App.getAppContext()), "", 0, "", CollectionsKt.emptyList(), CourseType.NORMAL, false);
        universeArray[10] = new Universe("c_plus", "c_plus", "C++ Programming", false, catalog.loadDetails("c_plus", App.getAppContext()), "", 0, "", CollectionsKt.emptyList(), CourseType.NORMAL, false);
        universeArray[11] = new Universe("mobile", "mobile", "Mobile App: Start To Publish", true, catalog.loadDetails("mobile", App.getAppContext()), "", 0, "", CollectionsKt.emptyList(), CourseType.NORMAL, false);
        // The last three entries are the only ones built with CourseType.VIDEO. Their titles are
        // exactly the three strings isVideoCourse accepts, so renaming one here means changing it
        // there too.
        universeArray[12] = new Universe("videoPython", "videoPython", "Python In One Night Video Course", true, catalog.loadDetails("videoPython", App.getAppContext()), "", 0, "", CollectionsKt.emptyList(), CourseType.VIDEO, false);
        universeArray[13] = new Universe("videoYtProject", "videoYtProject", "25+ Python Magic Projects", false, catalog.loadDetails("videoYtProject", App.getAppContext()), "", 0, "", CollectionsKt.emptyList(), CourseType.VIDEO, false);
        universeArray[14] = new Universe("videoWebDev", "videoWebDev", "Complete Web Development Video Course", true, catalog.loadDetails("videoWebDev", App.getAppContext()), "", 0, "", CollectionsKt.emptyList(), CourseType.VIDEO, false);
        // The array order is the order getUniverses exposes to its callers.
        universes = CollectionsKt.listOf(universeArray);

        kotlin.Pair[] pairs = new kotlin.Pair[]{TuplesKt.to("What do we use your name for?", "We use your name to display your profile, position in the leaderboard, forum posts, replies, etc."), TuplesKt.to("What is the purpose of email usage?", "We use your email address to identify your account. This helps us to store your progress. And if needed, we may send you a confirmation email. Besides, we might email you your learning progress."), TuplesKt.to("How do we showcase your city and country names?", "You may provide the name of your city and the name of your country. This information is optional. We use the city name and country name of a user profile to display the user's ranking among all other users from the same city or country."), TuplesKt.to("How is content personalized without gender preference?", "We believe in personalization. Hence, we customize content based on your gender preference. If you don’t share your gender preference, we provide you with gender-neutral content."), TuplesKt.to("How do we ensure seamless progress?", "We store your app usage data so that you can start from the same place you left last time. Also, if you want to continue using your account from a different device, we can store your progress. If you wish, you can clear all your progress through settings."), TuplesKt.to("What are the content generation rules?", "When generating content in CodeNest, every user is required to adhere to the following rules:\n\n- The individual or profile responsible for creating content in the forum or any section within the app is solely accountable for the generated content.\n- Any post or reply containing sexual content, hate speech, violence, bullying, harassment, threats, or personal attacks will be promptly removed without prior notification.\n- Any post or reply that promotes or discloses the personal information of the individual who posted it or any other person will be immediately removed.\n- CodeNest reserves the right to issue warnings, remove content, or terminate user accounts in case of policy or terms of use violations."), TuplesKt.to("Which permissions do we request?", "Camera: We require access to your camera solely to allow you to set a profile picture. Once your profile picture is placed, we do not access your camera.\n\nStorage: We need access to your device's storage to provide offline support and store your progress. We currently hold the code on your device when you create a code project.\n\nPhotos/Media/Files: This permission is requested when you wish to download a certificate onto your device.\n\nFurthermore, our app requires the following permissions for optimal functionality:\n\n- Receive data from the Internet\n- Read Google service configuration\n- Run at startup\n- Control vibration\n- View network connections\n- Full network access\n- Prevent the device from sleeping")};
        // hashMapOf builds a java.util.HashMap, so iterating these questions gives no defined
        // order, not the order written above.
        privacyFaqs = MapsKt.hashMapOf(pairs);
        pairs = new kotlin.Pair[]{TuplesKt.to("Why is Grandma not giving us Pro (Premium) for free?", "Our team brainstorms, writes, plans, designs and develops and maintains the whole app for you. And Grandma feeds them. She needs money to feed them and you support her feeding us. She also has server storage and maintenance costs to look after."), TuplesKt.to("Facing issues with purchasing?", "If you need any help or are facing any issues with purchasing, please email us at support@codenest.example and we\\'ll get back to you sooner than Flash."), TuplesKt.to("What happens to my premium subscription if I change or format (reset) my phone", "As long as you are using the same Google account on another device, you\\'ll have premium access. You can email us at support@codenest.example if you need our assistance.")};
        // The same pairs array variable is reused for the premium questions. The privacy map was
        // already built from the earlier array, so it is unaffected.
        premiumFaqs = MapsKt.hashMapOf(pairs);
    }

    /**
     * Private, so the instance assigned in the static block is the only CourseCatalog.
     */
    private CourseCatalog() {
    }

    /**
     * Gathers every chapter key from the twelve maps of allChapterMaps, in that method's order
     * (python first, react last), and drops keys that contain "playground". Duplicates are kept: a
     * key present in several maps, such as cert_fundamental, appears once per map, nine times in
     * all. That gives 111 keys from the maps as written, against 103 distinct keys in
     * getAllChapters.
     */
    public final List<String> getChapterKeys() {
        Map<String, String>[] maps = allChapterMaps();
        // One inner list per map. Sizing by maps.length only sets the outer list's capacity.
        Collection collection = new ArrayList(maps.length);

        for (Map<String, String> map : maps) {
            String[] keys = map.keySet().toArray(new String[0]);
            Collection filtered = new ArrayList();

            // playground entries are not counted as chapters
            for (String key : keys) {
                // The match ignores case, so "Playground", "PLAYGROUND" and "my_playground_x" are
                // all left out.
                if (!StringsKt.contains(key, "playground", true)) {
                    filtered.add(key);
                }
            }

            // Each map's filtered keys stay grouped, and flatten below joins the groups in array
            // order, keeping each map's own key order.
            collection.add(filtered);
        }

        return CollectionsKt.flatten(collection);
    }

    /**
     * Compares against display titles, not slugs. The match is exact and case-sensitive, so
     * "videoPython" or a title with extra spaces gives false, and a null name also gives false
     * through Objects.equals.
     */
    public final boolean isVideoCourse(String name) {
        return Objects.equals(name, "Python In One Night Video Course") || Objects.equals(name, "25+ Python Magic Projects") || Objects.equals(name, "Complete Web Development Video Course");
    }

    /**
     * Goes through getChapterKeys, duplicates included, and counts a key when
     * countCompletedByContent is at least countCompletedByContentFull for it. The result is
     * therefore between 0 and the number of keys returned (111 with the maps as written).
     */
    public final int countCompleted(ProgressRepository realmService) {
        int count = 0;

        for (String key : this.getChapterKeys()) {
            // Uses >= rather than ==, so a key where both counts are 0 counts as completed. For
            // example, 0 >= 0 adds one, while 3 >= 5 adds nothing. Each cert_fundamental
            // occurrence is checked, and counted, separately.
            if (realmService.countCompletedByContent(key) >= realmService.countCompletedByContentFull(key)) {
                count++;
            }
        }

        return count;
    }

    /**
     * Key to display title for the web course. Like every chapter method below, it builds a new
     * map on each call, so callers that look it up several times rebuild it each time.
     */
    private final Map<String, String> webChapters() {
        return MapsKt.mapOf(TuplesKt.to("worldofweb", "World Of Web"), TuplesKt.to("htmlbegins", "HTML Begins"), TuplesKt.to("htmlstage2", "HTML: Stage 2"), TuplesKt.to("htmlstage3", "HTML : Stage 3"), TuplesKt.to("html5", "HTML 5"), TuplesKt.to("worldofstyling", "World of Styling"), TuplesKt.to("cssstage2", "CSS: Stage 2"), TuplesKt.to("webproject1", "Project: Portfolio"), TuplesKt.to("bootstrap", "Bootstrap Overview"), TuplesKt.to("jsthebrain", "JS: The Brain"), TuplesKt.to("jsstage1", "JS: Stage 1"), TuplesKt.to("jsstage2", "JS: Stage 2"), TuplesKt.to("jsstage3", "JS: Stage 3"), TuplesKt.to("dom", "DOM"), TuplesKt.to("modernjs", "Modern JS"), TuplesKt.to("jsproject1", "JS Project: Form Validation"), TuplesKt.to("jsdsa", "JavaScript Data Structures"), TuplesKt.to("cert_fundamental", "Certificate"));
    }

    /**
     * The full python course. Its first fourteen entries equal pythonCoreChapters, and it adds the
     * AI and ML chapters plus cert_all, not cert_fundamental.
     */
    private final Map<String, String> pythonChapters() {
        return MapsKt.mapOf(TuplesKt.to("basic", "Basic Concepts"), TuplesKt.to("fundamental", "Fundamentals"), TuplesKt.to("pbs", "Problem Solving"), TuplesKt.to("ds", "Data Structure"), TuplesKt.to("oop", "OOP"), TuplesKt.to("algorithm", "Algorithm"), TuplesKt.to("byog", "Build Game"), TuplesKt.to("db", "Database"), TuplesKt.to("pymdt", "More Data Types"), TuplesKt.to("pyhandling", "Handling"), TuplesKt.to("pyadvanced", "Advanced"), TuplesKt.to("pygui", "GUI"), TuplesKt.to("pymodule", "Modules"), TuplesKt.to("pynetworking", "Networking"), TuplesKt.to("pyworldai", "World of AI"), TuplesKt.to("pyml", "Machine Learning"), TuplesKt.to("pyforml", "Python for ML"), TuplesKt.to("pysupervised", "Supervised Learning"), TuplesKt.to("pyunsupervised", "Unsupervised Learning"), TuplesKt.to("cert_all", "Certificates"));
    }

    /**
     * The public subset of pythonChapters that stops at pynetworking. allChapterMaps,
     * getAllChapters, toUniverseSlug and getChaptersFor do not read it, so keys added here alone
     * are not counted or resolved by them.
     */
    public final Map<String, String> pythonCoreChapters() {
        return MapsKt.mapOf(TuplesKt.to("basic", "Basic Concepts"), TuplesKt.to("fundamental", "Fundamentals"), TuplesKt.to("pbs", "Problem Solving"), TuplesKt.to("ds", "Data Structure"), TuplesKt.to("oop", "OOP"), TuplesKt.to("algorithm", "Algorithm"), TuplesKt.to("byog", "Build Game"), TuplesKt.to("db", "Database"), TuplesKt.to("pymdt", "More Data Types"), TuplesKt.to("pyhandling", "Handling"), TuplesKt.to("pyadvanced", "Advanced"), TuplesKt.to("pygui", "GUI"), TuplesKt.to("pymodule", "Modules"), TuplesKt.to("pynetworking", "Networking"));
    }

    /**
     * Mobile course chapters. Ends with the shared cert_fundamental key, which toUniverseSlug
     * resolves to "web" because the web map is checked first.
     */
    private final Map<String, String> mobileChapters() {
        return MapsKt.mapOf(TuplesKt.to("javabs", "Basic"), TuplesKt.to("javafs", "Fundamental"), TuplesKt.to("javaoop", "Java OOP"), TuplesKt.to("andbs", "Android Basic"), TuplesKt.to("andfun", "Android Fundamental"), TuplesKt.to("andadv", "Android Advanced"), TuplesKt.to("cert_fundamental", "Certificate"));
    }

    private final Map<String, String> reactChapters() {
        return MapsKt.mapOf(TuplesKt.to("time_to_react", "Time to React"), TuplesKt.to("basic_of_react_js", "Basic of React JS"), TuplesKt.to("fundamental_of_react", "Fundamental of React"), TuplesKt.to("react_router", "React Router"), TuplesKt.to("cert_fundamental", "Certificate"));
    }

    private final Map<String, String> javaChapters() {
        return MapsKt.mapOf(TuplesKt.to("java_java_made_easy", "Java Universe"), TuplesKt.to("java_gear_up", "Gearing Up Java"), TuplesKt.to("java_basic_blast", "Basics Blast"), TuplesKt.to("java_level_up", "Level Up Java"), TuplesKt.to("java_oop_world", "OOP World"), TuplesKt.to("java_oop_rally", "OOP Rally"), TuplesKt.to("java_misc_java", "Miscellaneous Java"), TuplesKt.to("cert_fundamental", "Certificate"));
    }

    /**
     * Robotics and django have no certificate entry, so their key lists hold only their own
     * chapters.
     */
    private final Map<String, String> roboticsChapters() {
        return MapsKt.mapOf(TuplesKt.to("robotics_fundamental", "Fundamentals of Robotics"), TuplesKt.to("robotics_ardunio_crash", "Arduino Crash Course"), TuplesKt.to("robotics_snail_robot", "Oh My Snail - (Snail Robot)"), TuplesKt.to("robotics_cyborg_plant", "Cyborg Plant- (Self Watering Plant)"));
    }

    /**
     * Keys carry a python_ prefix, but toUniverseSlug still maps them to "django", because the
     * python map holds none of them.
     */
    private final Map<String, String> djangoChapters() {
        return MapsKt.mapOf(TuplesKt.to("python_intro_django", "Intro to Django Web Framework"), TuplesKt.to("python_django_inside_project", "Inside a Django Project"), TuplesKt.to("python_django_advanced", "Advanced Python for Django"), TuplesKt.to("python_django_to_do_app", "To do app"));
    }

    private final Map<String, String> blockchainChapters() {
        return MapsKt.mapOf(TuplesKt.to("bcabout", "All About Blockchain"), TuplesKt.to("bcdiving", "Diving Into Blockchain"), TuplesKt.to("bcexploring", "Exploring Cryptocurrencies"), TuplesKt.to("bccreate", "Create Your Cryptocurrency"), TuplesKt.to("bceth", "World of Ethereum"), TuplesKt.to("bcnfts", "NFTs"), TuplesKt.to("cert_fundamental", "Certificate"));
    }

    private final Map<String, String> solidityChapters() {
        return MapsKt.mapOf(TuplesKt.to("blch_recap", "Blockchain Recap"), TuplesKt.to("blch_intro_solidity", "Introduction to Solidity"), TuplesKt.to("blch_solidity_programming_1", "Solidity Programming: 1"), TuplesKt.to("blch_solidity_programming_2", "Solidity Programming: 2"), TuplesKt.to("blch_solidity_core", "Core Concepts"), TuplesKt.to("blch_solidity_mini_project", "Mini Project: Sending Ethereum"), TuplesKt.to("cert_fundamental", "Certificate"));
    }

    private final Map<String, String> ethicalHackingChapters() {
        return MapsKt.mapOf(TuplesKt.to("ehhacksbegin", "Hacks Begin"), TuplesKt.to("ehassessment", "Assessment"), TuplesKt.to("ehscanning", "Scanning"), TuplesKt.to("ehattacks", "Attacks"), TuplesKt.to("ehexploring", "Exploring Hacking"), TuplesKt.to("ehadvanced", "Advanced"), TuplesKt.to("ehiot", "IoT and Cloud"), TuplesKt.to("cert_fundamental", "Certificate"));
    }

    private final Map<String, String> cChapters() {
        return MapsKt.mapOf(TuplesKt.to("cgetstart", "Getting Started"), TuplesKt.to("cbcon", "Basic Concepts"), TuplesKt.to("cfun", "Fundamentals"), TuplesKt.to("cadv", "Advanced"), TuplesKt.to("cstring", "Strings"), TuplesKt.to("ccore", "Core"), TuplesKt.to("clibs", "C Libraries"), TuplesKt.to("cpbs", "Problem Solving"), TuplesKt.to("ccompp", "Competitive Programming"), TuplesKt.to("cds", "Data Structure"), TuplesKt.to("calgo", "Algorithms"), TuplesKt.to("cert_fundamental", "Certificate"));
    }

    private final Map<String, String> cppChapters() {
        return MapsKt.mapOf(TuplesKt.to("cphello", "Hello C++"), TuplesKt.to("cpbasic", "The Basics"), TuplesKt.to("cpfun", "Fundamentals"), TuplesKt.to("cpcore", "C++ Core"), TuplesKt.to("cpcconcept", "C Concepts"), TuplesKt.to("cppbs", "Problem Solving"), TuplesKt.to("cpoop", "OOP"), TuplesKt.to("cpfile", "Files"), TuplesKt.to("cpds", "Data Structure"), TuplesKt.to("cpalgo", "Algorithms"), TuplesKt.to("cert_fundamental", "Certificate"));
    }

    /**
     * Fixes the order used by getChapterKeys: python, web, mobile, C, C++, ethical hacking,
     * blockchain, solidity, robotics, django, java, react. pythonCoreChapters is left out. A new
     * course's chapter method must be added here to be counted.
     */
    private final Map<String, String>[] allChapterMaps() {
        Map<String, String>[] maps = new Map[]{this.pythonChapters(), this.webChapters(), this.mobileChapters(), this.cChapters(), this.cppChapters(), this.ethicalHackingChapters(), this.blockchainChapters(), this.solidityChapters(), this.roboticsChapters(), this.djangoChapters(), this.javaChapters(), this.reactChapters()};
        return maps;
    }

    // Description text of a universe, looked up from string resources by slug
    private final String loadDetails(String slug, Context context) {
        // Any slug outside these cases, including a title or a mistyped slug, yields "" rather
        // than an exception. context must not be null, since every matched case calls getString on
        // it.
        return switch (slug) {
            case "videoYtProject" -> context.getString(R.string.video_web);
            case "c_plus" -> context.getString(R.string.c_plus);
            case "django" -> context.getString(R.string.django);
            case "mobile" -> context.getString(R.string.mobile);
            case "python" -> context.getString(R.string.python);
            case "robotics" -> context.getString(R.string.robotics);
            case "web" -> context.getString(R.string.web);
            case "java" -> context.getString(R.string.java_universe_details);
            case "react" -> context.getString(R.string.react_universe_details);
            case "videoPython" -> context.getString(R.string.video_python);
            case "ethical_hacking" -> context.getString(R.string.ethical_hacking);
            case "videoWebDev" -> context.getString(R.string.video_web);
            case "blockchain" -> context.getString(R.string.block_chain);
            case "c_programming" -> context.getString(R.string.c_programming);
            case "solidity" -> context.getString(R.string.solidity);
            // No universe built in the static block uses this slug. It only matters to callers
            // passing "prompt_engg" directly.
            case "prompt_engg" -> context.getString(R.string.prompt_engg_universe_details);
            default -> "";
        };
    }

    /**
     * Merges all twelve chapter maps with Kotlin's plus, which copies into a new insertion-ordered
     * map where later maps overwrite earlier values for the same key. Every duplicate key here is
     * cert_fundamental with the value "Certificate", so overwriting changes nothing, and the
     * result holds 103 distinct keys. Later maps cannot remove a key, and pythonCoreChapters is
     * not included.
     */
    public final Map<String, String> getAllChapters() {
        Map allChapters = MapsKt.plus(
                MapsKt.plus(
                        MapsKt.plus(
                                MapsKt.plus(
                                        MapsKt.plus(
                                                MapsKt.plus(
                                                        MapsKt.plus(
                                                                MapsKt.plus(
                                                                        MapsKt.plus(
                                                                                MapsKt.plus(
                                                                                        MapsKt.plus(
                                                                                                webChapters(), javaChapters()
                                                                                        ), djangoChapters()
                                                                                ), roboticsChapters()
                                                                        ), solidityChapters()
                                                                ), mobileChapters()
                                                        ), cChapters()
                                                ), cppChapters()
                                        ), ethicalHackingChapters()
                                ), pythonChapters()
                        ), blockchainChapters()
                ), reactChapters()
        );
        return allChapters;
    }

    /**
     * Returns the static map itself.
     */
    public final HashMap<String, String> getPremiumFaqs() {
        return premiumFaqs;
    }

    /**
     * Returns the shared list built in the static block, in its array order.
     */
    public final List<Universe> getUniverses() {
        return universes;
    }

    /**
     * Looks the name up among drawable resources of the calling activity's package. Android
     * returns 0 when no drawable has that name, so callers should check for 0 before using the id.
     */
    public final int getDrawableResId(String image, Activity context) {
        return context.getResources().getIdentifier(image, "drawable", context.getPackageName());
    }

    /**
     * Slug to chapter map. Any slug not listed, such as "videoPython", "prompt_engg" or "", falls
     * back to the python chapters rather than an empty map. A null slug throws a
     * NullPointerException, since a Java switch on a null String does.
     */
    public final Map<String, String> getChaptersFor(String courseName) {
        return switch (courseName) {
            case "web" -> this.webChapters();
            case "mobile" -> this.mobileChapters();
            case "ethical_hacking" -> this.ethicalHackingChapters();
            case "python" -> this.pythonChapters();
            case "react" -> this.reactChapters();
            case "java" -> this.javaChapters();
            case "robotics" -> this.roboticsChapters();
            case "django" -> this.djangoChapters();
            case "blockchain" -> this.blockchainChapters();
            case "solidity" -> this.solidityChapters();
            case "c_programming" -> this.cChapters();
            case "c_plus" -> this.cppChapters();
            default -> this.pythonChapters();
        };
    }

    /**
     * Chapter key to course slug. Maps are checked in a fixed order (web, mobile, C, C++, ethical
     * hacking, python, blockchain, solidity, robotics, django, java, react), and the first map
     * containing the key wins. For example, "pyml" becomes "python", and the shared
     * "cert_fundamental" always becomes "web". A key found in no map is returned unchanged, so a
     * slug passed in comes back as itself.
     */
    public final String toUniverseSlug(String galaxy) {
        if (this.webChapters().containsKey(galaxy)) {
            galaxy = "web";
        } else if (this.mobileChapters().containsKey(galaxy)) {
            galaxy = "mobile";
        } else if (this.cChapters().containsKey(galaxy)) {
            galaxy = "c_programming";
        } else if (this.cppChapters().containsKey(galaxy)) {
            galaxy = "c_plus";
        } else if (this.ethicalHackingChapters().containsKey(galaxy)) {
            galaxy = "ethical_hacking";
        } else if (this.pythonChapters().containsKey(galaxy)) {
            galaxy = "python";
        } else if (this.blockchainChapters().containsKey(galaxy)) {
            galaxy = "blockchain";
        } else if (this.solidityChapters().containsKey(galaxy)) {
            galaxy = "solidity";
        } else if (this.roboticsChapters().containsKey(galaxy)) {
            galaxy = "robotics";
        } else if (this.djangoChapters().containsKey(galaxy)) {
            galaxy = "django";
        } else if (this.javaChapters().containsKey(galaxy)) {
            galaxy = "java";
        } else if (this.reactChapters().containsKey(galaxy)) {
            galaxy = "react";
        }

        return galaxy;
    }

    /**
     * Key to display title within one course. For example, ("python", "pyml") gives "Machine
     * Learning" and ("python", "xyz") gives "xyz". An unknown course slug also returns the key
     * unchanged. Each matched case builds the course map twice, once for the null check and once
     * for the value.
     */
    public final String resolveChapterName(String courseName, String contentType) {
        return switch (courseName) {
            case "web" -> this.webChapters().get(contentType) != null ? this.webChapters().get(contentType) : contentType;
            case "mobile" -> this.mobileChapters().get(contentType) != null ? this.mobileChapters().get(contentType) : contentType;
            case "ethical_hacking" -> this.ethicalHackingChapters().get(contentType) != null ? this.ethicalHackingChapters().get(contentType) : contentType;
            case "blockchain" -> this.blockchainChapters().get(contentType) != null ? this.blockchainChapters().get(contentType) : contentType;
            case "python" -> this.pythonChapters().get(contentType) != null ? this.pythonChapters().get(contentType) : contentType;
            case "django" -> this.djangoChapters().get(contentType) != null ? this.djangoChapters().get(contentType) : contentType;
            case "react" -> this.reactChapters().get(contentType) != null ? this.reactChapters().get(contentType) : contentType;
            case "java" -> this.javaChapters().get(contentType) != null ? this.javaChapters().get(contentType) : contentType;
            case "c_programming" -> this.cChapters().get(contentType) != null ? this.cChapters().get(contentType) : contentType;
            case "c_plus" -> this.cppChapters().get(contentType) != null ? this.cppChapters().get(contentType) : contentType;
            case "solidity" -> this.solidityChapters().get(contentType) != null ? this.solidityChapters().get(contentType) : contentType;
            case "robotics" -> this.roboticsChapters().get(contentType) != null ? this.roboticsChapters().get(contentType) : contentType;
            default -> contentType;
        };
    }

    /**
     * Unlisted slugs, including the video slugs and "", get the web development icon. "kotlin"
     * shares the mobile icon, and "django" uses the python projects icon.
     */
    public final int getIconResId(String courseName) {
        return switch (courseName) {
            case "web" -> R.drawable.icon_web_development;
            case "mobile" -> R.drawable.icon_android_app_dev;
            case "ethical_hacking" -> R.drawable.icon_ethical;
            case "blockchain" -> R.drawable.icon_blockchain;
            case "python" -> R.drawable.icon_python;
            case "react" -> R.drawable.icon_react;
            case "java" -> R.drawable.icon_java;
            case "robotics" -> R.drawable.icon_robotics;
            case "kotlin" -> R.drawable.icon_android_app_dev;
            case "aws" -> R.drawable.icon_aws;
            case "c_programming" -> R.drawable.icon_c;
            case "django" -> R.drawable.icon_python_projects;
            case "c_plus" -> R.drawable.icon_c_plus;
            case "solidity" -> R.drawable.icon_solidity;
            default -> R.drawable.icon_web_development;
        };
    }

    /**
     * Slug to display title, with "" for any slug not listed. Some titles here, react's for one,
     * are not the same strings used in universes or accepted by getSlugNameFromFullName, so a
     * round trip through both methods is not guaranteed.
     */
    public final String getUniverseTitle(String slug) {
        return switch (slug) {
            case "web" -> "Complete Web Development";
            case "mobile" -> "Mobile App: Start To Publish";
            case "ethical_hacking" -> "Ethical Hacking Course";
            case "blockchain" -> "Blockchain & Crypto Course";
            case "python" -> "Python Programming: Beginners To Advanced";
            case "aws" -> "Aws Video Tutorial";
            case "react" -> "The Ultimate React JS";
            case "java" -> "Java Programming Made Easy";
            case "robotics" -> "Robotics Ninja: Build Your Own Robot";
            case "django" -> "Back-end Development with Django";
            case "solidity" -> "Solidity Programming For Blockchain Development";
            case "videoPython" -> "Python In One Night Video Course";
            case "videoWebDev" -> "Complete Web Development Video Course";
            case "c_programming" -> "C Programming";
            case "c_plus" -> "C++ Programming";
            case "prompt_engg" -> "Complete Guide to Prompt Engineering";
            case "videoYtProject" -> "25+ Python Magic Projects";
            default -> "";
        };
    }

    /**
     * The reverse of getUniverseTitle, but matched against exact, case-sensitive titles. Two
     * solidity titles both map to "solidity", and any other text, including "The Ultimate React
     * JS", gives "".
     */
    public final String getSlugNameFromFullName(String universe) {
        // Writes every lookup to the debug log under the tag "TAG". The string concatenation runs
        // even when the input is null, before the switch throws on it.
        Log.d("TAG", "getSlugNameFromFullName:  " + universe);

        return switch (universe) {
            case "Robotics Ninja: Build Your Own Robot" -> "robotics";
            case "Solidity Programming For Blockchain" -> "solidity";
            case "Java Programming Made Easy" -> "java";
            case "Blockchain & Crypto Course" -> "blockchain";
            case "Solidity Programming For Blockchain Development" -> "solidity";
            case "Complete Guide to Prompt Engineering" -> "prompt_engg";
            case "Aws Video Tutorial" -> "aws";
            case "The Ultimate React JS Tutorial" -> "react";
            case "C Programming" -> "c_programming";
            case "Python Programming: Beginners To Advanced" -> "python";
            case "C++ Programming" -> "c_plus";
            case "Complete Web Development" -> "web";
            case "25+ Python Magic Projects" -> "videoYtProject";
            case "Back-end Development with Django" -> "django";
            case "Python In One Night Video Course" -> "videoPython";
            case "Mobile App: Start To Publish" -> "mobile";
            case "Ethical Hacking Course" -> "ethical_hacking";
            case "Complete Web Development Video Course" -> "videoWebDev";
            default -> "";
        };
    }

    /**
     * Slug checks come first and ignore case, so a known slug gets its fixed tag whatever tag the
     * remote config sends, and "PYTHON" still gives FREE. Only slugs matching none of them fall
     * through to the config's own tag.
     */
    public final UniverseTag tagFor(com.aldario.galvotro.data.models.remoteconfig.Universe universe) {
        Log.d("TAG", "getTag:  " + universe.getSlug() + " ");
        String slug = universe.getSlug();
        UniverseTag tag;

        // The first five slugs checked all give PRO. The first match decides, so the order among
        // slugs only matters if one were listed twice.
        if (StringsKt.equals(slug, "ethical_hacking", true)) {
            tag = UniverseTag.PRO;
        } else if (StringsKt.equals(slug, "solidity", true)) {
            tag = UniverseTag.PRO;
        } else if (StringsKt.equals(slug, "videoPython", true)) {
            tag = UniverseTag.PRO;
        } else if (StringsKt.equals(slug, "videoWebDev", true)) {
            tag = UniverseTag.PRO;
        } else if (StringsKt.equals(slug, "mobile", true)) {
            tag = UniverseTag.PRO;
        } else if (StringsKt.equals(slug, "videoYtProject", true)) {
            tag = UniverseTag.FREE;
        } else if (StringsKt.equals(slug, "25+ Python Magic Projects", true)) {
            tag = UniverseTag.FREE;
        } else if (StringsKt.equals(slug, "python", true)) {
            tag = UniverseTag.FREE;
        } else if (StringsKt.equals(slug, "react", true)) {
            tag = UniverseTag.FREE;
        } else if (StringsKt.equals(slug, "java", true)) {
            tag = UniverseTag.FREE;
        } else if (StringsKt.equals(slug, "robotics", true)) {
            tag = UniverseTag.FREE;
        } else if (StringsKt.equals(slug, "django", true)) {
            tag = UniverseTag.FREE;
        } else if (StringsKt.equals(slug, "blockchain", true)) {
            tag = UniverseTag.FREE;
        } else if (StringsKt.equals(slug, "c_programming", true)) {
            tag = UniverseTag.FREE;
        } else if (StringsKt.equals(slug, "c_plus", true)) {
            tag = UniverseTag.FREE;
        } else if (StringsKt.equals(slug, "web", true)) {
            tag = UniverseTag.FREE;
        } else if (StringsKt.equals(slug, "prompt_engg", true)) {
            // For an unknown slug, the config tag is compared, ignoring case, against each enum
            // constant's toString, in the order UPCOMING, PRO, FREE. So "upcoming" maps to
            // UPCOMING.
            tag = UniverseTag.FREE;
        } else if (StringsKt.equals(universe.getTag(), UniverseTag.UPCOMING.toString(), true)) {
            // unknown slugs fall back to the tag sent with the remote config
            tag = UniverseTag.UPCOMING;
        } else if (StringsKt.equals(universe.getTag(), UniverseTag.PRO.toString(), true)) {
            tag = UniverseTag.PRO;
        } else if (StringsKt.equals(universe.getTag(), UniverseTag.FREE.toString(), true)) {
            tag = UniverseTag.FREE;
        } else {
            // Reached when the slug is unknown and the config tag matches none of the three
            // constants, such as an empty or misspelled tag. The result is NONE rather than an
            // exception.
            tag = UniverseTag.NONE;
        }

        return tag;
    }
}
