/*
 * Holds one sync snapshot and converts it to and from a structured serial format through the
 * nested $serializer singleton, which Companion.serializer() returns. Decoding collects elements
 * in the order the decoder reports them and sets one bit per element read. It then passes the
 * values and the mask to the int-first constructor, which demands the four required elements and
 * sets wallet or streak to null when they are absent. Encoding always writes the four required
 * elements, but writes a null wallet or streak only when the encoder asks for defaults. The two
 * list serializers come from the shared lazyChildSerializers array, while the nested entity types
 * use their own $serializer singletons.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.LazySerializerInitializer;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class SyncSnapshotEntity {
   public static final Companion Companion = new Companion();
   public static final Lazy[] lazyChildSerializers;
   public final List planetProgress;
   public final List slideProgress;
   public final SnapshotHeartsEntity hearts;
   public final String syncedAt;
   public final SnapshotWalletEntity wallet;
   public final SnapshotStreakEntity streak;

   static {
      LazySerializerInitializer planetProgressInitializer = new LazySerializerInitializer(22);
      LazyMode mode = LazyMode.PUBLICATION;
      // Slots 0 and 1 lazily hold the serializers for the two list elements. Slots 2 to 5 are null
      // because those elements use fixed serializer instances, so getValue may only be called on
      // the first two slots.
      lazyChildSerializers = new Lazy[]{Lazies.lazy(mode, planetProgressInitializer), Lazies.lazy(mode, new LazySerializerInitializer(23)), null, null, null, null};
   }

   /**
    * seen carries one bit per descriptor element. For a snapshot without streak it is 31, which
    * passes the required check because 31 & 15 = 15. It keeps wallet because 31 & 16 = 16, and
    * sets streak to null because 31 & 32 = 0.
    */
   public SyncSnapshotEntity(int seen, List planetProgress, List slideProgress, SnapshotHeartsEntity hearts, String syncedAt, SnapshotWalletEntity wallet, SnapshotStreakEntity streak) {
      // the four lowest bits mark the required fields, all of which must have been read
      if (15 != (seen & 15)) {
         MissingFieldHandler.throwMissingFields(seen, 15, $serializer.INSTANCE.getDescriptor());
         // If the handler returns, the language-level throw raises a NullPointerException, so no
         // field is assigned while a required element is missing.
         throw null;
      }
      this.planetProgress = planetProgress;
      this.slideProgress = slideProgress;
      this.hearts = hearts;
      this.syncedAt = syncedAt;
      // An absent optional element becomes null regardless of the argument passed for it.
      if ((seen & 16) == 0) {
         this.wallet = null;
      } else {
         this.wallet = wallet;
      }

      if ((seen & 32) == 0) {
         this.streak = null;
      } else {
         this.streak = streak;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof SyncSnapshotEntity)) return false;
      SyncSnapshotEntity that = (SyncSnapshotEntity) other;
      if (!Intrinsics.areEqual(this.planetProgress, that.planetProgress)) return false;
      if (!Intrinsics.areEqual(this.slideProgress, that.slideProgress)) return false;
      if (!Intrinsics.areEqual(this.hearts, that.hearts)) return false;
      if (!Intrinsics.areEqual(this.syncedAt, that.syncedAt)) return false;
      if (!Intrinsics.areEqual(this.wallet, that.wallet)) return false;
      return Intrinsics.areEqual(this.streak, that.streak);
   }

   @Override
   public final int hashCode() {
      // The lists, hearts and syncedAt are hashed without null checks; wallet and streak add 0
      // when null, and each step multiplies by 31.
      int result = this.planetProgress.hashCode();
      result = result * 31 + this.slideProgress.hashCode();
      result = result * 31 + this.hearts.hashCode();
      result = result * 31 + this.syncedAt.hashCode();
      result = result * 31 + (this.wallet == null ? 0 : this.wallet.hashCode());
      return result * 31 + (this.streak == null ? 0 : this.streak.hashCode());
   }

   @Override
   public final String toString() {
      return "SyncSnapshotEntity(planetProgress=" + this.planetProgress + ", slideProgress=" + this.slideProgress + ", hearts=" + this.hearts + ", syncedAt=" + this.syncedAt + ", wallet=" + this.wallet + ", streak=" + this.streak + ")";
   }

   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // Six elements are declared. This order fixes the indices and bit values used throughout
         // the serializer and the constructor.
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.SyncSnapshotEntity", INSTANCE, 6);
         generatedDescriptor.addElement("planetProgress", false);
         generatedDescriptor.addElement("slideProgress", false);
         generatedDescriptor.addElement("hearts", false);
         generatedDescriptor.addElement("syncedAt", false);
         // Only wallet and streak are flagged optional, which matches bits 16 and 32 in the
         // constructor.
         generatedDescriptor.addElement("wallet", true);
         generatedDescriptor.addElement("streak", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] lazySerializers = SyncSnapshotEntity.lazyChildSerializers;
         return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), (KSerializer) lazySerializers[1].getValue(),
               SnapshotHeartsEntity.$serializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializers.nullable(SnapshotWalletEntity.$serializer.INSTANCE),
               BuiltinSerializers.nullable(SnapshotStreakEntity.$serializer.INSTANCE)};
      }

      @Override
      public final SyncSnapshotEntity deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         Lazy[] lazySerializers = SyncSnapshotEntity.lazyChildSerializers;
         boolean decoding = true;
         int seen = 0;
         // Each local stays null until its element is read, and its bit in seen stays clear.
         List planetProgress = null;
         List slideProgress = null;
         SnapshotHeartsEntity hearts = null;
         String syncedAt = null;
         SnapshotWalletEntity wallet = null;
         SnapshotStreakEntity streak = null;
         while (decoding) {
            // Indices arrive in input order, and -1 means no elements remain.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  decoding = false;
                  continue;
               case 0:
                  // The list read so far is passed as the previous value; a repeated element
                  // replaces it and sets the same bit again.
                  planetProgress = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), planetProgress);
                  seen |= 1;
                  continue;
               case 1:
                  slideProgress = (List) input.decodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), slideProgress);
                  seen |= 2;
                  continue;
               case 2:
                  hearts = (SnapshotHeartsEntity) input.decodeSerializableElement(descriptor, 2, SnapshotHeartsEntity.$serializer.INSTANCE,
                        hearts);
                  seen |= 4;
                  continue;
               case 3:
                  syncedAt = input.decodeStringElement(descriptor, 3);
                  seen |= 8;
                  continue;
               case 4:
                  // A wallet given as an explicit null still sets its bit, and the constructor
                  // then keeps the null.
                  wallet = (SnapshotWalletEntity) input.decodeNullableSerializableElement(descriptor, 4, SnapshotWalletEntity.$serializer.INSTANCE,
                        wallet);
                  seen |= 16;
                  continue;
               case 5:
                  streak = (SnapshotStreakEntity) input.decodeNullableSerializableElement(descriptor, 5, SnapshotStreakEntity.$serializer.INSTANCE,
                        streak);
                  seen |= 32;
                  continue;
               default:
                  // Any index other than -1 and 0 to 5 goes to the unknown-field handler; the
                  // return null only ends the method if that handler returns.
                  UnknownFieldHandler.throwUnknownField(index);
                  return null;
            }
         }
         // Closing the structure first means the required-element check runs in the constructor
         // only after all input has been read.
         input.endStructure(descriptor);
         return new SyncSnapshotEntity(seen, planetProgress, slideProgress, hearts, syncedAt, wallet, streak);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, SyncSnapshotEntity value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         Lazy[] lazySerializers = SyncSnapshotEntity.lazyChildSerializers;
         KSerializer planetProgressSerializer = (KSerializer) lazySerializers[0].getValue();
         List planetProgress = value.planetProgress;
         SnapshotStreakEntity streak = value.streak;
         SnapshotWalletEntity wallet = value.wallet;
         // The four required elements are written unconditionally, in descriptor order.
         output.encodeSerializableElement(descriptor, 0, planetProgressSerializer, planetProgress);
         output.encodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), value.slideProgress);
         output.encodeSerializableElement(descriptor, 2, SnapshotHeartsEntity.$serializer.INSTANCE, value.hearts);
         output.encodeStringElement(descriptor, 3, value.syncedAt);
         // A null wallet or streak is omitted unless defaults are requested. When the output is
         // decoded, the cleared bit makes the constructor produce null again.
         if (output.shouldEncodeDefaults(descriptor) || wallet != null) {
            output.encodeNullableSerializableElement(descriptor, 4, SnapshotWalletEntity.$serializer.INSTANCE, wallet);
         }

         if (output.shouldEncodeDefaults(descriptor) || streak != null) {
            output.encodeNullableSerializableElement(descriptor, 5, SnapshotStreakEntity.$serializer.INSTANCE, streak);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The entity has no type parameters, so no argument serializers are supplied.
         return EmptySerializers.EMPTY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (SyncSnapshotEntity) value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the same $serializer singleton on every call.
         return $serializer.INSTANCE;
      }
   }
}
