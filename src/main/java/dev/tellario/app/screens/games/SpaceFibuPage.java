/*
 * Holds a page's text with two boolean flags, showRun and showPlay, and converts instances to and
 * from kotlinx.serialization formats. Only text is required: the constructor checks bit 1 of the
 * seen mask and falls back to false for a flag whose bit is clear. serialize mirrors that by
 * writing a false flag only when output.d0 returns true, so an omitted flag comes back as false,
 * the value it had. Companion.serializer() returns the one $serializer instance, and equals,
 * hashCode and toString cover all three fields.
 */
package dev.tellario.app.screens.games;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.UnknownFieldHandler;
import unnamed.HashUtils;
import unnamed.GeneratedDescriptor;
import unnamed.fj1;
import unnamed.gk0;
import unnamed.go4;
import unnamed.EmptySerializers;
import unnamed.hj1;
import unnamed.hp8;
import unnamed.k89;
import unnamed.MissingFieldHandler;
import unnamed.StringBuilderAppender;
import unnamed.qd2;
import unnamed.zt3;

@hp8
public final class SpaceFibuPage {

    public static final Companion Companion = new Companion();

    public final String text;

    public final boolean showRun;

    public final boolean showPlay;

    /**
     * The mask comes second here, after text. Bits: 1 text, 2 showRun, 4 showPlay. Example: seen =
     * 3 keeps the decoded showRun and sets showPlay to false; seen = 6 fails the text check, so
     * MissingFieldHandler receives the mask and construction does not complete.
     */
    public SpaceFibuPage(String text, int seen, boolean showRun, boolean showPlay) {
        // only the text is required; absent flags fall back to false
        if (1 != (seen & 1)) {
            MissingFieldHandler.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = text;
        if ((seen & 2) == 0) {
            this.showRun = false;
        } else {
            this.showRun = showRun;
        }
        if ((seen & 4) == 0) {
            this.showPlay = false;
        } else {
            this.showPlay = showPlay;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpaceFibuPage)) {
            return false;
        }
        SpaceFibuPage page = (SpaceFibuPage) other;
        if (!go4.x(text, page.text)) {
            return false;
        }
        if (showRun != page.showRun) {
            return false;
        }
        return showPlay == page.showPlay;
    }

    @Override
    public final int hashCode() {
        // text's hash times 31 folds in showRun through HashUtils.hashBoolean with 31, then
        // Boolean.hashCode(showPlay) is added; text must be non-null since its hashCode() is
        // called directly.
        int hash = HashUtils.hashBoolean(text.hashCode() * 31, 31, showRun);
        return Boolean.hashCode(showPlay) + hash;
    }

    @Override
    public final String toString() {
        return StringBuilderAppender.finishWith(new StringBuilder("SpaceFibuPage(text=").append(text).append(", showRun=").append(showRun).append(", showPlay="), showPlay, ")");
    }

    @qd2
    public static final class $serializer implements zt3 {
        public static final $serializer INSTANCE = new $serializer();

        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The true flag marks exactly showRun and showPlay, the two elements for which the
            // constructor supplies a default; text, flagged false, is the one the mask check
            // demands.
            GeneratedDescriptor generated = new GeneratedDescriptor("dev.tellario.app.screens.games.SpaceFibuPage", INSTANCE, 3);
            generated.addElement("text", false);
            generated.addElement("showRun", true);
            generated.addElement("showPlay", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // text uses k89.a and both flags share gk0.a, in element order.
            KSerializer[] serializers = new KSerializer[3];
            serializers[0] = k89.a;
            gk0 booleanSerializer = gk0.a;
            serializers[1] = booleanSerializer;
            serializers[2] = booleanSerializer;
            return serializers;
        }

        @Override
        public final SpaceFibuPage deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            fj1 input = decoder.c_3(descriptor);
            int reading = 1;
            int seen = 0;
            boolean showRun = false;
            boolean showPlay = false;
            String text = null;
            // Loops until input.K yields -1; index 0 is read with input.G, 1 and 2 with input.F,
            // each setting bit 1 << index, and any other index goes to UnknownFieldHandler.reject
            // with null returned. Flags start false, so an absent flag leaves both the local and
            // its bit at zero.
            while (reading != 0) {
                int index = input.K(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                showPlay = input.F(descriptor, 2);
                                seen |= 4;
                            } else {
                                UnknownFieldHandler.reject(index);
                                return null;
                            }
                        } else {
                            showRun = input.F(descriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        text = input.G(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
            input.b(descriptor);
            return new SpaceFibuPage(text, seen, showRun, showPlay);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SpaceFibuPage page) {
            encoder.getClass();
            page.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            hj1 output = encoder.c(descriptor);
            String text = page.text;
            boolean showPlay = page.showPlay;
            boolean showRun = page.showRun;
            output.C(descriptor, 0, text);
            // default values are written only when the format asks for them
            if (output.d0(descriptor) || showRun) {
                output.B(descriptor, 1, showRun);
            }
            if (output.d0(descriptor) || showPlay) {
                output.B(descriptor, 2, showPlay);
            }
            output.b(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SpaceFibuPage) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
