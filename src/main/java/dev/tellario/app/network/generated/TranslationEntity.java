/*
 * Carries one translation record of five fields, id, languageCode, a content value of type c,
 * createdAt and updatedAt, and converts it through the nested $serializer singleton. Decoding
 * handles elements by index 0 to 4, storing each value and setting the matching bit in seen. It
 * then passes the mask and all five values to the constructor, which rejects the object unless
 * every bit is present. Encoding writes the same five indices in the same order, sending content
 * through JsonElementSerializer.a and the other four fields through the string serializer listed
 * in childSerializers.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.c;

import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.JsonElementSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class TranslationEntity {

    public static final Companion Companion = new Companion();
    public final String id;
    public final String languageCode;
    public final c content;
    public final String createdAt;
    public final String updatedAt;

    public TranslationEntity(int seen, String id, String languageCode, c content, String createdAt, String updatedAt) {
        // The mask 31 is binary 11111, one bit per field. For example, seen = 23 (binary 10111)
        // lacks bit 8, createdAt, so 23 & 31 = 23 and it differs from 31, which sends it down the
        // missing-field path.
        if (31 != (seen & 31)) {
            // Neither this call nor the throw below lets construction finish, so every built
            // instance had all five fields read.
            MissingFieldHandler.s(seen, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.id = id;
        this.languageCode = languageCode;
        this.content = content;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TranslationEntity)) {
            return false;
        } else {
            TranslationEntity entity = (TranslationEntity)other;
            // Compares fields in declaration order through Intrinsics.x and returns false at the
            // first mismatch, leaving updatedAt's result to decide the rest.
            if (!Intrinsics.x(this.id, entity.id)) {
                return false;
            } else if (!Intrinsics.x(this.languageCode, entity.languageCode)) {
                return false;
            } else if (!Intrinsics.x(this.content, entity.content)) {
                return false;
            } else if (!Intrinsics.x(this.createdAt, entity.createdAt)) {
                return false;
            } else {
                return Intrinsics.x(this.updatedAt, entity.updatedAt);
            }
        }
    }

    public int hashCode() {
        // Starts from id.hashCode() * 31 and folds in languageCode, content.a and createdAt
        // through HashUtils, passing 31 each time. updatedAt.hashCode() is added last. Any field
        // that is null makes the direct hashCode calls throw.
        int hash = HashUtils.f(this.id.hashCode() * 31, 31, this.languageCode);
        int hashWithContent = HashUtils.f(HashUtils.k(this.content.a, hash, 31), 31, this.createdAt);
        return this.updatedAt.hashCode() + hashWithContent;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Fields appear in declaration order, and StringBuilders.k is given the final updatedAt
        // value and the closing parenthesis.
        builder = builder.append("TranslationEntity(id=").append(this.id).append(", languageCode=").append(this.languageCode).append(", content=").append(this.content);
        builder = builder.append(", createdAt=").append(this.createdAt).append(", updatedAt=");
        return StringBuilders.k(this.updatedAt, ")", builder);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The count 5 matches the five field names below, registered in the same order as the
            // indices 0 to 4 used by deserialize and serialize. Reordering one side alone would
            // misalign them.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.TranslationEntity", instance, 5);
            generatedDescriptor.k("id", false);
            generatedDescriptor.k("languageCode", false);
            generatedDescriptor.k("content", false);
            generatedDescriptor.k("createdAt", false);
            generatedDescriptor.k("updatedAt", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        public KSerializer[] childSerializers() {
            // One shared instance fills four slots, and the array order mirrors the field indices,
            // so slot 2 is the content serializer.
            StringSerializer stringSerializer = StringSerializer.a;
            return new KSerializer[]{stringSerializer, stringSerializer, JsonElementSerializer.a, stringSerializer, stringSerializer};
        }

        public TranslationEntity deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.c_3(descriptor);
            // Bits are set as 1 for id, 2 for languageCode, 4 for content, 8 for createdAt and 16
            // for updatedAt, which sum to the 31 the constructor requires.
            int seen = 0;
            boolean decoding = true;
            String id = null;
            String languageCode = null;
            c content = null;
            String createdAt = null;
            String updatedAt = null;

            while(decoding) {
                int t = compositeDecoder.K(descriptor);
                switch (t) {
                    case 0:
                        // A repeated index simply overwrites the earlier value, and OR-ing the
                        // same bit again leaves seen unchanged.
                        id = compositeDecoder.G(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        languageCode = compositeDecoder.G(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The current content is passed into V along with JsonElementSerializer.a,
                        // the same serializer serialize uses at index 2.
                        content = (c)compositeDecoder.V(descriptor, 2, JsonElementSerializer.a, content);
                        seen |= 4;
                        break;
                    case 3:
                        createdAt = compositeDecoder.G(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        updatedAt = compositeDecoder.G(descriptor, 4);
                        seen |= 16;
                        break;
                    case -1:
                        decoding = false;
                        break;
                    default:
                        // Unlike the -1 case, this returns null straight away without reaching the
                        // b call after the loop.
                        UnknownFieldHandler.c(t);
                        return null;
                }
            }

            // Reached only after -1 ends the loop. A missing field is caught afterwards by the
            // constructor, not here.
            compositeDecoder.b(descriptor);
            return new TranslationEntity(seen, id, languageCode, content, createdAt, updatedAt);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, TranslationEntity value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.c(descriptor);
            // The four string fields go through C and content through l, each at its own index,
            // followed by one closing b call.
            compositeEncoder.C(descriptor, 0, value.id);
            compositeEncoder.C(descriptor, 1, value.languageCode);
            compositeEncoder.l(descriptor, 2, JsonElementSerializer.a, value.content);
            compositeEncoder.C(descriptor, 3, value.createdAt);
            compositeEncoder.C(descriptor, 4, value.updatedAt);
            compositeEncoder.b(descriptor);
        }

        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.n;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface call, so passing a value of any other type throws
            // ClassCastException.
            serialize(encoder, (TranslationEntity) value);
        }
    }
}
