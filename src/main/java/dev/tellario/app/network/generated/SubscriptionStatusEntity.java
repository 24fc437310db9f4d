/*
 * Pairs a boolean flag with a list of SubscriptionEntity values and converts the pair through
 * kotlinx.serialization. The list's serializer is held lazily in slot 1 of $childSerializers, and
 * childSerializers, deserialize and serialize all fetch it from there. deserialize records the
 * flag as bit 0 and the list as bit 1 of a presence mask, and the constructor requires both bits.
 * With no optional elements, serialize always writes both.
 */
package dev.tellario.app.network.generated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.EnumSerializerInit;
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
public final class SubscriptionStatusEntity {
    public static final Companion Companion = new Companion();
    public final boolean isPremium;
    /**
     * Its serializer comes from lazy slot 1 of $childSerializers, not from a fixed singleton.
     */
    public final List<SubscriptionEntity> subscriptions;
    /**
     * Indexed like the elements; slot 0 is null because the flag uses BooleanSerializer directly.
     */
    public static final Lazy[] $childSerializers;

    static {
        EnumSerializerInit subscriptionsSerializerInit = new EnumSerializerInit(14);
        // Slot 1's serializer is created on its first getValue call.
        $childSerializers = new Lazy[]{null, EnumSerializers.lazyEnum(LazyMode.PUBLICATION, subscriptionsSerializerInit)};
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SubscriptionStatusEntity)) {
                return false;
            } else {
                SubscriptionStatusEntity subscriptionStatusEntity = (SubscriptionStatusEntity)other;
                // Checks the flag first, then compares the lists with null-tolerant equality.
                return this.isPremium != subscriptionStatusEntity.isPremium
                    ? false
                    : Intrinsics.areEqual(this.subscriptions, subscriptionStatusEntity.subscriptions);
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // For example, isPremium true gives 1231 * 31 = 38161, plus the list's hash.
        return Boolean.hashCode(this.isPremium) * 31 + this.subscriptions.hashCode();
    }

    @Override
    public String toString() {
        return "SubscriptionStatusEntity(isPremium=" + this.isPremium + ", subscriptions=" + this.subscriptions + ")";
    }

    // Deserialization constructor: seen1 has one bit set for each field present in the input
    public SubscriptionStatusEntity(int seen1, List subscriptions, boolean isPremium) {
        // Mask 3 requires bit 0 (isPremium) and bit 1 (subscriptions). For example, seen1 = 1
        // means the list was absent, and the handler reports it.
        if (3 != (seen1 & 3)) {
            MissingFieldHandler.throwMissingField(seen1, 3, $serializer.INSTANCE.getDescriptor());
            // Keeps the assignments from running if the handler ever returns.
            throw null;
        } else {
            this.isPremium = isPremium;
            this.subscriptions = subscriptions;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            SubscriptionStatusEntity.$serializer instance = new SubscriptionStatusEntity.$serializer();
            INSTANCE = instance;
            // isPremium is index 0 and subscriptions is index 1; neither is optional, which
            // matches mask 3 in the constructor.
            GeneratedDescriptor serialDesc = new GeneratedDescriptor("dev.tellario.app.network.generated.SubscriptionStatusEntity", instance, 2);
            serialDesc.addElement("isPremium", false);
            serialDesc.addElement("subscriptions", false);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer[] childSerializers() {
            Lazy[] lazySerializers = SubscriptionStatusEntity.$childSerializers;
            // Order matches the descriptor indices; slot 1's getValue builds the list serializer
            // on first use.
            return new KSerializer[]{(KSerializer<?>)BooleanSerializer.INSTANCE, (KSerializer<?>)lazySerializers[1].getValue()};
        }

        @Override
        public SubscriptionStatusEntity deserialize(Decoder decoder) {
            Lazy[] lazySerializers = SubscriptionStatusEntity.$childSerializers;
            // Placeholders only: the constructor rejects either value if its bit was never set.
            boolean isPremium = false;
            List subscriptions = null;
            int seen2 = 0;
            boolean decoding = true;
            CompositeDecoder output = decoder.beginStructure(descriptor);
            while (decoding) {
                int index = output.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        isPremium = output.decodeBooleanElement(descriptor, 0);
                        seen2 |= 1;
                        break;
                    case 1:
                        // The current list is passed as the previous value, for the decoder to use
                        // if the key repeats.
                        subscriptions = (List) output.decodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), subscriptions);
                        seen2 |= 2;
                        break;
                    default:
                        // Indices other than 0 and 1 are rejected; the return runs only if the
                        // handler returns.
                        UnknownFieldHandler.throwUnknownField(index);
                        return null;
                }
            }

            output.endStructure(descriptor);
            // Arguments follow the constructor's order (mask, list, flag), which is the reverse of
            // the element indices, so a reorder must keep this call in step.
            return new SubscriptionStatusEntity(seen2, subscriptions, isPremium);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, SubscriptionStatusEntity value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] lazySerializers = SubscriptionStatusEntity.$childSerializers;
            output.encodeBooleanElement(descriptor, 0, value.isPremium);
            // Written with the same lazy serializer used for reading, so both directions agree on
            // the list format.
            output.encodeSerializableElement(descriptor, 1, (KSerializer)lazySerializers[1].getValue(), value.subscriptions);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.INSTANCE;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge: a value of another class fails the cast with ClassCastException.
            serialize(encoder, (SubscriptionStatusEntity) value);
        }
    }

    /**
     * Entry point whose serializer() returns the one shared $serializer instance.
     */
    public static final class Companion {
        public KSerializer serializer() {
            return SubscriptionStatusEntity.$serializer.INSTANCE;
        }
    }
}
