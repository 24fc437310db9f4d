/*
 * Reads and writes user progress in Realm: gem entries (ScoreEntry), the status and result of
 * planets (Planet2) and modules (ModuleContent), the marks of slides (ContentSlide, ModuleSlide)
 * and the premium flag. No method keeps a Realm; each takes the caller's instance and makes each
 * change in its own executeTransaction. Realm rejects executeTransaction while a transaction is
 * already open, so these methods must not be called from inside one. Marks roll up from slides to
 * modules to planets: a slide's mark is stored first, then summed into its parent's result.
 * Unlocking marks a planet completed, opens the next planet in the same content, and then notifies
 * UserDataSync.
 */
package com.aldario.galvotro.data.source.disk;

import android.util.Log;

import androidx.annotation.NonNull;

import app.data.model.ScoreEntry;

import com.aldario.galvotro.model.ContentModel.ContentSlide;
import com.aldario.galvotro.model.ContentModel.ModuleContent;
import com.aldario.galvotro.model.ContentModel.ModuleSlide;
import com.aldario.galvotro.model.ContentModel.Planet2;
import com.aldario.galvotro.utils.syncData.UserDataSync;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Objects;

import kotlinx.coroutines.flow.Flow;

import io.realm.kotlin.RealmResultsExtensionsKt;

final public class UserProgressLocalSource {

    public UserProgressLocalSource() {}

    /**
     * Deletes every ScoreEntry row in a single transaction, so the flow from getGem then emits an
     * empty result.
     */
    public void clearGem(@NonNull Realm realm) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(ScoreEntry.class);
            }
        });
    }

    @NonNull
    public Flow<RealmResults<ScoreEntry>> getGem(@NonNull Realm realm) {
        // This is an async query. Its Flow emits again whenever ScoreEntry rows change, for
        // example after updateGem inserts a row or clearGem deletes them all.
        var point = realm.where(ScoreEntry.class).findAllAsync();
        return RealmResultsExtensionsKt.toFlow(point);
    }

    public void unlockSubPlanet(final int subPlanetId, @NonNull Realm realm) {

        // Looks up a Planet2 with this id. If none exists the method does nothing, and the sync
        // calls below are skipped too.
        final Planet2 _planet = realm.where(Planet2.class).equalTo("id", subPlanetId).findFirst();


        if (_planet != null) {
            // The next planet is the one with the same content and an index one higher, so index 3
            // leads to index 4. The last planet has no next one, and the else branch handles that
            // case.
            Planet2 nextPlanet = realm.where(Planet2.class).equalTo("content", _planet.getContent())
                    .equalTo("index", _planet.getIndex() + 1).findFirst();
            Integer result = null;
            if (_planet.getList() != null) {
                // Sums the result field across the planet's module list; modules with results 2, 0
                // and 5 give 7. The value stays null when there is no list, which leaves the
                // stored result unchanged.
                result =  _planet.getList().sum("result").intValue();
            }

            if (nextPlanet != null) {
                Integer finalResult = result;
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                       // Both branches here mark the planet completed whatever its sync flag. In
                       // the else branch below, a synced planet is completed only when it is open.
                       if(!_planet.isSync()) {
                           _planet.setStatus("completed");
                           if (finalResult != null) {
                               _planet.setResult(finalResult);
                           }
                       }else{
                           _planet.setStatus("completed");
                           if (finalResult != null) {
                               _planet.setResult(finalResult);
                           }
                       }
                       // A next planet is opened only when it is not synced and its status is
                       // still "lock"; one that is open or completed keeps its status.
                       if (!nextPlanet.isSync() && Objects.equals(nextPlanet.getStatus(),"lock")) {
                           nextPlanet.setStatus("open");
                       }
                    }
                });
            }else{
                Integer finalResult1 = result;
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        if(!_planet.isSync()) {
                            _planet.setStatus("completed");
                            if (finalResult1 != null) {
                                _planet.setResult(finalResult1);
                            }
                        }else{
                            // A synced planet is completed only while its status is "open". A
                            // locked or already completed synced planet is left as it is.
                            if(Objects.equals(_planet.getStatus(), "open") )
                            {
                                _planet.setStatus("completed");
                                if (finalResult1 != null) {
                                    _planet.setResult(finalResult1);
                                }
                            }
                        }
                    }
                });
            }
            // Both sync calls run after the local transaction has committed, whichever branch ran,
            // and each creates its own UserDataSync.
            new UserDataSync().storeSubModuleToServer(subPlanetId);
            new UserDataSync().updateHomeSync(subPlanetId);

        }
    }

    /**
     * Follows the same path as unlockSubPlanet with three differences. The result is the sum of
     * mark over the planet's des list rather than of module results. A synced planet is completed
     * only while open, in both branches. Only updateHomeSync is called afterwards.
     */
    public void unlockPlanet(int planetId, @NonNull Realm realm) {
        Planet2 currentPlanet = realm.where(Planet2.class).equalTo("id", planetId).findFirst();
        //mark completed
        Log.d("XXXX","updatePlanetMark: currentPlanet " +currentPlanet +" ");
        if (currentPlanet != null) {
             Planet2 nextPlanet = realm.where(Planet2.class).equalTo("content", currentPlanet.getContent())
                    .equalTo("index", currentPlanet.getIndex() + 1).findFirst();
            Log.d("XXXX","updatePlanetMark: nextPlanet " +nextPlanet +" ");
            Planet2 planet = realm.where(Planet2.class).equalTo("id",planetId).findFirst();
            Integer result= null;
            if (planet != null && planet.getDes() != null) {
                // Sums mark across the des list; marks 10, 0 and 5 give 15. The value stays null
                // when there is no des list, which keeps the stored result.
                result = planet.getDes().sum("mark").intValue();
            }
            Log.d("XXXX","updatePlanetMark: result " +result +" ");
            Log.d("XXXX","updatePlanetMark: nextPlanet " +nextPlanet +" ");
            if (nextPlanet != null) {
                Integer finalResult = result;
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        if(!currentPlanet.isSync()) {
                            currentPlanet.setStatus("completed");
                            if (finalResult != null) {
                                currentPlanet.setResult(finalResult);
                            }
                        }else{
                            if(Objects.equals(currentPlanet.getStatus(), "open") )
                            {
                                currentPlanet.setStatus("completed");
                                if (finalResult != null) {
                                    currentPlanet.setResult(finalResult);
                                }
                            }
                        }
                        // Opens the next planet under the same rule as unlockSubPlanet: it must be
                        // unsynced and still "lock".
                        if (!nextPlanet.isSync() && Objects.equals(nextPlanet.getStatus(), "lock")) {
                            nextPlanet.setStatus("open");
                        }
                    }
                });
                Log.d("XXXX","updatePlanetMark: check  nextPlanet after update " +realm.where(Planet2.class).equalTo("content", currentPlanet.getContent())
                        .equalTo("index", currentPlanet.getIndex() + 1).findFirst() +" ");
            } else {
                Integer finalResult = result;
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        if(!currentPlanet.isSync()) {
                            currentPlanet.setStatus("completed");
                            if (finalResult != null) {
                                currentPlanet.setResult(finalResult);
                            }
                        }else{
                            if(Objects.equals(currentPlanet.getStatus(), "open") )
                            {
                                currentPlanet.setStatus("completed");
                                if (finalResult != null) {
                                    currentPlanet.setResult(finalResult);
                                }
                            }
                        }

                    }
                });
            }
            UserDataSync sync = new UserDataSync();

            // Runs only when the current planet exists, after whichever transaction ran.
            sync.updateHomeSync(planetId);
        }
    }

    /**
     * Recomputes results from the bottom up. The module's result becomes the sum of mark over its
     * mdes list, and then the planet's result becomes the sum of result over all of its modules.
     * Nothing is written when no ModuleContent has subPlanetIndex as its id.
     */
    public void updateSubPlanetMark(int planetIndex, int subPlanetIndex,  @NonNull Realm realm) {
        Planet2 currentPlanet = realm.where(Planet2.class).equalTo("id", planetIndex).findFirst();
        ModuleContent currentSubPlanet = realm.where(ModuleContent.class).equalTo("id", subPlanetIndex).findFirst();

        ModuleContent subPlanetForMark = realm.where(ModuleContent.class).equalTo("id", subPlanetIndex).findFirst();
        Integer markResult= null;
        if (subPlanetForMark != null && subPlanetForMark.getMdes() != null) {
            markResult = subPlanetForMark.getMdes().sum("mark").intValue();
        }

        if (currentSubPlanet != null) {
            Integer finalMarkResult = markResult;
            // A module without an mdes list keeps its old result, but the planet total below is
            // still computed again.
            if (markResult != null) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        currentSubPlanet.setResult(finalMarkResult);
                    }
                });
            }

            // The sum is read after the module transaction has committed, so it includes the new
            // module result; modules at 4 and 6 give 10.
            Planet2 parentPlanet = realm.where(Planet2.class).equalTo("id", planetIndex).findFirst();
            Integer moduleResult = null;
            if (parentPlanet != null && parentPlanet.getList() != null) {
                moduleResult = parentPlanet.getList().sum("result").intValue();
            }
            // currentPlanet and parentPlanet come from the same query. The planet is written only
            // when it exists and a module list was summed.
            if (currentPlanet != null && moduleResult != null) {
                Integer finalModuleResult = moduleResult;
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        currentPlanet.setResult(finalModuleResult);
                    }
                });
            }
        }
    }

    /**
     * Stores the mark and sets the status to the string "true" in one transaction. No roll-up
     * follows, so module and planet results change only when updateSubPlanetMark runs.
     */
    public void updateSubPlanetSlideMark(String sId,int mark,  @NonNull Realm realm) {
        ModuleSlide slide = realm.where(ModuleSlide.class).equalTo("id", sId).findFirst();
        if(slide != null){
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    slide.setMark(mark);
                    slide.setStatus("true");
                }
            });
        }
    }


    /**
     * Stores the mark of a planet-level slide, then writes the sum of mark over the planet's des
     * list into the planet's result. Nothing is written when the slide id is unknown. The slide
     * write and the result write are separate transactions.
     */
    public void updatePlanetMark(int planetIndex, String id, int mark, @NonNull Realm realm) {
        Log.d("XXXX","updatePlanetMark: i ma here 1112");
        Planet2 currentPlanet = realm.where(Planet2.class).equalTo("id", planetIndex).findFirst();

        ContentSlide slide = realm.where(ContentSlide.class).equalTo("id", id).findFirst();
        Log.d("XXXX","updatePlanetMark: i ma here 1112 " +((slide !=null)?slide.getMark() :null) +" ");
        if (slide != null )
        {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    slide.setMark(mark);
                    slide.setStatus("true");
                }
            });
            Integer result = null;
            // The sum is read after the slide transaction has committed, so it includes the new
            // mark when the slide belongs to des; existing marks 3 and 4 with a new 5 give 12.
            Planet2 planet2 = realm.where(Planet2.class).equalTo("id", planetIndex).findFirst();
            if (planet2 != null && planet2.getDes() != null) {
                result = planet2.getDes().sum("mark").intValue();
            }
            if (result != null) {

                if (currentPlanet != null) {
                    Integer finalResult = result;
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            currentPlanet.setResult(finalResult);
                        }
                    });
                }
                Log.d("XXXX","updatePlanetMark: i ma here 1222 ");
            }
        }
        Log.d("XXXX","updatePlanetMark: i ma here 12 ");
    }


    /**
     * Each call inserts a new ScoreEntry instead of updating an existing one, so gems build up as
     * rows. The amount is stored as given, including zero or negative values.
     */
    public void updateGem(int amount, @NonNull Realm realm) {
        ScoreEntry score = new ScoreEntry();
        score.setScore(amount);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insert(score);
            }
        });
    }

    /**
     * An unknown id returns false, the same as an unsynced planet, so callers cannot tell the two
     * apart.
     */
    public boolean getPlanetSyncStatus(int id,@NonNull Realm realm) {
        Planet2 planet = realm.where(Planet2.class).equalTo("id", id).findFirst();
        if (planet != null) {
            return planet.isSync();
        }
        return false;
    }

    /**
     * Returns Unit.INSTANCE when a planet with this id exists and its premium flag was written,
     * and null when no such planet exists.
     */
    public kotlin.Unit updatePlanetPremiumStatus(int id, boolean premium, @NonNull Realm realm) {
        Planet2 pl = realm.where(Planet2.class).equalTo("id",id).findFirst();
        if ( pl != null){
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    pl.setPremium(premium);
                }
            });
            return kotlin.Unit.INSTANCE;
        }
        return null;
    }
}
