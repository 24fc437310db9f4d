/*
 * Carries a single required boolean flag and a serializer for it. Deserialize reads element 0 with
 * input.F, records bit 1 in seenFlags, and the constructor rejects the result when that bit is
 * missing. Serialize writes the flag without any null or default check.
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
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.UnknownFieldHandler;

@Serializable
public final class UpdateDeviceTokenStatusDto {

    public final boolean isActive;

    // isActive is required; bit 0 of seen must be set.
    public UpdateDeviceTokenStatusDto(int seen, boolean isActive) {
        // The flag is required, unlike the fields of the other DTOs. For example, input without
        // isActive leaves seenFlags at 0, and 0 & 1 = 0 differs from 1, so MissingFieldHandler is
        // called with seen, required mask 1 and the descriptor, and no instance is built.
        if (1 != (seen & 1)) {
            MissingFieldHandler.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.isActive = isActive;
    }

    public final static Companion Companion = new Companion();
    @Deprecated
    public final static class $serializer implements GeneratedSerializer {
        private $serializer() {}

        public final static $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        public final void serialize(Encoder encoder, UpdateDeviceTokenStatusDto value) {
            encoder.getClass();
            // getClass() throws NullPointerException for a null encoder or value.
            value.getClass();

            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.c(desc);
            // Written without any condition, since a primitive boolean always has a value.
            output.encodeBooleanElement(desc, 0, value.isActive);
            output.b(desc);
        }

        @Override
        public final UpdateDeviceTokenStatusDto deserialize(Decoder decoder) {
            decoder.getClass();

            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.c_3(desc);
            boolean notDone = true;

            // Starts at false, but this default never reaches a field, because without bit 1 the
            // constructor does not complete.
            boolean isActive = false;
            int seenFlags = 0;
            while (notDone) {
                // input.K(desc) drives the switch: -1 ends reading, 0 reads the flag, and any
                // other value goes to UnknownFieldHandler.
                int idx = input.K(desc);
                switch (idx) {
                    case -1:
                        notDone = false;
                        break;
                    case 0:
                        isActive = input.F(desc, 0);
                        seenFlags |= 0x00000001;
                        break;
                    default:
                        UnknownFieldHandler.throwUnknownField(idx);
                        return null;
                }
            }
            input.b(desc);
            return new UpdateDeviceTokenStatusDto(
                seenFlags,
                isActive
            );
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The boolean serializer is used without the nullable wrapper because the field is a
            // primitive.
            return new KSerializer[] { BooleanSerializer.INSTANCE };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (UpdateDeviceTokenStatusDto) o);
        }

        static {
            INSTANCE = new $serializer();
            GeneratedDescriptor desc = new GeneratedDescriptor("dev.tellario.app.network.generated.UpdateDeviceTokenStatusDto", INSTANCE, 1);
            // Added with false, unlike the true used for the nullable fields of the other DTOs,
            // which matches the constructor's required check on bit 1.
            desc.addElement("isActive", false);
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
        if (!(o instanceof UpdateDeviceTokenStatusDto)) return false;
        UpdateDeviceTokenStatusDto that = (UpdateDeviceTokenStatusDto) o;
        return isActive == that.isActive;
    }

  @Override
  public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      return Boolean.hashCode(isActive);
  }

  @Override
  public final String toString() {
      // For example, isActive = true gives UpdateDeviceTokenStatusDto(isActive=true).
      return "UpdateDeviceTokenStatusDto(isActive=" + isActive + ")";
  }

}
