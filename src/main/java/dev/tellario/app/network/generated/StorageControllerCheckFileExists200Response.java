/*
 * Holds a reply made of an optional Boolean exists and an optional String key, and converts it to
 * and from a kotlinx.serialization structure through the nested $serializer singleton. Neither
 * element is required. The constructor keeps an argument only if its bit in seen1 is set and
 * otherwise stores null, so decoding an empty structure gives an object with two nulls. serialize
 * writes each field only when it is non-null or when output.d0 returns true.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.gk0;
import unnamed.BuiltinSerializers;
import unnamed.fj1;
import unnamed.hj1;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.zt3;
import unnamed.go4;
import unnamed.hp8;
import unnamed.qd2;
import unnamed.k89;
import unnamed.UnknownFieldHandler;

@hp8
public final class StorageControllerCheckFileExists200Response {
  public static final Companion Companion = new Companion();

  /**
   * A boxed Boolean, so null, meaning not set, stays distinct from false.
   */
  public final Boolean exists;

  public final String key;

  /**
   * No bit is required. For example, seen1 = 0x2 keeps key and sets exists to null whatever was
   * passed for it, and seen1 = 0 yields two nulls.
   */
  public StorageControllerCheckFileExists200Response(int seen1, Boolean exists,
      String key) {
    if ((seen1 & 0x1) == 0) {
      this.exists = null;
    } else {
      this.exists = exists;
    }
    if ((seen1 & 0x2) == 0) {
      this.key = null;
    } else {
      this.key = key;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof StorageControllerCheckFileExists200Response)) return false;
    StorageControllerCheckFileExists200Response response = (StorageControllerCheckFileExists200Response) other;
    if (!go4.x(this.exists, response.exists)) return false;
    if (!go4.x(this.key, response.key)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A null field counts as 0. For example, both fields null gives 0, and exists null with key
    // "a" gives 31 * 0 + 97 = 97.
    int result = (this.exists == null ? 0 : this.exists.hashCode());
    result = 31 * result + (this.key == null ? 0 : this.key.hashCode());
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Null fields print as the text null, for example
    // StorageControllerCheckFileExists200Response(exists=null, key=null).
    sb.append("StorageControllerCheckFileExists200Response(").append("exists=").append(this.exists);
    sb.append(", key=").append(this.key).append(")");
    return sb.toString();
  }

  @qd2
  public static final class $serializer implements zt3 {
    public static final $serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    private $serializer() {
    }

    static {
      $serializer instance = new $serializer();
      INSTANCE = instance;
      GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.StorageControllerCheckFileExists200Response", instance, 2);
      // Both elements are passed true, matching the constructor, which requires neither bit.
      generatedDescriptor.addElement("exists", true);
      generatedDescriptor.addElement("key", true);
      descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
      // Both slots are wrapped by BuiltinSerializers.nullable because both fields may hold null.
      KSerializer existsSerializer = BuiltinSerializers.nullable(gk0.a);
      KSerializer keySerializer = BuiltinSerializers.nullable(k89.a);
      KSerializer[] serializers = new KSerializer[2];
      serializers[0] = existsSerializer;
      serializers[1] = keySerializer;
      return serializers;
    }

    @Override
    public StorageControllerCheckFileExists200Response deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor descr = $serializer.descriptor;
      fj1 dec = decoder.c_3(descr);
      boolean decoding = true;
      int seen1 = 0;
      Boolean exists = null;
      String key = null;
      // Read elements in any order until the end of the structure (-1).
      while (decoding) {
        int index = dec.K(descr);
        switch (index) {
          case -1:
            decoding = false;
            continue;
          case 0:
            // The value read so far is passed back in, so a repeated element 0 receives the
            // earlier value as its fourth argument.
            exists = (Boolean) dec.R(descr, 0, gk0.a, exists);
            seen1 |= 0x1;
            continue;
          case 1:
            key = (String) dec.R(descr, 1, k89.a, key);
            seen1 |= 0x2;
            continue;
          default:
            // An index outside -1 to 1 goes to the handler. If the handler returns, deserialize
            // returns null.
            UnknownFieldHandler.throwUnknownField(index);
            return null;
        }
      }
      dec.b(descr);
      // seen1 is not checked here. The constructor uses it only to null out fields whose element
      // never arrived.
      return new StorageControllerCheckFileExists200Response(seen1, exists, key);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public void serialize(Encoder encoder,
        StorageControllerCheckFileExists200Response value) {
      encoder.getClass();
      // Null checks come first, then both fields are read once into locals before output is
      // opened.
      value.getClass();
      String key = value.key;
      Boolean exists = value.exists;
      SerialDescriptor serialDesc = $serializer.descriptor;
      hj1 output = encoder.c(serialDesc);
      // Each field is tested on its own, so a null exists with a non-null key writes only element
      // 1, unless output.d0 returns true.
      if (output.d0(serialDesc) || exists != null) output.D(serialDesc, 0, gk0.a, exists);
      if (output.d0(serialDesc) || key != null) output.D(serialDesc, 1, k89.a, key);
      output.b(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      // The class has no type parameters, so this returns the shared empty array.
      KSerializer[] serializers = EmptySerializers.EMPTY;
      return serializers;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      // Bridge for Object callers. A value of another type fails the cast with ClassCastException.
      serialize(encoder, (StorageControllerCheckFileExists200Response) value);
    }
  }

  public static final class Companion {
    public KSerializer serializer() {
      // Returns the same singleton on every call.
      return $serializer.INSTANCE;
    }
  }
}
