/*
 * Holds one build interest, made of a slug, a label and an optional description and icon URL, and
 * converts it to and from the kotlinx.serialization encoder and decoder. $serializer.deserialize
 * walks element indices until it reads -1. It records each field it sees as a bit in a mask and
 * passes the mask and the values to the constructor. The constructor rejects input that lacks slug
 * or label and sets absent optional fields to null. serialize always writes slug and label, and it
 * skips a null description or icon URL unless the d0 check passes, so an omitted field reads back
 * as the same null.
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
import unnamed.BuiltinSerializers;
import unnamed.StringSerializer;
import unnamed.MissingFieldHandler;
import unnamed.StringBuilders;
import unnamed.Serializer;
import unnamed.GeneratedSerializer;

@Serializable
public final class BuildInterestDto {
	public static final Companion Companion = new Companion();

	public final String slug;
	public final String label;
	public final String description;
	public final String iconUrl;

	// mask holds one bit per present field; slug and label (bits 0 and 1) are required.
	public BuildInterestDto(int mask, String slug, String label, String description, String iconUrl) {
		// Example: input that has only slug and iconUrl gives mask 1 | 8 = 9, and 9 & 3 = 1, not
		// 3, so the missing label is reported.
		if (3 != (mask & 3)) {
			MissingFieldHandler.throwMissingFields(mask, 3, $serializer.INSTANCE.getDescriptor());
			// The throw ends this path either way, so Java does not require the final fields to be
			// assigned on it.
			throw null;
		}
		this.slug = slug;
		this.label = label;
		// A clear bit 2 means description was absent, so the field becomes null whatever argument
		// was passed.
		if ((mask & 4) == 0) {
			this.description = null;
		} else {
			this.description = description;
		}
		if ((mask & 8) == 0) {
			this.iconUrl = null;
			return;
		}
		this.iconUrl = iconUrl;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof BuildInterestDto)) {
			return false;
		}
		BuildInterestDto dto = (BuildInterestDto) o;
		// Fields are compared in declaration order, and the first mismatch returns false.
		if (!Intrinsics.areEqual(slug, dto.slug)) {
			return false;
		}
		if (!Intrinsics.areEqual(label, dto.label)) {
			return false;
		}
		if (!Intrinsics.areEqual(description, dto.description)) {
			return false;
		}
		if (!Intrinsics.areEqual(iconUrl, dto.iconUrl)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// slug.hashCode() is called directly, so this needs a non-null slug. The optional fields
		// below add 0 when they are null.
		int hash = HashUtils.addStringHash(slug.hashCode() * 31, 31, label);
		String description = this.description;
		// Each step adds one field's hash and then multiplies by 31, except for the last field, so
		// the order of the fields changes the result.
		int i = (hash + (description == null ? 0 : description.hashCode())) * 31;
		String iconUrl = this.iconUrl;
		return i + (iconUrl != null ? iconUrl.hashCode() : 0);
	}

	@Override
	public final String toString() {
		return StringConcat.appendAndBuild(StringBuilders.builderOf("BuildInterestDto(slug=", slug, ", label=", label, ", description="), description, ", iconUrl=", iconUrl, ")");
	}

	public static final class Companion {
		public final KSerializer serializer() {
			// Returns the single shared serializer that the static block creates.
			return BuildInterestDto.$serializer.INSTANCE;
		}
	}

	@Serializer
	public static final class $serializer implements GeneratedSerializer {
		public static final BuildInterestDto.$serializer INSTANCE;
		private static final SerialDescriptor descriptor;

		private $serializer() {
		}

		@Override
		public KSerializer[] childSerializers() {
			StringSerializer stringSerializer = StringSerializer.a;
			// Slots follow element indices 0 to 3. The two optional fields use nullable wrappers
			// around the same string serializer.
			return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
		}

		@Override
		public BuildInterestDto deserialize(Decoder decoder) {
			SerialDescriptor serialDescriptor = this.getDescriptor();
			CompositeDecoder compositeDecoder = decoder.c_3(serialDescriptor);
			boolean flag = true;

			String slug = null;
			String label = null;
			String description = null;
			String iconUrl = null;

			int mask = 0;
			// Loops until the index is -1. Each known index stores its value and sets its mask
			// bit: slug 1, label 2, description 4 and iconUrl 8.
			while (flag) {
				int index = compositeDecoder.K(serialDescriptor);
				if (index != -1) {
					if (index != 0) {
						if (index != 1) {
							if (index != 2) {
								if (index != 3) {
									// Any index outside 0 to 3 goes to throwUnknownField. The null
									// return is reached only if that call returns.
									UnknownFieldHandler.throwUnknownField(index);
									return null;
								}
								iconUrl = (String) compositeDecoder.R(serialDescriptor, 3, StringSerializer.a, iconUrl);
								mask |= 8;
							} else {
								description = (String) compositeDecoder.R(serialDescriptor, 2, StringSerializer.a, description);
								mask |= 4;
							}
						} else {
							label = compositeDecoder.G(serialDescriptor, 1);
							mask |= 2;
						}
					} else {
						slug = compositeDecoder.G(serialDescriptor, 0);
						mask |= 1;
					}
				} else {
					flag = false;
				}
			}

			// The b call comes after the loop and before construction, so the constructor's mask
			// check runs only once every element has been read.
			compositeDecoder.b(serialDescriptor);
			return new BuildInterestDto(mask, slug, label, description, iconUrl);
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public void serialize(Encoder encoder, BuildInterestDto value) {
			SerialDescriptor serialDescriptor = this.getDescriptor();
			CompositeEncoder compositeEncoder = encoder.c(serialDescriptor);
			String iconUrl = value.iconUrl;
			String description = value.description;
			compositeEncoder.C(serialDescriptor, 0, value.slug);
			compositeEncoder.C(serialDescriptor, 1, value.label);
			// A null description is left out unless the d0 check passes. The reader then leaves
			// bit 2 clear and the constructor restores null, so the round trip keeps the value.
			if (compositeEncoder.d0(serialDescriptor) || description != null) {
				compositeEncoder.D(serialDescriptor, 2, StringSerializer.a, description);
			}
			if (compositeEncoder.d0(serialDescriptor) || iconUrl != null) {
				compositeEncoder.D(serialDescriptor, 3, StringSerializer.a, iconUrl);
			}
			compositeEncoder.b(serialDescriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return EmptySerializers.EMPTY_ARRAY;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (BuildInterestDto) value);
		}

		static {
			// INSTANCE is set before the descriptor because GeneratedDescriptor is given it.
			INSTANCE = new BuildInterestDto.$serializer();
			// The element order registered here fixes the indices 0 to 3 that deserialize and
			// serialize use, and 4 is the element count. The optional flag is true exactly for the
			// two fields that the constructor defaults to null.
			descriptor = new GeneratedDescriptor("dev.tellario.app.network.BuildInterestDto", INSTANCE, 4);
			((GeneratedDescriptor) descriptor).addElement("slug", false);
			((GeneratedDescriptor) descriptor).addElement("label", false);
			((GeneratedDescriptor) descriptor).addElement("description", true);
			((GeneratedDescriptor) descriptor).addElement("iconUrl", true);
		}
	}
}
