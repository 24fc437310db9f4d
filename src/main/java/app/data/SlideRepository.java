/*
 * Gives access to the app database's slide, slide-progress, planet and sub-planet DAOs, all
 * fetched once from the injected database. Of its methods, only saveSlideProgress writes anything.
 * It inserts a progress row built from the slide's id, the time spent and the current wall-clock
 * time. The other public methods check only that their argument is non-null.
 */
package app.data;

import com.aldario.galvotro.data.disk.db.AppDatabase;
import com.aldario.galvotro.data.servercontent.mycourse.SlideProgress;
import com.aldario.galvotro.data.servercontent.mycourse.SlideProgressDao;
import com.aldario.galvotro.data.servercontent.planet.PlanetDao;
import com.aldario.galvotro.data.servercontent.planet.Slide;
import com.aldario.galvotro.data.servercontent.planet.SlideDao;
import com.aldario.galvotro.data.servercontent.planet.SubPlanetDao;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class SlideRepository {
   private final AppDatabase database;
   private final SlideDao slideDao;
   private final SlideProgressDao slideProgressDao;
   private final PlanetDao planetDao;
   private final SubPlanetDao subPlanetDao;

   @Inject
   public SlideRepository(AppDatabase appDatabase) {
      super();
      Intrinsics.checkNotNullParameter(appDatabase,  "appDatabase");
      this.database = appDatabase;
      this.slideDao = appDatabase.slideDao();
      this.slideProgressDao = appDatabase.slideProgressDao();
      this.planetDao = appDatabase.planetDao();
      this.subPlanetDao = appDatabase.subPlanetDao();
   }

   public final void selectSlide(Slide slide) {
      Intrinsics.checkNotNullParameter(slide,  "slide");
   }

   public final void selectPlanet(String planetId) {
      Intrinsics.checkNotNullParameter(planetId,  "planetId");
   }

   /**
    * timeSpent is stored exactly as passed, with no range check. The timestamp is taken at the
    * moment of the call, not from the slide.
    */
   public final void saveSlideProgress(Slide slide, long timeSpent) {

      Intrinsics.checkNotNullParameter(slide,  "slide");
      SlideProgressDao progressDao = this.slideProgressDao;
      String slideId = slide.getId();
      long currentTimeMillis = System.currentTimeMillis();
      // The fourth SlideProgress argument is always false when the progress comes through this
      // method.
      SlideProgress progress = new SlideProgress(slideId, timeSpent, currentTimeMillis, false);
      progressDao.insert(progress);
   }

   public final void resetSlide(Slide slide) {
      Intrinsics.checkNotNullParameter(slide,  "slide");
   }
}
