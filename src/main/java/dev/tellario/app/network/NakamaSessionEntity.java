/*
 * Holds a session record (a token, a long expiresAt, a user id, a username and a created flag) and
 * converts it to and from kotlinx.serialization formats. All five properties are required:
 * deserialize records each decoded index in a bit mask, and the constructor passes any mask
 * lacking one of the low five bits to MissingFieldHandler. serialize always writes all five
 * elements in index order, with no null or default checks. The shared descriptor lives in the
 * single $serializer instance returned by Companion.serializer().
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.LongSerializer;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class NakamaSessionEntity {
   public static final Companion Companion = new Companion();
   public final String token;
   public final long expiresAt;
   public final String userId;
   public final String username;
   public final boolean created;

   public NakamaSessionEntity(int seenMask, String token, long expiresAt, String userId, String username, boolean created) {
      // All five properties are required; seenMask must have every one of their bits set.
      if (31 != (seenMask & 0x1f)) {
         // Example: input without username gives seenMask 1 | 2 | 4 | 16 = 23; since 23 is not 31,
         // the handler receives 23 and the required mask 31, and the throw null after it means the
         // constructor never completes.
         MissingFieldHandler.throwMissingFields(seenMask, 31, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.token = token;
      this.expiresAt = expiresAt;
      this.userId = userId;
      this.username = username;
      this.created = created;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NakamaSessionEntity)) {
         return false;
      } else {
         NakamaSessionEntity that = (NakamaSessionEntity)other;
         // The three strings go through Intrinsics.areEqual, while the primitive expiresAt and
         // created are compared directly.
         if (!Intrinsics.areEqual(this.token, that.token)) {
            return false;
         } else if (this.expiresAt != that.expiresAt) {
            return false;
         } else if (!Intrinsics.areEqual(this.userId, that.userId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.username, that.username)) {
            return false;
         } else {
            return this.created == that.created;
         }
      }
   }

   @Override
   public int hashCode() {
      // Starts from token.hashCode() * 31, folds in expiresAt, userId and username through
      // HashUtils with multiplier 31, then adds the created flag's Boolean hash; token must be
      // non-null here because its hashCode is called directly.
      return HashUtils.mix(HashUtils.mix(HashUtils.mixLong(this.token.hashCode() * 31, this.expiresAt, 31), 31, this.userId), 31, this.username) + Boolean.hashCode(this.created);
   }

   @Override
   public String toString() {
      return "NakamaSessionEntity(token=" + this.token + ", expiresAt=" + this.expiresAt + ", userId=" + this.userId + ", username=" + this.username + ", created=" + this.created + ")";
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return NakamaSessionEntity.$serializer.INSTANCE;
      }
   }

   @Serializer
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         INSTANCE = new $serializer();
         // Each element is added with false, in line with the constructor requiring all five bits.
         GeneratedDescriptor builder = new GeneratedDescriptor("dev.tellario.app.network.NakamaSessionEntity", INSTANCE, 5);
         builder.addElement("token", false);
         builder.addElement("expiresAt", false);
         builder.addElement("userId", false);
         builder.addElement("username", false);
         builder.addElement("created", false);
         descriptor = builder;
      }

      private $serializer() {}

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // Plain, non-nullable serializers in index order: string, long, string, string, boolean.
         KSerializer[] serializers = new KSerializer[]{stringSerializer, LongSerializer.INSTANCE, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
         return serializers;
      }

      @Override
      public NakamaSessionEntity deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         int seenMask = 0;
         String token = null;
         // Primitive locals start at 0L and false; these placeholders never reach an instance,
         // because a missing bit makes the constructor throw first.
         long expiresAt = 0L;
         String userId = null;
         String username = null;
         boolean reading = true;
         boolean created = false;

         while (reading) {
            // -1 ends the loop, and indices 0 to 4 use the primitive element decoders; a repeated
            // key overwrites the earlier value.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  token = input.decodeStringElement(serialDesc, 0);
                  seenMask |= 1;
                  break;
               case 1:
                  expiresAt = input.decodeLongElement(serialDesc, 1);
                  seenMask |= 2;
                  break;
               case 2:
                  userId = input.decodeStringElement(serialDesc, 2);
                  seenMask |= 4;
                  break;
               case 3:
                  username = input.decodeStringElement(serialDesc, 3);
                  seenMask |= 8;
                  break;
               case 4:
                  created = input.decodeBooleanElement(serialDesc, 4);
                  seenMask |= 16;
                  break;
               default:
                  // An index outside 0 to 4 goes to throwUnknownField; should that call return,
                  // deserialize yields null.
                  UnknownFieldHandler.throwUnknownField(index);
                  return null;
            }
         }

         input.endStructure(serialDesc);
         return new NakamaSessionEntity(seenMask, token, expiresAt, userId, username, created);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, NakamaSessionEntity value) {
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         // Writing every element unconditionally means the output always carries all five keys and
         // reads back through deserialize without tripping the missing-field check.
         output.encodeStringElement(serialDesc, 0, value.token);
         output.encodeLongElement(serialDesc, 1, value.expiresAt);
         output.encodeStringElement(serialDesc, 2, value.userId);
         output.encodeStringElement(serialDesc, 3, value.username);
         output.encodeBooleanElement(serialDesc, 4, value.created);
         output.endStructure(serialDesc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (NakamaSessionEntity) value);
      }
   }
}
