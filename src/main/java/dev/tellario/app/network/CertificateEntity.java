/*
 * Holds one certificate record and converts it to and from the kotlinx.serialization encoder and
 * decoder. The record has nine required strings for the certificate, its owner, planet, universe,
 * course and issue time, plus an optional PNG URL and two flags. $serializer.deserialize reads
 * elements by index into locals and sets one mask bit for each field it reads. It then passes the
 * mask to the constructor, which requires bits 0 to 8 and gives pngUrl null and both flags false
 * when their bits are clear. serialize always writes the nine required strings and writes the
 * other three only when they differ from those defaults or the d0 check passes.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.UnknownFieldHandler;
import unnamed.HashUtils;
import unnamed.GeneratedDescriptor;
import unnamed.CompositeDecoder;
import unnamed.BooleanSerializer;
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

/**
 * A certificate entry.
 * 证书条目。
 */
@Serializable
public final class CertificateEntity {
	public static final Companion Companion = new Companion();

	/** Certificate ID, zh: 证书编号 */
	public final String id;
	/** Serial number, zh: 证书序列号 */
	public final String serialNumber;
	/** Owner user ID, zh: 证书所有者用户 ID */
	public final String userId;
	/** Planet ID, zh: 星球 ID */
	public final String planetId;
	/** Planet display name, zh: 星球名称 */
	public final String planetName;
	/** Universe ID for the planet, zh: 星球所属宇宙 ID */
	public final String universeId;
	/** Universe name for the planet, zh: 星球所属宇宙名称 */
	public final String universeName;
	/** Course name, zh: 课程名称 */
	public final String courseName;
	/** Issue timestamp, zh: 证书签发时间 */
	public final String issuedAt;
	/** Optional PNG URL, zh: 证书 PNG 地址 */
	public final String pngUrl;
	/** Whether the certificate was unlocked while Pro, zh: 是否在 Pro 期间解锁 */
	public final boolean unlockedWhilePro;
	/** Whether the certificate is locked, zh: 是否已锁定 */
	public final boolean locked;

	// mask holds one bit per present field; the first nine fields (bits 0-8) are required.
	public CertificateEntity(int mask, String id, String serialNumber, String userId, String planetId, String planetName,
			String universeId, String universeName, String courseName, String issuedAt, String pngUrl,
			boolean unlockedWhilePro, boolean locked) {
		// 0x1ff is 511, which covers bits 0 to 8. Example: a record with all nine required strings
		// plus locked gives mask 511 | 2048 = 2559, and 2559 & 511 = 511, so it passes, pngUrl
		// becomes null and unlockedWhilePro becomes false. Without issuedAt the mask lacks 256 and
		// the check fails.
		if (511 != (mask & 0x1ff)) {
			MissingFieldHandler.throwMissingFields(mask, 511, $serializer.INSTANCE.getDescriptor());
			// The throw ends this path either way, so Java does not require the final fields to be
			// assigned on it.
			throw null;
		}
		this.id = id;
		this.serialNumber = serialNumber;
		this.userId = userId;
		this.planetId = planetId;
		this.planetName = planetName;
		this.universeId = universeId;
		this.universeName = universeName;
		this.courseName = courseName;
		this.issuedAt = issuedAt;
		// Clear bits select the same defaults that serialize leaves out: null for pngUrl and false
		// for both flags.
		if ((mask & 0x200) == 0) {
			this.pngUrl = null;
		} else {
			this.pngUrl = pngUrl;
		}
		if ((mask & 0x400) == 0) {
			this.unlockedWhilePro = false;
		} else {
			this.unlockedWhilePro = unlockedWhilePro;
		}
		if ((mask & 0x800) == 0) {
			this.locked = false;
			return;
		}
		this.locked = locked;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CertificateEntity)) {
			return false;
		}
		CertificateEntity entity = (CertificateEntity) o;
		// Compares the ten strings in declaration order and then the two flags. The first mismatch
		// returns false.
		if (!Intrinsics.areEqual(id, entity.id)) {
			return false;
		}
		if (!Intrinsics.areEqual(serialNumber, entity.serialNumber)) {
			return false;
		}
		if (!Intrinsics.areEqual(userId, entity.userId)) {
			return false;
		}
		if (!Intrinsics.areEqual(planetId, entity.planetId)) {
			return false;
		}
		if (!Intrinsics.areEqual(planetName, entity.planetName)) {
			return false;
		}
		if (!Intrinsics.areEqual(universeId, entity.universeId)) {
			return false;
		}
		if (!Intrinsics.areEqual(universeName, entity.universeName)) {
			return false;
		}
		if (!Intrinsics.areEqual(courseName, entity.courseName)) {
			return false;
		}
		if (!Intrinsics.areEqual(issuedAt, entity.issuedAt)) {
			return false;
		}
		if (!Intrinsics.areEqual(pngUrl, entity.pngUrl)) {
			return false;
		}
		if (unlockedWhilePro != entity.unlockedWhilePro) {
			return false;
		}
		return locked == entity.locked;
	}

	@Override
	public final int hashCode() {
		// id.hashCode() is called directly, so this needs a non-null id. The other eight required
		// strings are folded in through addStringHash with 31 at each step.
		int hash = HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(
				HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(
				id.hashCode() * 31, 31, serialNumber), 31, userId), 31, planetId), 31, planetName), 31, universeId),
				31, universeName), 31, courseName), 31, issuedAt);
		String pngUrl = this.pngUrl;
		// A null pngUrl adds 0 before the multiply by 31. unlockedWhilePro is then folded in
		// through addBooleanHash.
		int h = HashUtils.addBooleanHash((hash + (pngUrl == null ? 0 : pngUrl.hashCode())) * 31, 31, unlockedWhilePro);
		// locked is added last with no further multiply. Boolean.hashCode gives 1231 for true and
		// 1237 for false.
		return Boolean.hashCode(locked) + h;
	}

	@Override
	public final String toString() {
		// Each appendAll call appends a value followed by the label of the next field, so labels
		// and values alternate in field order.
		StringBuilder builder = StringBuilders.builderOf("CertificateEntity(id=", id, ", serialNumber=", serialNumber, ", userId=");
		StringBuilders.appendAll(builder, userId, ", planetId=", planetId, ", planetName=");
		StringBuilders.appendAll(builder, planetName, ", universeId=", universeId, ", universeName=");
		StringBuilders.appendAll(builder, universeName, ", courseName=", courseName, ", issuedAt=");
		StringBuilders.appendAll(builder, issuedAt, ", pngUrl=", pngUrl, ", unlockedWhilePro=");
		// StringBuilder appends the two booleans directly as true or false.
		return builder.append(unlockedWhilePro).append(", locked=").append(locked).append(")").toString();
	}

	public static final class Companion {
		public final KSerializer serializer() {
			// Always returns the one shared instance that the static block builds.
			return CertificateEntity.$serializer.INSTANCE;
		}
	}

	@Serializer
	public static final class $serializer implements GeneratedSerializer {
		public static final CertificateEntity.$serializer INSTANCE;
		private static final SerialDescriptor descriptor;

		private $serializer() {
		}

		@Override
		public KSerializer[] childSerializers() {
			StringSerializer stringSerializer = StringSerializer.a;
			// Twelve slots in element order: nine plain string serializers, a nullable one for
			// pngUrl and a boolean serializer for each of the two flags.
			return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializers.nullable(stringSerializer), BooleanSerializer.a, BooleanSerializer.a};
		}

		@Override
		public CertificateEntity deserialize(Decoder decoder) {
			SerialDescriptor serialDescriptor = this.getDescriptor();
			CompositeDecoder compositeDecoder = decoder.c_3(serialDescriptor);
			boolean flag = true;

			String id = null;
			String serialNumber = null;
			String userId = null;
			String planetId = null;
			String planetName = null;
			String universeId = null;
			String universeName = null;
			String courseName = null;
			String issuedAt = null;
			String pngUrl = null;
			boolean unlockedWhilePro = false;
			boolean locked = false;

			int mask = 0;
			// Loops until the index is -1. Setting flag to false lets the plain break leave the
			// switch, and the loop then ends at its next test.
			while (flag) {
				int index = compositeDecoder.K(serialDescriptor);
				switch(index) {
				case -1:
					flag = false;
					break;
				case 0:
					// The required string cases 0 to 8 set bits 1 through 256 in turn, so the full
					// set of them sums to 511.
					mask |= 1;
					id = compositeDecoder.G(serialDescriptor, 0);
					break;
				case 1:
					mask |= 2;
					serialNumber = compositeDecoder.G(serialDescriptor, 1);
					break;
				case 2:
					mask |= 4;
					userId = compositeDecoder.G(serialDescriptor, 2);
					break;
				case 3:
					mask |= 8;
					planetId = compositeDecoder.G(serialDescriptor, 3);
					break;
				case 4:
					mask |= 16;
					planetName = compositeDecoder.G(serialDescriptor, 4);
					break;
				case 5:
					mask |= 32;
					universeId = compositeDecoder.G(serialDescriptor, 5);
					break;
				case 6:
					mask |= 64;
					universeName = compositeDecoder.G(serialDescriptor, 6);
					break;
				case 7:
					mask |= 128;
					courseName = compositeDecoder.G(serialDescriptor, 7);
					break;
				case 8:
					mask |= 256;
					issuedAt = compositeDecoder.G(serialDescriptor, 8);
					break;
				case 9:
					// pngUrl passes its current value as the last argument, and that value is null
					// unless index 9 appeared before.
					pngUrl = (String) compositeDecoder.R(serialDescriptor, 9, StringSerializer.a, pngUrl);
					mask |= 512;
					break;
				case 10:
					// A flag stays false when its index never appears. Its bit, 1024 or 2048, then
					// stays clear, so the constructor also uses false.
					unlockedWhilePro = compositeDecoder.F(serialDescriptor, 10);
					mask |= 1024;
					break;
				case 11:
					locked = compositeDecoder.F(serialDescriptor, 11);
					mask |= 2048;
					break;
				default:
					// Any index above 11 goes to throwUnknownField. The null return is reached
					// only if that call returns.
					UnknownFieldHandler.throwUnknownField(index);
					return null;
				}
			}

			// The b call runs after the loop, so the constructor's mask check sees every element
			// that was read.
			compositeDecoder.b(serialDescriptor);
			return new CertificateEntity(mask, id, serialNumber, userId, planetId, planetName, universeId, universeName, courseName, issuedAt, pngUrl, unlockedWhilePro, locked);
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public void serialize(Encoder encoder, CertificateEntity value) {
			SerialDescriptor serialDescriptor = this.getDescriptor();
			CompositeEncoder compositeEncoder = encoder.c(serialDescriptor);
			// The optional values are read once into locals before writing begins.
			boolean locked = value.locked;
			boolean unlockedWhilePro = value.unlockedWhilePro;
			String pngUrl = value.pngUrl;
			compositeEncoder.C(serialDescriptor, 0, value.id);
			compositeEncoder.C(serialDescriptor, 1, value.serialNumber);
			compositeEncoder.C(serialDescriptor, 2, value.userId);
			compositeEncoder.C(serialDescriptor, 3, value.planetId);
			compositeEncoder.C(serialDescriptor, 4, value.planetName);
			compositeEncoder.C(serialDescriptor, 5, value.universeId);
			compositeEncoder.C(serialDescriptor, 6, value.universeName);
			compositeEncoder.C(serialDescriptor, 7, value.courseName);
			compositeEncoder.C(serialDescriptor, 8, value.issuedAt);
			// pngUrl is written when it is non-null or when the d0 check passes. Otherwise bit 512
			// stays clear on read and the constructor restores null.
			if (compositeEncoder.d0(serialDescriptor) || pngUrl != null) {
				compositeEncoder.D(serialDescriptor, 9, StringSerializer.a, pngUrl);
			}
			// A flag is written only when it is true, unless the d0 check passes, because a
			// missing flag reads back as false.
			if (compositeEncoder.d0(serialDescriptor) || unlockedWhilePro) {
				compositeEncoder.B(serialDescriptor, 10, unlockedWhilePro);
			}
			if (compositeEncoder.d0(serialDescriptor) || locked) {
				compositeEncoder.B(serialDescriptor, 11, locked);
			}
			compositeEncoder.b(serialDescriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return EmptySerializers.EMPTY_ARRAY;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			// Bridge for the untyped interface method. A value that is not a CertificateEntity
			// fails the cast with a ClassCastException.
			serialize(encoder, (CertificateEntity) value);
		}

		static {
			// The serializer is created before the descriptor because GeneratedDescriptor is given
			// it along with the element count, 12.
			CertificateEntity.$serializer serializer = new CertificateEntity.$serializer();
			INSTANCE = serializer;
			GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.CertificateEntity", serializer, 12);
			((GeneratedDescriptor)generatedDescriptor).addElement("id", false);
			((GeneratedDescriptor)generatedDescriptor).addElement("serialNumber", false);
			((GeneratedDescriptor)generatedDescriptor).addElement("userId", false);
			((GeneratedDescriptor)generatedDescriptor).addElement("planetId", false);
			((GeneratedDescriptor)generatedDescriptor).addElement("planetName", false);
			((GeneratedDescriptor)generatedDescriptor).addElement("universeId", false);
			((GeneratedDescriptor)generatedDescriptor).addElement("universeName", false);
			((GeneratedDescriptor)generatedDescriptor).addElement("courseName", false);
			((GeneratedDescriptor)generatedDescriptor).addElement("issuedAt", false);
			((GeneratedDescriptor)generatedDescriptor).addElement("pngUrl", true);
			((GeneratedDescriptor)generatedDescriptor).addElement("unlockedWhilePro", true);
			((GeneratedDescriptor)generatedDescriptor).addElement("locked", true);
			// The element order above fixes indices 0 to 11. The optional flag is true only for
			// pngUrl and the two booleans, which are the fields the constructor defaults.
			descriptor = (SerialDescriptor)generatedDescriptor;
		}
	}
}
