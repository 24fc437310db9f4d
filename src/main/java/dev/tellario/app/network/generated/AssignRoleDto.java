/*
 * Carries one required list of role ids and converts it to and from a structured format. Decoding
 * loops over element indices, keeps the list in a local and marks bit 0 in a mask. The constructor
 * then throws unless that bit is set. Encoding always writes the list. The list serializer is
 * created lazily in slot 0 of serializers and shared by childSerializers, deserialize and
 * serialize.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ArityFunction;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.EnumSerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class AssignRoleDto {

    public static final Companion Companion = new Companion();
    /**
     * Lazily built serializer for the roleIds list, read through getValue by every serializer
     * method.
     */
    public static final Lazy[] serializers = new Lazy[]{EnumSerializers.lazy(LazyMode.PUBLICATION, new ArityFunction(2))};
    /**
     * A raw List whose element type is set only by the slot 0 serializer.
     */
    public final List roleIds;

    public AssignRoleDto(int seen, List roleIds) {
        // The only element is required. seen = 1 passes, while seen = 0 (no roleIds in the input)
        // fails because 0 & 1 is 0.
        if ((seen & 0b1) != 0b1) {
            MissingFieldHandler.throwMissingFieldException(seen, 0b1, $serializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException if the handler returns, so construction
            // cannot continue without roleIds.
            throw null;
        }
        this.roleIds = roleIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AssignRoleDto)) return false;
        AssignRoleDto that = (AssignRoleDto) other;
        // Compares the lists by contents and order under the List.equals contract.
        if (!Intrinsics.areEqual(this.roleIds, that.roleIds)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // List.hashCode agrees with the list equality in equals, so equal DTOs hash alike.
        return this.roleIds.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append("AssignRoleDto(roleIds=").append(this.roleIds);
        result.append(')');
        return result.toString();
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // One element named roleIds; the false flag makes it required, paired with the bit
            // check in the constructor.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.AssignRoleDto", INSTANCE, 1);
            generatedDescriptor.addElement("roleIds", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array order must follow the descriptor; it holds only the slot 0 list
            // serializer.
            return new KSerializer[]{(KSerializer) serializers[0].getValue()};
        }

        @Override
        public final AssignRoleDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Lazy[] childSerializers = serializers;
            boolean reading = true;
            int seen = 0;
            List roleIds = null;

            while (reading) {
                // -1 from the composite decoder ends the loop; any other value selects an element.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The earlier list is passed as the old value, so a duplicate roleIds
                        // element is decoded again and seen stays 1.
                        roleIds = (List) composite.decodeSerializableElement(serialDescriptor, 0, (KSerializer) childSerializers[0].getValue(), roleIds);
                        seen |= 1;
                        break;
                    default:
                        // Rejects any index other than 0. The return null runs only if the handler
                        // returns.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }

            composite.endStructure(serialDescriptor);
            // Closes the structure first, then lets the constructor check for the required bit.
            return new AssignRoleDto(seen, roleIds);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (AssignRoleDto) value);
        }

        public final void serialize(Encoder encoder, AssignRoleDto value) {
            encoder.getClass();
            // A null encoder or value throws NullPointerException here, before beginStructure.
            value.getClass();
            SerialDescriptor serialDescriptor = this.descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // The required list is written unconditionally, even when empty.
            composite.encodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), value.roleIds);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, hence the empty array.
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Returns the single serializer instance for this DTO.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
