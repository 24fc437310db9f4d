/*
 * A data-free route held as the single INSTANCE; its serializer is built lazily the first time
 * serializer() is called and returned thereafter.
 */
package dev.tellario.app;

import kotlinx.serialization.KSerializer;

import unnamed.EnumNames;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.Serializable;

@Serializable
public final class ContactUsRoute {
   public static final ContactUsRoute INSTANCE = new ContactUsRoute();
   public static final Lazy lazySerializer;

   public final KSerializer serializer() {
      // PUBLICATION mode allows concurrent first calls to compute the value, but only one result
      // is kept and shared.
      return (KSerializer)lazySerializer.getValue();
   }

   public String toString() {
      return "ContactUsRoute";
   }

   public int hashCode() {
      // The constant hash stays consistent with equals, which treats every ContactUsRoute as
      // equal.
      return -267117737;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof ContactUsRoute;
      }
   }

   static {
      // the serializer is created on first use
      lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new EnumNames(19));
   }
}
