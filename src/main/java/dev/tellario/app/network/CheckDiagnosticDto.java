/*
 * Holds one check diagnostic, made of a path with a line and column, a severity and a message, and
 * converts it to and from the kotlinx.serialization encoder and decoder. $serializer.deserialize
 * reads elements by index, records each one as a mask bit and passes path, mask and the values to
 * the constructor. The constructor requires every field except severity and sets severity to
 * "error" when it was absent. serialize writes severity only when it is not "error" or when the d0
 * check passes, so a default severity is dropped on write and restored on read.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.UnknownFieldHandler;
import unnamed.StringConcat;
import unnamed.HashUtils;
import unnamed.GeneratedDescriptor;
import unnamed.CompositeDecoder;
import unnamed.Intrinsics;
import unnamed.EmptySerializers;
import unnamed.CompositeEncoder;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.MissingFieldHandler;
import unnamed.StringBuilders;
import unnamed.Serializer;
import unnamed.IntSerializer;
import unnamed.GeneratedSerializer;

/** A single check diagnostic, zh: 校验单条诊断。 */
@Serializable
public final class CheckDiagnosticDto {
	public static final Companion Companion = new Companion();

	public final String path;
	public final int line;
	public final int col;
	public final String severity;
	public final String message;

	// mask holds one bit per present field; all but severity (bit 3, default "error") are required.
	public CheckDiagnosticDto(String path, int mask, int line, int col, String severity, String message) {
		// 0x17 is 23, which covers bits 0, 1, 2 and 4 for path, line, col and message. Example: a
		// diagnostic without col gives 1 | 2 | 8 | 16 = 27, and 27 & 23 = 19, not 23, so it is
		// rejected. In the argument order path comes before mask, and deserialize passes them in
		// that order.
		if (23 != (mask & 0x17)) {
			MissingFieldHandler.throwMissingFields(mask, 23, $serializer.INSTANCE.getDescriptor());
			// The throw ends this path either way, so Java does not require the final fields to be
			// assigned on it.
			throw null;
		}
		this.path = path;
		this.line = line;
		this.col = col;
		if ((mask & 8) == 0) {
			this.severity = "error";
		} else {
			this.severity = severity;
		}
		// message is required and has no default, so it is taken from the argument
		// unconditionally.
		this.message = message;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CheckDiagnosticDto)) {
			return false;
		}
		CheckDiagnosticDto dto = (CheckDiagnosticDto) o;
		if (!Intrinsics.areEqual(path, dto.path)) {
			return false;
		}
		// line and col are compared as ints, while the strings go through Intrinsics.areEqual.
		if (line != dto.line) {
			return false;
		}
		if (col != dto.col) {
			return false;
		}
		if (!Intrinsics.areEqual(severity, dto.severity)) {
			return false;
		}
		if (!Intrinsics.areEqual(message, dto.message)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int i = path.hashCode() * 31;
		// addIntHash takes the value first and the running hash second, which is the reverse of
		// addStringHash's argument order.
		int lineHash = StringConcat.addIntHash(this.line, i, 31);
		int hash = HashUtils.addStringHash(StringConcat.addIntHash(col, lineHash, 31), 31, severity);
		// path.hashCode() and message.hashCode() are called directly, so both need to be non-null.
		// message is added last with no further multiply.
		return message.hashCode() + hash;
	}

	@Override
	public final String toString() {
		// builderWithInt receives line ahead of the label strings. The col label is already in
		// place when col is appended.
		StringBuilder builder = StringConcat.builderWithInt(line, "CheckDiagnosticDto(path=", path, ", line=", ", col=").append(col)
				.append(", severity=").append(severity).append(", message=");
		return StringBuilders.finish(message, ")", builder);
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return CheckDiagnosticDto.$serializer.INSTANCE;
		}
	}

	@Serializer
	public static final class $serializer implements GeneratedSerializer {
		public static final CheckDiagnosticDto.$serializer INSTANCE;
		private static final SerialDescriptor descriptor;

		private $serializer() {
		}

		@Override
		public KSerializer[] childSerializers() {
			StringSerializer stringSerializer = StringSerializer.a;
			return new KSerializer[]{stringSerializer, IntSerializer.a, IntSerializer.a, stringSerializer, stringSerializer};
		}

		@Override
		public CheckDiagnosticDto deserialize(Decoder decoder) {
			SerialDescriptor serialDescriptor = this.getDescriptor();
			CompositeDecoder compositeDecoder = decoder.c_3(serialDescriptor);
			boolean flag = true;

			String path = null;
			String severity = null;
			String message = null;

			int line = 0;
			int col = 0;

			int mask = 0;

			// The label lets case -1 leave the while loop at once, because a plain break would
			// only leave the switch.
			readLoop:
			while (flag) {
				int index = compositeDecoder.K(serialDescriptor);
				switch(index) {
				case -1:
					flag = false;
					break readLoop;
				case 0:
					path = compositeDecoder.G(serialDescriptor, 0);
					mask |= 1;
					break;
				case 1:
					// line and col stay 0 when absent, but their bits 2 and 4 are required, so the
					// constructor rejects that input.
					line = compositeDecoder.x(serialDescriptor, 1);
					mask |= 2;
					break;
				case 2:
					col = compositeDecoder.x(serialDescriptor, 2);
					mask |= 4;
					break;
				case 3:
					severity = compositeDecoder.G(serialDescriptor, 3);
					mask |= 8;
					break;
				case 4:
					message = compositeDecoder.G(serialDescriptor, 4);
					mask |= 16;
					break;
				default:
					// Any index above 4 goes to throwUnknownField. The null return is reached only
					// if that call returns.
					UnknownFieldHandler.throwUnknownField(index);
					return null;
				}
			}

			compositeDecoder.b(serialDescriptor);
			return new CheckDiagnosticDto(path, mask, line, col, severity, message);
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public void serialize(Encoder encoder, CheckDiagnosticDto value) {
			SerialDescriptor serialDescriptor = this.getDescriptor();
			CompositeEncoder compositeEncoder = encoder.c(serialDescriptor);
			String severity = value.severity;
			compositeEncoder.C(serialDescriptor, 0, value.path);
			compositeEncoder.r(1, value.line, serialDescriptor);
			compositeEncoder.r(2, value.col, serialDescriptor);
			// severity is compared with the literal "error", the same default the constructor uses
			// when bit 8 is clear, so an omitted value round-trips.
			if (compositeEncoder.d0(serialDescriptor) || !Intrinsics.areEqual(severity, "error")) {
				compositeEncoder.C(serialDescriptor, 3, severity);
			}
			compositeEncoder.C(serialDescriptor, 4, value.message);
			compositeEncoder.b(serialDescriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return EmptySerializers.EMPTY_ARRAY;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (CheckDiagnosticDto) value);
		}

		static {
			CheckDiagnosticDto.$serializer serializer = new CheckDiagnosticDto.$serializer();
			INSTANCE = serializer;
			// The element order fixes indices 0 to 4. Only severity is marked optional, which
			// matches the one defaulted field.
			GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.CheckDiagnosticDto", serializer, 5);
			((GeneratedDescriptor)generatedDescriptor).addElement("path", false);
			((GeneratedDescriptor)generatedDescriptor).addElement("line", false);
			((GeneratedDescriptor)generatedDescriptor).addElement("col", false);
			((GeneratedDescriptor)generatedDescriptor).addElement("severity", true);
			((GeneratedDescriptor)generatedDescriptor).addElement("message", false);
			descriptor = (SerialDescriptor)generatedDescriptor;
		}
	}
}
