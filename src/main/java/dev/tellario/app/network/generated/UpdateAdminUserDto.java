/*
 * Holds a partial update for an admin user in which each of four fields may be null, plus a
 * serializer that maps those fields to element indices 0 to 3. Deserialize reads elements one by
 * one, stores each value it meets and sets one bit per field in seenFlags. It then passes the bits
 * to the constructor, which keeps only fields whose bit is set. Serialize writes a field when it
 * is non-null or when output.d0(desc) is true. Both directions rely on the descriptor built in the
 * static block, whose element order fixes the indices and the bits 1, 2, 4 and 8.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Serializable;
import unnamed.SerializerUtils;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class UpdateAdminUserDto {

    public final String email;

    public final String fullName;

    public final String avatarUrl;

    public final Boolean isActive;

    // Each bit of seen marks a field that was present in the input; absent fields stay null.
    public UpdateAdminUserDto(int seen, String email, String fullName, String avatarUrl, Boolean isActive) {
        // Bits are 1 for email, 2 for fullName, 4 for avatarUrl and 8 for isActive. For example,
        // seen = 10 (2 | 8) keeps fullName and isActive and sets email and avatarUrl to null even
        // if non-null arguments were passed.
        if ((seen & 1) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((seen & 2) == 0) {
            this.fullName = null;
        } else {
            this.fullName = fullName;
        }
        if ((seen & 4) == 0) {
            this.avatarUrl = null;
        } else {
            this.avatarUrl = avatarUrl;
        }
        if ((seen & 8) == 0) {
            this.isActive = null;
        } else {
            this.isActive = isActive;
        }
    }

    public final static Companion Companion = new Companion();
    @Deprecated
    public final static class $serializer implements GeneratedSerializer {
        private $serializer() {}

        /**
         * Assigned first in the static block because the descriptor constructor is given this
         * instance.
         */
        public final static $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        public final void serialize(Encoder encoder, UpdateAdminUserDto value) {
            // getClass() throws NullPointerException for a null encoder or value, so nothing is
            // written for such arguments.
            encoder.getClass();
            value.getClass();

            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.c(desc);
            // The index passed to each write must match the addElement order in the static block,
            // so moving a field means changing the descriptor, these indices and the bits in
            // deserialize together.
            if (output.d0(desc) || value.email != null) output.D(desc, 0, StringSerializer.INSTANCE, value.email);
            if (output.d0(desc) || value.fullName != null) output.D(desc, 1, StringSerializer.INSTANCE, value.fullName);
            if (output.d0(desc) || value.avatarUrl != null) output.D(desc, 2, StringSerializer.INSTANCE, value.avatarUrl);
            if (output.d0(desc) || value.isActive != null) output.D(desc, 3, BooleanSerializer.INSTANCE, value.isActive);
            output.b(desc);
        }

        @Override
        public final UpdateAdminUserDto deserialize(Decoder decoder) {
            decoder.getClass();

            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.c_3(desc);

            // Locals start null, so a field that never appears reaches the constructor as null,
            // which agrees with its cleared bit.
            String email = null;
            String fullName = null;
            String avatarUrl = null;
            Boolean isActive = null;
            boolean notDone = true;
            int seenFlags = 0;
            while (notDone) {
                // The value from input.K(desc) drives the switch: -1 ends the loop, 0 to 3 select
                // a field, and any other value goes to UnknownFieldHandler.
                int idx = input.K(desc);
                switch (idx) {
                    case -1:
                        notDone = false;
                        break;
                    case 0:
                        email = (String) input.R(desc, 0, StringSerializer.INSTANCE, email);
                        // If a field appears twice, it is read again and overwrites the earlier
                        // value, and the OR leaves the bit unchanged.
                        seenFlags |= 0x00000001;
                        break;
                    case 1:
                        fullName = (String) input.R(desc, 1, StringSerializer.INSTANCE, fullName);
                        seenFlags |= 0x00000002;
                        break;
                    case 2:
                        avatarUrl = (String) input.R(desc, 2, StringSerializer.INSTANCE, avatarUrl);
                        seenFlags |= 0x00000004;
                        break;
                    case 3:
                        isActive = (Boolean) input.R(desc, 3, BooleanSerializer.INSTANCE, isActive);
                        seenFlags |= 0x00000008;
                        break;
                    default:
                        UnknownFieldHandler.throwUnknownField(idx);
                        return null;
                }
            }
            input.b(desc);
            return new UpdateAdminUserDto(
                seenFlags,
                email,
                fullName,
                avatarUrl,
                isActive
            );
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Gives one nullable serializer per element in index order: three strings and then a
            // Boolean, matching the field types.
            return new KSerializer[] { SerializerUtils.nullable(StringSerializer.INSTANCE), SerializerUtils.nullable(StringSerializer.INSTANCE), SerializerUtils.nullable(StringSerializer.INSTANCE), SerializerUtils.nullable(BooleanSerializer.INSTANCE) };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped entry point; an object of another class fails the cast with
            // ClassCastException.
            serialize(encoder, (UpdateAdminUserDto) o);
        }

        static {
            INSTANCE = new $serializer();
            GeneratedDescriptor desc = new GeneratedDescriptor("dev.tellario.app.network.generated.UpdateAdminUserDto", INSTANCE, 4);
            // All four elements are added with true, and each field is nullable and null when
            // absent. Compare UpdateDeviceTokenStatusDto, whose single required element uses
            // false.
            desc.addElement("email", true);
            desc.addElement("fullName", true);
            desc.addElement("avatarUrl", true);
            desc.addElement("isActive", true);
            descriptor = desc;
        }
    }
    public final static class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateAdminUserDto)) return false;
        UpdateAdminUserDto that = (UpdateAdminUserDto) o;
        return true
            && Intrinsics.areEqual(email, that.email)
            && Intrinsics.areEqual(fullName, that.fullName)
            && Intrinsics.areEqual(avatarUrl, that.avatarUrl)
            && Intrinsics.areEqual(isActive, that.isActive);
    }

  @Override
  public final int hashCode() {
    // Folds the fields with multiplier 31 and counts null as 0, so an instance with all fields
    // null hashes to 0.
    int result = email == null ? 0 : email.hashCode();
        result = 31 * result + (fullName == null ? 0 : fullName.hashCode());
        result = 31 * result + (avatarUrl == null ? 0 : avatarUrl.hashCode());
        result = 31 * result + (isActive == null ? 0 : isActive.hashCode());
        return result;
  }

  @Override
  public final String toString() {
      return StringBuilders.builderOf("UpdateAdminUserDto(email=", email, ", fullName=", fullName, ", avatarUrl=").append(avatarUrl).append(", isActive=")
           .append(isActive).append(")").toString();
  }

}
