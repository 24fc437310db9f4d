/*
 * Holds the outcome of a check, made of a list of diagnostics and an incomplete flag, and converts
 * it to and from the kotlinx.serialization encoder and decoder. The list's serializer sits in slot
 * 0 of the static $childSerializers array as a Lazy. childSerializers, deserialize and serialize
 * all read that slot through getValue. deserialize records which elements arrived as mask bits,
 * and the constructor swaps in EmptyList.a or false for any missing one. serialize skips a value
 * equal to those defaults unless the d0 check passes.
 */
package dev.tellario.app.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.EnumSerializers;
import unnamed.UnknownFieldHandler;
import unnamed.GeneratedDescriptor;
import unnamed.Lazy;
import unnamed.CompositeDecoder;
import unnamed.BooleanSerializer;
import unnamed.Intrinsics;
import unnamed.EmptySerializers;
import unnamed.CompositeEncoder;
import unnamed.Serializable;
import unnamed.EmptyList;
import unnamed.Serializer;
import unnamed.SerializerInitializer;
import unnamed.LazyMode;
import unnamed.GeneratedSerializer;

@Serializable
public final class CheckResultDto {
	public static final Companion Companion = new Companion();

	public final List diagnostics;
	public final boolean incomplete;

	/**
	 * Slot 0 holds the Lazy for the diagnostics list. Slot 1 is null because incomplete uses
	 * BooleanSerializer.a directly everywhere.
	 */
	public static final Lazy[] $childSerializers;

	// Both fields are optional: diagnostics defaults to an empty list, incomplete to false.
	public CheckResultDto(int mask, List diagnostics, boolean incomplete) {
		// No mask check is done here, so every mask from 0 to 3 is accepted. Example: mask 2 sets
		// diagnostics to EmptyList.a and keeps the incomplete value that was passed.
		this.diagnostics = (mask & 1) == 0 ? EmptyList.a : diagnostics;
		if ((mask & 2) == 0) {
			this.incomplete = false;
			return;
		}
		this.incomplete = incomplete;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CheckResultDto)) {
			return false;
		}
		CheckResultDto dto = (CheckResultDto) o;
		// The lists are compared through Intrinsics.areEqual first, and then the flags.
		if (!Intrinsics.areEqual(diagnostics, dto.diagnostics)) {
			return false;
		}
		return incomplete == dto.incomplete;
	}

	@Override
	public final int hashCode() {
		// diagnostics.hashCode() is called directly. The constructor gives the field EmptyList.a
		// when the element is absent.
		int i = diagnostics.hashCode() * 31;
		return Boolean.hashCode(incomplete) + i;
	}

	@Override
	public final String toString() {
		// The diagnostics list is printed through its own toString by string concatenation.
		return "CheckResultDto(diagnostics=" + diagnostics + ", incomplete=" + incomplete + ")";
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return CheckResultDto.$serializer.INSTANCE;
		}
	}

	@Serializer
	public static final class $serializer implements GeneratedSerializer {
		public static final CheckResultDto.$serializer INSTANCE;
		private static final SerialDescriptor descriptor;

		private $serializer() {
		}

		@Override
		public KSerializer[] childSerializers() {
			// Slot 0 is read through getValue, the same source that deserialize and serialize use.
			return new KSerializer[]{(KSerializer) CheckResultDto.$childSerializers[0].getValue(), BooleanSerializer.a};
		}

		@Override
		public CheckResultDto deserialize(Decoder decoder) {
			SerialDescriptor serialDescriptor = this.getDescriptor();
			CompositeDecoder compositeDecoder = decoder.c_3(serialDescriptor);
			Lazy[] lazySerializers = CheckResultDto.$childSerializers;
			boolean flag = true;
			List diagnostics = null;
			boolean incomplete = false;

			int mask = 0;
			while (flag) {
				int index = compositeDecoder.K(serialDescriptor);
				switch(index) {
				case -1:
					flag = false;
					break;
				case 0:
					// The previous diagnostics value is passed as the last argument and stays null
					// until index 0 is read. If index 0 never arrives, bit 1 stays clear and the
					// constructor uses EmptyList.a.
					diagnostics = (List)compositeDecoder.V(serialDescriptor, 0, (KSerializer)lazySerializers[0].getValue(), diagnostics);
					mask |= 1;
					break;
				case 1:
					incomplete = compositeDecoder.F(serialDescriptor, 1);
					mask |= 2;
					break;
				default:
					// Any index other than 0 or 1 goes to throwUnknownField. The null return is
					// reached only if that call returns.
					UnknownFieldHandler.throwUnknownField(index);
					return null;
				}
			}

			compositeDecoder.b(serialDescriptor);
			return new CheckResultDto(mask, diagnostics, incomplete);
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public void serialize(Encoder encoder, CheckResultDto value) {
			boolean incomplete = value.incomplete;
			List diagnostics = value.diagnostics;
			SerialDescriptor serialDescriptor = this.getDescriptor();
			CompositeEncoder compositeEncoder = encoder.c(serialDescriptor);
			Lazy[] lazySerializers = CheckResultDto.$childSerializers;
			// The list is written unless it equals EmptyList.a and the d0 check fails. An omitted
			// list reads back as EmptyList.a, so the round trip keeps an equal value.
			if (compositeEncoder.d0(serialDescriptor) || !Intrinsics.areEqual(diagnostics, EmptyList.a)) {
				compositeEncoder.l(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), diagnostics);
			}
			// incomplete is written only when it is true, unless the d0 check passes, because a
			// missing value reads back as false.
			if (compositeEncoder.d0(serialDescriptor) || incomplete) {
				compositeEncoder.B(serialDescriptor, 1, incomplete);
			}
			compositeEncoder.b(serialDescriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return EmptySerializers.EMPTY_ARRAY;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (CheckResultDto) value);
		}

		static {
			CheckResultDto.$serializer serializer = new CheckResultDto.$serializer();
			INSTANCE = serializer;
			// Both elements are registered as optional, which matches the constructor giving each
			// of them a default.
			GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.CheckResultDto", serializer, 2);
			((GeneratedDescriptor)generatedDescriptor).addElement("diagnostics", true);
			((GeneratedDescriptor)generatedDescriptor).addElement("incomplete", true);
			descriptor = (SerialDescriptor)generatedDescriptor;
		}
	}

	static {
		// This block runs when CheckResultDto is initialized. The initializer and
		// LazyMode.PUBLICATION are passed to EnumSerializers.lazy to build the Lazy stored in slot
		// 0.
		SerializerInitializer initializer = new SerializerInitializer(20);

		$childSerializers = new Lazy[]{EnumSerializers.lazy(LazyMode.PUBLICATION, initializer), null};
	}
}
