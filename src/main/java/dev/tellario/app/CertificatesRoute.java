/*
 * Represents a route that carries no data, exposed as the single INSTANCE; its serializer is built
 * lazily the first time serializer() is called.
 */
package dev.tellario.app;

import kotlinx.serialization.KSerializer;

import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.Serializable;
import unnamed.SerializerFactory;

@Serializable
public final class CertificatesRoute {
   public static final CertificatesRoute INSTANCE = new CertificatesRoute();
   public static final Lazy lazySerializer;

   public final KSerializer serializer() {
      // In PUBLICATION mode, concurrent first calls may each build a value, but only one is kept
      // and returned to every caller.
      return (KSerializer)lazySerializer.getValue();
   }

   public String toString() {
      return "CertificatesRoute";
   }

   public int hashCode() {
      // A fixed constant stays consistent with equals, under which every CertificatesRoute is
      // equal.
      return -1781953247;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof CertificatesRoute;
      }
   }

   static {
      // the serializer is created on first use
      lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(16));
   }
}
