/*
 * Holds a gem wallet snapshot of three required doubles and converts it to and from a
 * kotlinx.serialization structure through the nested $serializer singleton. deserialize reads
 * elements by index into locals and sets one bit of seen1 per element seen. It hands that mask to
 * the constructor, which refuses to build the object unless bits 0x1, 0x2 and 0x4 are all set.
 * serialize writes all three elements in descriptor order with no skipping, and equality, hashing
 * and toString cover all three fields.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.fj1;
import unnamed.hj1;
import unnamed.fj2;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.zt3;
import unnamed.HashUtils;
import unnamed.MissingFieldHandler;
import unnamed.hp8;
import unnamed.qd2;
import unnamed.UnknownFieldHandler;

@hp8
public final class SnapshotWalletEntity {
  public static final Companion Companion = new Companion();

  public final double gemBalance;

  public final double totalGemsEarned;

  public final double totalGemsSpent;

  /**
   * seen1 bits: 0x1 for gemBalance, 0x2 for totalGemsEarned, 0x4 for totalGemsSpent. The double
   * arguments are stored as given once the check passes.
   */
  public SnapshotWalletEntity(int seen1, double gemBalance, double totalGemsEarned,
      double totalGemsSpent) {
    // All three fields are required.
    if ((seen1 & 0x7) != 0x7) {
      // 7 is the full required mask. For example, seen1 = 0x5 lacks 0x2, so totalGemsEarned is
      // reported missing.
      MissingFieldHandler.throwMissingFields(seen1, 7, $serializer.INSTANCE.getDescriptor());
      // If the handler returns, throw null raises a NullPointerException, so no object is built
      // with a field unset.
      throw null;
    }
    this.gemBalance = gemBalance;
    this.totalGemsEarned = totalGemsEarned;
    this.totalGemsSpent = totalGemsSpent;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SnapshotWalletEntity)) return false;
    SnapshotWalletEntity entity = (SnapshotWalletEntity) other;
    // Double.compare counts two NaN values as equal and treats 0.0 and -0.0 as different, which ==
    // would not.
    if (Double.compare(this.gemBalance, entity.gemBalance) != 0) return false;
    if (Double.compare(this.totalGemsEarned, entity.totalGemsEarned) != 0) return false;
    if (Double.compare(this.totalGemsSpent, entity.totalGemsSpent) != 0) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // gemBalance's hash times 31 and totalGemsEarned are combined by mixDouble with 31 as the
    // multiplier argument. totalGemsSpent's hash is then added without a further multiply.
    int result = HashUtils.mixDouble(Double.hashCode(this.gemBalance) * 31, 31, this.totalGemsEarned);
    return Double.hashCode(this.totalGemsSpent) + result;
  }

  @Override
  public String toString() {
    // Each double is printed by string concatenation. For example, a balance of 12.0 shows as
    // gemBalance=12.0 and a NaN shows as gemBalance=NaN.
    return "SnapshotWalletEntity(gemBalance=" + this.gemBalance + ", totalGemsEarned=" + this.totalGemsEarned + ", totalGemsSpent=" + this.totalGemsSpent + ")";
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
      // The count 3 and the order of the addElement calls fix indices 0 to 2 for every method
      // below. All three are passed false because none is optional.
      GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.SnapshotWalletEntity", instance, 3);
      generatedDescriptor.addElement("gemBalance", false);
      generatedDescriptor.addElement("totalGemsEarned", false);
      generatedDescriptor.addElement("totalGemsSpent", false);
      descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
      // Slots follow descriptor indices, and the same entry is shared by all three double fields.
      KSerializer[] serializers = new KSerializer[3];
      KSerializer doubleSerializer = fj2.a;
      serializers[0] = doubleSerializer;
      serializers[1] = doubleSerializer;
      serializers[2] = doubleSerializer;
      return serializers;
    }

    @Override
    public SnapshotWalletEntity deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor descr = $serializer.descriptor;
      fj1 dec = decoder.c_3(descr);
      int seen1 = 0;
      // These zero starting values reach an object only when the matching bit is set. Otherwise
      // the constructor rejects the whole result.
      double gemBalance = 0.0;
      double totalGemsEarned = 0.0;
      double totalGemsSpent = 0.0;
      boolean decoding = true;
      // Read elements in any order until the end of the structure (-1).
      while (decoding) {
        int index = dec.K(descr);
        switch (index) {
          case -1:
            decoding = false;
            continue;
          case 0:
            gemBalance = dec.T(descr, 0);
            seen1 |= 0x1;
            continue;
          case 1:
            totalGemsEarned = dec.T(descr, 1);
            seen1 |= 0x2;
            continue;
          case 2:
            totalGemsSpent = dec.T(descr, 2);
            seen1 |= 0x4;
            continue;
          default:
            // An index outside -1 to 2 goes to the handler. If the handler returns, deserialize
            // returns null.
            UnknownFieldHandler.throwUnknownField(index);
            return null;
        }
      }
      // Runs only after the loop ends on -1.
      dec.b(descr);
      return new SnapshotWalletEntity(seen1, gemBalance, totalGemsEarned, totalGemsSpent);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public void serialize(Encoder encoder, SnapshotWalletEntity value) {
      encoder.getClass();
      // The getClass() calls make a null encoder or value fail with NullPointerException before
      // output is opened.
      value.getClass();
      SerialDescriptor serialDesc = $serializer.descriptor;
      hj1 output = encoder.c(serialDesc);
      // There is no null test here: all three fields are primitive, so every element is always
      // written.
      output.W(serialDesc, 0, value.gemBalance);
      output.W(serialDesc, 1, value.totalGemsEarned);
      output.W(serialDesc, 2, value.totalGemsSpent);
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
      serialize(encoder, (SnapshotWalletEntity) value);
    }
  }

  public static final class Companion {
    public KSerializer serializer() {
      // Returns the same singleton on every call.
      return $serializer.INSTANCE;
    }
  }
}
