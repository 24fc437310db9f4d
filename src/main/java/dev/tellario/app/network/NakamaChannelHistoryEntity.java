/*
 * Holds one page of channel history, made of a message list plus optional next and previous
 * cursors. It is serialized through the nested $serializer under the names messages, next_cursor
 * and prev_cursor. Instances are built only by the four-argument constructor, which fills absent
 * properties with defaults: jt2.a for messages and null for each cursor. The list serializer lives
 * in lazySerializers and is resolved through getValue by childSerializers, deserialize and
 * serialize. Encoding drops a property equal to its default unless output.d0 asks for it.
 */
package dev.tellario.app.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.LazyInitializer;
import unnamed.StringBuilders;
import unnamed.at4;
import unnamed.d74;
import unnamed.eb7;
import unnamed.f65;
import unnamed.fj1;
import unnamed.go4;
import unnamed.hc1;
import unnamed.hj1;
import unnamed.hp8;
import unnamed.jh4;
import unnamed.jt2;
import unnamed.k89;
import unnamed.qd2;
import unnamed.z95;
import unnamed.zt3;

@hp8
public final class NakamaChannelHistoryEntity {
    public static final Companion Companion = new Companion();

    // Lazily resolved serializer per property; null where a built-in serializer is used instead.
    public static final f65[] lazySerializers = {at4.I(z95.PUBLICATION, new LazyInitializer(9)), null, null};

    /**
     * hashCode calls hashCode on this list directly, so it must not be null.
     */
    public final List messages;

    /**
     * Appears as next_cursor in serialized form; it is null when absent, and so is prevCursor.
     */
    public final String nextCursor;

    public final String prevCursor;

    // Used by the serializer; each bit of seenFields marks a property that was present in the input.
    public NakamaChannelHistoryEntity(int seenFields, String nextCursor, String prevCursor, List messages) {
        // The argument order (nextCursor, prevCursor, messages) differs from the element order,
        // which puts messages first. deserialize passes the values in this constructor order, so a
        // change to either must keep the two aligned.
        if ((seenFields & 1) == 0) {
            this.messages = jt2.a;
        } else {
            this.messages = messages;
        }
        if ((seenFields & 2) == 0) {
            this.nextCursor = null;
        } else {
            this.nextCursor = nextCursor;
        }
        if ((seenFields & 4) == 0) {
            this.prevCursor = null;
        } else {
            this.prevCursor = prevCursor;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NakamaChannelHistoryEntity)) {
            return false;
        }
        NakamaChannelHistoryEntity other = (NakamaChannelHistoryEntity) obj;
        return go4.x(this.messages, other.messages) && go4.x(this.nextCursor, other.nextCursor) && go4.x(this.prevCursor, other.prevCursor);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds with multiplier 31, and a null cursor counts as 0: ((messages hash * 31) + next
        // hash) * 31 + prev hash. For example, a list hash of 1 with both cursors null gives (31 +
        // 0) * 31 + 0 = 961.
        int messagesHash = this.messages.hashCode() * 31;
        String str = this.nextCursor;
        int nextCursorHash = (messagesHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.prevCursor;
        return nextCursorHash + (str2 != null ? str2.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The labels use the serialized snake_case names for the cursors, not the Java field
        // names.
        StringBuilder sb = new StringBuilder("NakamaChannelHistoryEntity(messages=");
        sb.append(this.messages);
        sb.append(", next_cursor=");
        sb.append(this.nextCursor);
        sb.append(", prev_cursor=");
        return StringBuilders.appendAndBuild(this.prevCursor, ")", sb);
    }

    @qd2
    public static final class $serializer implements zt3 {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Three elements at fixed indices: 0 is messages, 1 next_cursor and 2 prev_cursor.
            eb7 generatedDescriptor = new eb7("dev.tellario.app.network.NakamaChannelHistoryEntity", instance, 3);
            // All three are flagged true, which matches the defaults the constructor applies.
            generatedDescriptor.k("messages", true);
            generatedDescriptor.k("next_cursor", true);
            generatedDescriptor.k("prev_cursor", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            f65[] lazySerializers = NakamaChannelHistoryEntity.lazySerializers;
            k89 stringSerializer = k89.a;
            // Element 0 uses the resolved list serializer; both cursors use the null-allowing
            // wrapper around k89.a.
            return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), jh4.A(stringSerializer), jh4.A(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return hc1.n;
        }

        @Override
        public final NakamaChannelHistoryEntity deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            fj1 input = decoder.beginStructure(serialDescriptor);
            f65[] lazySerializers = NakamaChannelHistoryEntity.lazySerializers;
            int seenFields = 0;
            String nextCursor = null;
            String prevCursor = null;
            List messages = null;
            boolean reading = true;
            while (reading) {
                int index = input.K(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // V reads the list with the resolved serializer and receives the previous
                    // value; a later read replaces it.
                    messages = (List) input.V(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), messages);
                    seenFields |= 1;
                } else if (index == 1) {
                    nextCursor = (String) input.R(serialDescriptor, 1, k89.a, nextCursor);
                    seenFields |= 2;
                } else {
                    // Indices beyond 2 go to d74.c, and no object results.
                    if (index != 2) {
                        d74.c(index);
                        return null;
                    }
                    prevCursor = (String) input.R(serialDescriptor, 2, k89.a, prevCursor);
                    seenFields |= 4;
                }
            }
            // The structure closes before construction, so defaults are applied only after every
            // present element has been read.
            input.b(serialDescriptor);
            return new NakamaChannelHistoryEntity(seenFields, nextCursor, prevCursor, messages);
        }

        public final void serialize(Encoder encoder, NakamaChannelHistoryEntity entity) {
            encoder.getClass();
            entity.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            hj1 output = encoder.beginStructure(serialDescriptor);
            f65[] lazySerializers = NakamaChannelHistoryEntity.lazySerializers;
            // messages is compared with go4.x to the default jt2.a. An equal list is left out
            // unless d0 is true, and decoding then restores jt2.a.
            if (output.d0(serialDescriptor) || !go4.x(entity.messages, jt2.a)) {
                output.l(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), entity.messages);
            }
            // A null cursor is omitted the same way and decodes back to null.
            if (output.d0(serialDescriptor) || entity.nextCursor != null) {
                output.D(serialDescriptor, 1, k89.a, entity.nextCursor);
            }
            if (output.d0(serialDescriptor) || entity.prevCursor != null) {
                output.D(serialDescriptor, 2, k89.a, entity.prevCursor);
            }
            output.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; other types fail the cast.
            serialize(encoder, (NakamaChannelHistoryEntity) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
