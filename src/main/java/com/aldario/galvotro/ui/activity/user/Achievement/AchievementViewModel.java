/*
 * Keeps the Compose state for the achievements screen: the list shown, the detail of one badge
 * (name, icon, indication), the selected filter and the selected position. The constructor reads
 * all achievements, the forum achievements and the badges from ProgressRepository, and it sets the
 * filter from the current galaxy. selectFilter and filterByPosition swap the shown list, mostly by
 * loading one course's badges from CourseCatalog chapters. Each course loader marks a badge active
 * when its id is in selectedIds. initialize() must run for ids and position to take effect: before
 * it, selectedIds is null and profileAchievements is empty.
 */
package com.aldario.galvotro.ui.activity.user.Achievement;

import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import com.aldario.galvotro.data.models.Achievement;
import com.aldario.galvotro.model.BadgeItem;
import com.aldario.galvotro.utils.PrefManager;

import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import timber.log.Timber;

import app.progress.ProgressRepository;

import kotlin.jvm.internal.Intrinsics;

import app.universe.CourseCatalog;

public final class AchievementViewModel extends ViewModel {

    /**
     * Replaced through setValue, but the Achievement objects inside it are changed in place by
     * setActive.
     */
    private MutableState<List<Achievement>> achievements;
    /**
     * Last "/" segment of an active badge's indication, or empty when the badge is inactive.
     */
    private MutableState<String> indication;
    private MutableState<String> icon;
    private MutableState<String> name;

    /**
     * Filter key to display label; the keys match the cases in selectFilter, including the
     * capitalised "Forum".
     */
    private HashMap<String, String> filterNames;

    private MutableState<String> selectedFilter;

    /**
     * Null until initialize(); while null, the course loaders leave every active flag as the
     * repository returned it.
     */
    private int[] selectedIds;

    /**
     * Empty until initialize() replaces it; shown by the default filter case and by the galaxy
     * fallback in filterByPosition.
     */
    private List<Achievement> profileAchievements = CollectionsKt.emptyList();
    private final ProgressRepository realmService;
    /**
     * Shown by the "Forum" filter and by positions 13 to 20; never flagged against selectedIds.
     */
    private List<Achievement> forumAchievements = new ArrayList<>();
    /**
     * Searched by initialize() for the badge whose id equals the selected position.
     */
    private List<? extends BadgeItem> achievementList = new ArrayList<>();

    private MutableState<Integer> selectedPosition;

    private final PrefManager prefManager;

    /**
     * Read once from PrefManager here and never refreshed during this ViewModel's life.
     */
    private final String currentGalaxy;

    /**
     * Only the filter key follows the galaxy here; the shown list stays the full repository list
     * until selectFilter or initialize changes it.
     */
    @Inject
    public AchievementViewModel(
            PrefManager prefManager, ProgressRepository realmService
    ) {
        this.prefManager = prefManager;
        this.realmService = realmService;
        this.selectedPosition = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());

        this.selectedFilter = SnapshotStateKt.mutableStateOf("all", SnapshotStateKt.structuralEqualityPolicy());

        this.filterNames = MapsKt.hashMapOf(
                TuplesKt.to("all", "All Badges"),
                TuplesKt.to("python", "Python Course"),
                TuplesKt.to("c_programming", "C Course"),
                TuplesKt.to("c_plus", "C++ Course"),
                TuplesKt.to("ethical_hacking", "Ethical Hacking Course"),
                TuplesKt.to("blockchain", "Blockchain & Crypto Course"),
                TuplesKt.to("solidity", "Solidity"),
                TuplesKt.to("java", "Java"),
                TuplesKt.to("mobile", "Mobile App: Start To Publish"),
                TuplesKt.to("web", "Complete Web Development"),
                TuplesKt.to("Forum", "Super Hero Badges")
        );

        this.icon = SnapshotStateKt.mutableStateOf("null", SnapshotStateKt.structuralEqualityPolicy());

        this.name = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());

        this.indication = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.achievements = SnapshotStateKt.mutableStateOf(new ArrayList<Achievement>(), SnapshotStateKt.structuralEqualityPolicy());
        String currentUserId = this.prefManager.getCurrentGalaxy();
        this.currentGalaxy = currentUserId;
        this.achievements.setValue(CollectionsKt.emptyList());

        List<Achievement> initialAchievements =
                realmService.getAllAchievements();

        this.achievements.setValue(initialAchievements);

        this.forumAchievements = realmService.getAchievements();
        this.achievementList = CollectionsKt.toMutableList(realmService.getAllBadges());

        // An empty galaxy falls back to "all"; any other value becomes the key as it stands, even
        // one missing from filterNames.
        if (this.currentGalaxy.length() == 0) {
            this.selectedFilter.setValue("all");
        } else {
            this.selectedFilter.setValue(this.currentGalaxy);
        }
    }

    /**
     * Fills the detail panel; for an active badge with indication "a/b/c" the indication shown is
     * "c", and a value with no "/" is kept whole.
     */
    public final void showAchievement(Achievement it) {
        name.setValue(it.getName());
        icon.setValue(it.getIcon().toString());
        indication.setValue(
                it.getActive() ? (String) CollectionsKt.last(StringsKt.split(it.getIndication().toString(), new String[]{"/"}, false, 0)) : ""
        );
        Log.d("TAG", "updateRealmData: " + it.getIcon());
    }

    /**
     * Same pattern as every course loader: fetch the badges for the course's chapters, flag them
     * against selectedIds, publish the list, and with updateLayout also show its first badge; an
     * empty list leaves the detail panel as it was.
     */
    private void loadWebCourse(boolean updateLayout) {
        List<Achievement> list =
                realmService
                        .getBadgesForContents(CourseCatalog.instance.getChaptersFor("web"));

        // Each badge is set to active or inactive here, so flags from an earlier load are
        // overwritten, not merged.
        if (this.selectedIds != null)
            for (Achievement achievement : list) {
                achievement.setActive(isSelected(achievement.getId(), this.selectedIds));
            }

        achievements.setValue(list);

        // Callers that pass false keep the detail panel that initialize() filled from the selected
        // badge.
        if (updateLayout) {
            Achievement first = (Achievement) CollectionsKt.firstOrNull(list);
            if (first != null)
                showAchievement(first);
        }
    }

    /**
     * Loads the "blockchain" course badges.
     */
    private void loadBlockchainCourse(boolean updateLayout) {
        List<Achievement> list =
                realmService
                        .getBadgesForContents(CourseCatalog.instance.getChaptersFor("blockchain"));

        if (this.selectedIds != null)
            for (Achievement achievement : list) {
                achievement.setActive(isSelected(achievement.getId(), this.selectedIds));
            }

        achievements.setValue(list);

        if (updateLayout) {
            Achievement first = (Achievement) CollectionsKt.firstOrNull(list);
            if (first != null)
                showAchievement(first);
        }
    }

    /**
     * Loads the "c_programming" course badges.
     */
    private void loadCProgrammingCourse(boolean updateLayout) {
        List<Achievement> list =
                realmService
                        .getBadgesForContents(CourseCatalog.instance.getChaptersFor("c_programming"));

        if (this.selectedIds != null)
            for (Achievement achievement : list) {
                achievement.setActive(isSelected(achievement.getId(), this.selectedIds));
            }

        achievements.setValue(list);

        if (updateLayout) {
            Achievement first = (Achievement) CollectionsKt.firstOrNull(list);
            if (first != null)
                showAchievement(first);
        }
    }

    /**
     * Loads the "c_plus" course badges.
     */
    private void loadCPlusCourse(boolean updateLayout) {

        List<Achievement> list =
                realmService
                        .getBadgesForContents(CourseCatalog.instance.getChaptersFor("c_plus"));

        if (this.selectedIds != null)
            for (Achievement achievement : list) {
                achievement.setActive(isSelected(achievement.getId(), this.selectedIds));
            }

        achievements.setValue(list);

        if (updateLayout) {
            Achievement first = (Achievement) CollectionsKt.firstOrNull(list);
            if (first != null)
                showAchievement(first);
        }
    }

    /**
     * Loads the "ethical_hacking" course badges.
     */
    private void loadEthicalHackingCourse(boolean updateLayout) {
        List<Achievement> list =
                realmService
                        .getBadgesForContents(CourseCatalog.instance.getChaptersFor("ethical_hacking"));

        if (this.selectedIds != null)
            for (Achievement achievement : list) {
                achievement.setActive(isSelected(achievement.getId(), this.selectedIds));
            }

        achievements.setValue(list);

        if (updateLayout) {
            Achievement first = (Achievement) CollectionsKt.firstOrNull(list);
            if (first != null)
                showAchievement(first);
        }
    }

    /**
     * Linear scan that stops at the first match; for value 7 and [3, 7] it returns true at index
     * 1, while a null value or an empty array gives false.
     */
    private boolean isSelected(Integer value, int[] array) {
        boolean selected = false;
        int[] values = array;
        int count = array.length;

        for (int index = 0; index < count; ++index) {
            int it = values[index];
            if (value != null && it == value) {
                selected = true;
                break;
            }
        }

        return selected;
    }

    /**
     * Loads the "java" course badges.
     */
    private void loadJavaCourse(boolean updateLayout) {

        List<Achievement> list =
                realmService
                        .getBadgesForContents(CourseCatalog.instance.getChaptersFor("java"));

        if (this.selectedIds != null)
            for (Achievement achievement : list) {
                achievement.setActive(isSelected(achievement.getId(), this.selectedIds));
            }

        achievements.setValue(list);

        if (updateLayout) {
            Achievement first = (Achievement) CollectionsKt.firstOrNull(list);
            if (first != null)
                showAchievement(first);
        }
    }

    /**
     * Loads the "mobile" course badges; no position range leads here, only the galaxy fallback and
     * the "mobile" filter.
     */
    private void loadMobileCourse(boolean updateLayout) {

        List<Achievement> list = realmService
                .getBadgesForContents(CourseCatalog.instance.getChaptersFor("mobile"));

        if (this.selectedIds != null)
            for (Achievement item : list) {
                boolean equals = isSelected(item.getId(), this.selectedIds);
                item.setActive(equals);
            }

        achievements.setValue(list);

        if (updateLayout) {
            Achievement first = (Achievement) CollectionsKt.firstOrNull(list);
            if (first != null)
                showAchievement(first);
        }
    }

    /**
     * Loads the "python" course badges; three separate position ranges lead here.
     */
    private void loadPythonCourse(boolean updateLayout) {

        List<Achievement> list =
                realmService
                        .getBadgesForContents(CourseCatalog.instance.getChaptersFor("python"));

        if (this.selectedIds != null)
            for (Achievement achievement : list) {
                achievement.setActive(isSelected(achievement.getId(), this.selectedIds));
            }

        achievements.setValue(list);

        if (updateLayout) {
            Achievement first = (Achievement) CollectionsKt.firstOrNull(list);
            if (first != null)
                showAchievement(first);
        }
    }

    /**
     * Loads the "solidity" course badges and logs the list sizes before and after the swap.
     */
    private void loadSolidityCourse(boolean updateLayout) {

        Log.d("TAG", "solidityCourse:  i am herse");

        List<Achievement> list = realmService
                .getBadgesForContents(CourseCatalog.instance.getChaptersFor("solidity"));

        if (this.selectedIds != null)
            for (Achievement achievement : list) {
                achievement.setActive(isSelected(achievement.getId(), this.selectedIds));
            }

        Log.d("TAG", "solidityCourse:  updating  the lsit " + achievements.getValue().size() + "  "
                + list.size()
        );

        achievements.setValue(list);

        Log.d("TAG", "solidityCourse:  updated the lsit " + achievements.getValue().size());

        if (updateLayout) {
            Achievement first = (Achievement) CollectionsKt.firstOrNull(list);
            if (first != null)
                showAchievement(first);
        }
    }

    // Badge positions fall into per-course ranges; any other position shows the current galaxy's course.
    public final void filterByPosition(int position) {
        // Ranges are half-open: position 30 falls in 27 to 35 and loads the C course, while 1 to
        // 12, 21 to 26 and 46 to 50 all load Python; these loads pass false so the detail panel is
        // not reset.
        if (1 <= position && position < 13) {
            this.loadPythonCourse(false);
        } else if (13 <= position && position < 21) {
            // The forum list is shown as it is, with no active flags applied.
            achievements.setValue(forumAchievements);
        } else if (21 <= position && position < 27) {
            this.loadPythonCourse(false);
        } else if (27 <= position && position < 36) {
            this.loadCProgrammingCourse(false);
        } else if (36 <= position && position < 46) {
            this.loadCPlusCourse(false);
        } else if (46 <= position && position < 51) {
            this.loadPythonCourse(false);
        } else if (51 <= position && position < 63) {
            this.loadEthicalHackingCourse(false);
        } else if (63 <= position && position < 71) {
            this.loadWebCourse(false);
        } else if (71 <= position && position < 77) {
            this.loadBlockchainCourse(false);
        } else if (77 <= position && position < 82) {
            this.loadSolidityCourse(false);
        } else if (82 <= position && position < 91) {
            this.loadJavaCourse(false);
        } else {
            // Position 0, a negative position or any position from 91 up reaches here; the
            // galaxy's course is loaded with updateLayout true, so its first badge replaces the
            // detail.
            String galaxy = this.currentGalaxy;
            switch (galaxy) {
                case "python":
                    this.loadPythonCourse(true);
                    return;
                case "c_programming":
                    this.loadCProgrammingCourse(true);
                    return;
                case "c_plus":
                    this.loadCPlusCourse(true);
                    return;
                case "ethical_hacking":
                    this.loadEthicalHackingCourse(true);
                    return;
                case "blockchain":
                    this.loadBlockchainCourse(true);
                    return;
                case "solidity":
                    this.loadSolidityCourse(true);
                    return;
                case "java":
                    this.loadJavaCourse(true);
                    return;
                case "mobile":
                    this.loadMobileCourse(true);
                    return;
                case "web":
                    this.loadWebCourse(true);
                    return;
                default:
                    break;
            }

            // An empty or unknown galaxy shows a mutable copy of the profile list, which stays
            // empty until initialize() fills it.
            achievements.setValue(CollectionsKt.toMutableList(profileAchievements));
        }
    }

    public final MutableState<List<Achievement>> getAchievements() {
        return this.achievements;
    }

    public final MutableState<String> getIndication() {
        return indication;
    }

    public final MutableState<String> getIcon() {
        return this.icon;
    }

    public final MutableState<String> getName() {
        return this.name;
    }

    public final HashMap<String, String> getFilterNames() {
        return filterNames;
    }

    public final MutableState<String> getSelectedFilter() {
        return selectedFilter;
    }

    /**
     * Course keys load that course and show its first badge; "all" queries the repository again,
     * so its list carries no active flags; any unknown key shows profileAchievements.
     */
    public final void selectFilter(String key, String value) {

        switch (key) {
            case "blockchain":
                this.loadBlockchainCourse(true);
                break;
            case "solidity":
                this.loadSolidityCourse(true);
                break;
            case "c_programming":
                this.loadCProgrammingCourse(true);
                break;
            case "web":
                this.loadWebCourse(true);
                break;
            case "c_plus":
                this.loadCPlusCourse(true);
                break;
            case "ethical_hacking":
                this.loadEthicalHackingCourse(true);
                break;
            case "Forum": {
                // The forum list has no active flags applied.
                this.achievements.setValue(this.forumAchievements);
                List forumList = this.forumAchievements;
                Object first = CollectionsKt.firstOrNull(forumList);
                if (first != null)
                    this.showAchievement((Achievement) first);
                break;
            }
            case "all": {
                this.achievements.setValue(this.realmService.getAllAchievements());
                Log.d("TAG", "all " + key + ":  updated the lsit " + achievements.getValue().size());
                Object firstAchievement = CollectionsKt.firstOrNull(achievements.getValue());
                if (firstAchievement != null)
                    this.showAchievement((Achievement) firstAchievement);
                break;
            }
            case "java":
                this.loadJavaCourse(true);
                break;
            case "mobile":
                this.loadMobileCourse(true);
                break;
            case "python":
                this.loadPythonCourse(true);
                break;
            default: {
                this.achievements.setValue(this.profileAchievements);
                Object firstAchievement = CollectionsKt.firstOrNull(this.profileAchievements);
                if (firstAchievement != null)
                    this.showAchievement((Achievement) firstAchievement);
                break;
            }
        }

        // Set after loading and always equal to the key passed in, even one that matched no case.
        this.selectedFilter.setValue(key);
    }

    /**
     * Order matters: the profile list, ids and position are stored first, because the flagging
     * loop, the badge lookup and filterByPosition at the end all read them.
     */
    public final void initialize(int[] achievementIds, int selectedPosition) {

        // A fresh repository list, so flagging it does not touch the list the constructor
        // published.
        List<Achievement> profileList = realmService.getAllAchievements();
        this.profileAchievements = profileList;
        this.selectedIds = achievementIds;
        this.selectedPosition.setValue(selectedPosition);

        // Flags the profile list that the galaxy fallback and the default filter show.
        if (this.selectedIds != null)
            for (Achievement achievement : profileList) {
                achievement.setActive(isSelected(achievement.getId(), achievementIds));
                String msg = "public badge " + achievement.getActive();
                Timber.e(msg);
            }

        // Pick the badge whose id matches the selected position, else fall back to the first one.
        Iterator iterator = this.achievementList.iterator();
        Object item = null;

        while (iterator.hasNext()) {
            Object element = iterator.next();
            BadgeItem it = (BadgeItem) element;
            Integer id = it.getId();
            // A badge matches when its id equals the position, so position 30 picks the badge with
            // id 30, and a null id never matches.
            boolean noMatch = id == null || id.intValue() != ((Number) this.selectedPosition.getValue()).intValue();

            if (!noMatch) {
                item = element;
                break;
            }
        }

        BadgeItem badge = (BadgeItem) item;

        // With no id matching, the first badge is used; an empty badge list leaves name, icon and
        // indication unchanged.
        if (badge == null) {
            badge = (BadgeItem) CollectionsKt.firstOrNull(this.achievementList);
        }

        if (badge != null) {
            this.name.setValue(String.valueOf(badge.getName()));
            this.icon.setValue(String.valueOf(badge.getIcon()));
            // Compared as text, so a null active value counts as inactive and gives an empty
            // indication.
            this.indication.setValue(
                    Intrinsics.areEqual(String.valueOf(badge.getActive()), "true")
                            ? (String) CollectionsKt.last(StringsKt.split(String.valueOf(badge.getIndication()), new String[]{"/"}, false, 0))
                            : ""
            );
        }
        // Runs last so the course loaders can flag against selectedIds; range positions keep the
        // detail set just above, while other positions replace it with the galaxy course's first
        // badge.
        this.filterByPosition(((Number) this.selectedPosition.getValue()).intValue());
    }
}
