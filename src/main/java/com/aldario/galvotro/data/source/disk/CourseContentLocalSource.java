package com.aldario.galvotro.data.source.disk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldario.galvotro.model.ContentModel.ModuleContent;
import com.aldario.galvotro.model.ContentModel.Planet2;
import com.aldario.galvotro.model.translation.Translation;
import com.aldario.galvotro.model.translation.TranslationList;

import app.universe.CourseCatalog;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;

import timber.log.Timber;

import io.realm.kotlin.RealmModelExtensionsKt;
import io.realm.kotlin.RealmResultsExtensionsKt;

/**
 * Realm queries over course content; every method works on the caller's Realm instance, which must
 * stay open while results are used.
 */
final public class CourseContentLocalSource {

    public CourseContentLocalSource() {}

    @NonNull
    public RealmResults<Planet2> getContentPlanets(@NonNull String type, @NonNull Realm realm){
        // Async results start empty and fill in later; callers must observe changes rather than
        // read them immediately.
        return realm.where(Planet2.class).equalTo("content", type).findAllAsync();
    }

    @NonNull
    public Flow<RealmResults<Planet2>> getPlanets(@NonNull String type, @NonNull Realm realm){
        RealmResults<Planet2> list = realm.where(Planet2.class).equalTo("content", type).findAllAsync();
        return RealmResultsExtensionsKt.toFlow(list);
    }

    @NonNull
    public Flow<Planet2> getPlanetByIdFlow(@NonNull Realm realm, @NonNull String type, int planet){
        // findFirstAsync yields a placeholder object that is not loaded yet, so the flow emits
        // once the query completes.
        return RealmModelExtensionsKt.toFlow(
                realm.where(Planet2.class).equalTo("content", type)
                .equalTo("id", planet).findFirstAsync());
    }

    @Nullable
    public RealmList<ModuleContent> getSubPlanetById(@NonNull Realm realm, @NonNull String type, int planet, int subPlanet){
        // Returns the planet's whole module list when any entry matches subPlanet, not just the
        // matching entry; null when nothing matches.
        Planet2 mPlanet = realm.where(Planet2.class).equalTo("content", type)
                .equalTo("id", planet)
                .equalTo("list.id", subPlanet)
                .findFirst();
        return mPlanet != null ? mPlanet.getList() : null;
    }

    /**
     * Results are limited to the galaxies listed in CourseCatalog and exclude several item types;
     * the term filter is applied to the builder below.
     */
    public Flow<RealmResults<Planet2>> search(@NonNull Realm realm, @NonNull String term, @NonNull String currentGalaxy) {
        Map<String, String> allChapter = CourseCatalog.INSTANCE.getAllChapters();
        List<String> galaxies = allChapter.entrySet().stream()
                .map(Map.Entry::getKey)
                .collect(Collectors.toList());

        // match any of the known galaxies
        RealmQuery<Planet2> builder = realm.where(Planet2.class).beginGroup();
        // The first condition is added without or(), because Realm rejects a group that opens with
        // or().
        int count = 0;
        for (String galaxy : galaxies) {
            Timber.d("galaxy => " + galaxy);
            if (0 == count) builder.equalTo("content", galaxy);
            else builder.or().equalTo("content", galaxy);
            count++;
        }

        // leave these item types out of the results
        builder = builder.endGroup()
                .notEqualTo("type", "crt")
                .notEqualTo("type", "exFp")
                .notEqualTo("type", "feed")
                .notEqualTo("type", "hour");

        // Blank terms skip text matching; the group is appended to the same query builder, so the
        // search is still filtered.
        if (!StringsKt.isBlank(term)){
            RealmQuery<Planet2> builderAdded = builder.beginGroup()
                    .contains("title", term, Case.INSENSITIVE)
                    .or()
                    .contains("list.mtitle", term, Case.INSENSITIVE).endGroup();
        }

        RealmResults<Planet2> results = builder.findAllAsync();
        return RealmResultsExtensionsKt.toFlow(results);
    }

    @NonNull
    public RealmResults<Planet2> getPlanetById(@NonNull Realm realm, @NonNull String type, int id) {
        // Returns all rows matching both type and id, which is normally zero or one.
        return realm.where(Planet2.class).equalTo("content", type).equalTo("id", id).findAll();
    }

    @Nullable
    public Translation getPlanetTranslationById(@NonNull Realm realm, int id) {
        return realm.where(Translation.class).equalTo("id", id).findFirst();
    }

    @Nullable
    public TranslationList getSubPlanetTranslationById(@NonNull Realm realm, int id) {
        return realm.where(TranslationList.class).equalTo("id", id).findFirst();
    }
}
