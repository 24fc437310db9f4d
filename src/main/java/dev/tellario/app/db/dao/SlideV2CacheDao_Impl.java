/*
 * Exposes a flow that watches one slide by id, plus an insert-and-update entity adapter over the
 * given database.
 */
package dev.tellario.app.db.dao;

import unnamed.EntityAdapter;
import unnamed.Flow;
import unnamed.FlowHelper;
import unnamed.InsertAdapter;
import unnamed.KeyCallable;
import unnamed.RoomDatabase;
import unnamed.SlideV2CacheDaoCompanion;
import unnamed.UpdateAdapter;

public final class SlideV2CacheDao_Impl {
   public static final SlideV2CacheDaoCompanion Companion = new SlideV2CacheDaoCompanion();
   public final RoomDatabase database;
   public final EntityAdapter entityAdapter;

   public SlideV2CacheDao_Impl(RoomDatabase database) {
      this.database = database;
      this.entityAdapter = new EntityAdapter(18, new InsertAdapter(13), new UpdateAdapter(12));
   }

   public final Flow observe(String slideId) {
      // The flow is tied to the fibu_slide_v2 table by name, and a new keyed callable carries the
      // slide id into the read.
      return FlowHelper.createFlow(this.database, new String[]{"fibu_slide_v2"}, new KeyCallable(slideId, null, 5));
   }
}
