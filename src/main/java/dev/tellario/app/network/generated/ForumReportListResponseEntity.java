/*
 * Carries one page of report results: a list plus three numbers, total, page and limit, stored as
 * doubles. All four elements are required, so decoding builds a mask of bits 0 to 3 and the
 * constructor checks it against 15. The nested $serializer reads elements in any order and writes
 * all four every time. Equality and hashing cover all four fields, and the doubles are compared
 * with Double.compare.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DoubleSerializer;
import unnamed.DoubleStringBuilders;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerLambda;
import unnamed.UnknownFieldHandler;

@Serializable
public final class ForumReportListResponseEntity {
   public static final ForumReportListResponseEntity.Companion Companion = new ForumReportListResponseEntity.Companion();
   /**
    * Declared as a raw List. The type of its elements is set by the serializer in
    * $childSerializers[0], not by this field.
    */
   public final List reports;
   public final double total;
   public final double page;
   public final double limit;
   /**
    * Only slot 0, the list, needs a lazily built serializer. The three doubles use
    * DoubleSerializer directly.
    */
   public static final Lazy[] $childSerializers = new Lazy[]{
      EnumSerializers.lazy(LazyMode.PUBLICATION, new SerializerLambda(28)),
      null,
      null,
      null
   };

   /**
    * 15 is binary 1111, one bit per element. For example, a response with no limit gives seen0 =
    * 7, and 7 & 15 = 7, which is not 15, so the missing-field handler is called.
    */
   public ForumReportListResponseEntity(int seen0, List reports, double total, double page, double limit) {
      if(15 != (seen0 & 15)) {
         MissingFieldHandler.throwMissingFieldException(seen0, 15, ForumReportListResponseEntity.$serializer.INSTANCE.getDescriptor());
      }

      this.reports = reports;
      this.total = total;
      this.page = page;
      this.limit = limit;
   }

   /**
    * Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, so
    * equals stays consistent with the Double.hashCode used for these fields below.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ForumReportListResponseEntity)) {
         return false;
      }
      ForumReportListResponseEntity entity = (ForumReportListResponseEntity) o;
      if (!Intrinsics.areEqual(this.reports, entity.reports)) {
         return false;
      }
      if (Double.compare(this.total, entity.total) != 0) {
         return false;
      }
      if (Double.compare(this.page, entity.page) != 0) {
         return false;
      }
      return Double.compare(this.limit, entity.limit) == 0;
   }

   /**
    * Hashes reports, total, page and limit in that order with the multiplier 31. The limit hash is
    * added last without multiplying.
    */
   @Override
   public final int hashCode() {
      int result = HashUtils.hashDouble(HashUtils.hashDouble(this.reports.hashCode() * 31, 31, this.total), 31, this.page);
      return Double.hashCode(this.limit) + result;
   }

   /**
    * Produces ForumReportListResponseEntity(reports=..., total=..., page=..., limit=...), with the
    * doubles printed in Java's double format, for example 20.0.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ForumReportListResponseEntity(reports=");
      builder.append(this.reports);
      builder.append(", total=");
      builder.append(this.total);
      DoubleStringBuilders.appendDouble(builder, ", page=", this.page, ", limit=");
      return builder.append(this.limit).append(")").toString();
   }

   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      public static final ForumReportListResponseEntity.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      public KSerializer[] childSerializers() {
         Lazy[] childSerializers = ForumReportListResponseEntity.$childSerializers;
         KSerializer[] serializers = new KSerializer[4];
         serializers[0] = (KSerializer)childSerializers[0].getValue();
         serializers[1] = DoubleSerializer.INSTANCE;
         serializers[2] = DoubleSerializer.INSTANCE;
         serializers[3] = DoubleSerializer.INSTANCE;
         return serializers;
      }

      /**
       * Index-driven loop as in the other entities. Each decoded element sets its bit, and the
       * list receives its previous value as the old-value argument if the element repeats.
       */
      public ForumReportListResponseEntity deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         int seen$0 = 0;
         CompositeDecoder it = decoder.beginStructure(descriptor);
         Lazy[] childSerializers = ForumReportListResponseEntity.$childSerializers;
         List reports = null;
         double total = 0.0D;
         double page = 0.0D;
         double limit = 0.0D;
         boolean reading = true;

         int index;
         while(reading) {
            index = it.decodeElementIndex(descriptor);
            switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  reports = (List)it.decodeSerializableElement(descriptor, 0, (KSerializer)childSerializers[0].getValue(), reports);
                  seen$0 |= 1;
                  break;
               case 1:
                  total = it.decodeDoubleElement(descriptor, 1);
                  seen$0 |= 2;
                  break;
               case 2:
                  page = it.decodeDoubleElement(descriptor, 2);
                  seen$0 |= 4;
                  break;
               case 3:
                  limit = it.decodeDoubleElement(descriptor, 3);
                  seen$0 |= 8;
                  break;
               // Any index other than 0 to 3 goes to UnknownFieldHandler. The return null is
               // reached only if that call returns.
               default:
                  UnknownFieldHandler.throwUnknownField(index);
                  return null;
            }
         }

         it.endStructure(descriptor);
         return new ForumReportListResponseEntity(seen$0, reports, total, page, limit);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Writes all four elements with no shouldEncodeDefaults check, because none of them is
       * optional.
       */
      public void serialize(Encoder encoder, ForumReportListResponseEntity value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder it = encoder.beginStructure(descriptor);
         it.encodeSerializableElement(descriptor, 0, (KSerializer)ForumReportListResponseEntity.$childSerializers[0].getValue(), value.reports);
         it.encodeDoubleElement(descriptor, 1, value.total);
         it.encodeDoubleElement(descriptor, 2, value.page);
         it.encodeDoubleElement(descriptor, 3, value.limit);
         it.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object o) {
         serialize(encoder, (ForumReportListResponseEntity) o);
      }

      private $serializer() {
      }

      static {
         // Every element is registered as non-optional (false), which matches the constructor's
         // mask of 15.
         INSTANCE = new ForumReportListResponseEntity.$serializer();
         GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.network.generated.ForumReportListResponseEntity", INSTANCE, 4);
         generated.addElement("reports", false);
         generated.addElement("total", false);
         generated.addElement("page", false);
         generated.addElement("limit", false);
         descriptor = generated;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return ForumReportListResponseEntity.$serializer.INSTANCE;
      }
   }
}
