/*
 * Holds one streak snapshot of six required values and an optional lastActiveDate, and converts it
 * to and from a kotlinx.serialization structure through the nested $serializer singleton.
 * deserialize reads each element into a local and records which ones arrived as bits in seen1. It
 * then passes that mask to the constructor, which rejects the object unless bits 0x01 through 0x20
 * are all set, and which nulls lastActiveDate when bit 0x40 is clear. serialize always writes the
 * six required elements in descriptor order, and writes the date only when it is non-null or when
 * output.d0 returns true. Equality, hashing and toString cover all seven fields.
 */
package dev.tellario.app.network.generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.fj1;
import unnamed.hj1;
import unnamed.gk0;
import unnamed.fj2;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.zt3;
import unnamed.HashUtils;
import unnamed.go4;
import unnamed.MissingFieldHandler;
import unnamed.hp8;
import unnamed.qd2;
import unnamed.StringBuilders;
import unnamed.k89;
import unnamed.StringBuilderHelper;
import unnamed.UnknownFieldHandler;
import unnamed.BuiltinSerializers;

@hp8
public final class SnapshotStreakEntity {
  public static final Companion Companion = new Companion();

  public final double currentStreak;

  public final double longestStreak;

  public final double totalStreakDays;

  public final boolean streakJustLost;

  public final double previousStreak;

  public final double restoreCostGems;

  /**
   * Null whenever bit 0x40 of seen1 was clear at construction, whatever value was passed in.
   */
  public final String lastActiveDate;

  /**
   * seen1 holds one bit per element in descriptor order, from 0x01 for currentStreak to 0x40 for
   * lastActiveDate. The other arguments are stored as given, so a caller must set a bit for every
   * value it means to keep.
   */
  public SnapshotStreakEntity(int seen1, double currentStreak, double longestStreak,
      double totalStreakDays, boolean streakJustLost, double previousStreak, double restoreCostGems,
      String lastActiveDate) {
    // The first six fields are required; lastActiveDate (bit 0x40) is optional.
    if ((seen1 & 0x3f) != 0x3f) {
      // 63 is 0x3f, the mask of the six required bits. For example, seen1 = 0x6f gives 0x6f & 0x3f
      // = 0x2f, which lacks 0x10, so previousStreak is the field reported missing.
      MissingFieldHandler.throwMissingFields(seen1, 63, $serializer.INSTANCE.getDescriptor());
      // If the handler returns, throw null raises a NullPointerException, so construction never
      // completes with required fields unset.
      throw null;
    }
    this.currentStreak = currentStreak;
    this.longestStreak = longestStreak;
    this.totalStreakDays = totalStreakDays;
    this.streakJustLost = streakJustLost;
    this.previousStreak = previousStreak;
    this.restoreCostGems = restoreCostGems;
    // An absent date is forced to null even when a non-null argument was passed. For example,
    // seen1 = 0x3f with any lastActiveDate yields null.
    if ((seen1 & 0x40) == 0) {
      this.lastActiveDate = null;
    } else {
      this.lastActiveDate = lastActiveDate;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SnapshotStreakEntity)) return false;
    SnapshotStreakEntity entity = (SnapshotStreakEntity) other;
    // Double.compare, unlike ==, counts two NaN values as equal and treats 0.0 and -0.0 as
    // different, so these fields follow that rule rather than primitive equality.
    if (Double.compare(this.currentStreak, entity.currentStreak) != 0) return false;
    if (Double.compare(this.longestStreak, entity.longestStreak) != 0) return false;
    if (Double.compare(this.totalStreakDays, entity.totalStreakDays) != 0) return false;
    if (this.streakJustLost != entity.streakJustLost) return false;
    if (Double.compare(this.previousStreak, entity.previousStreak) != 0) return false;
    if (Double.compare(this.restoreCostGems, entity.restoreCostGems) != 0) return false;
    if (!go4.x(this.lastActiveDate, entity.lastActiveDate)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The nested calls fold the fields in declaration order, innermost first. The chain starts
    // from currentStreak's hash times 31 and hands 31 to every step, and streakJustLost takes its
    // place in the chain through mixBoolean.
    int result = HashUtils.mixDouble(HashUtils.mixDouble(HashUtils.mixBoolean(HashUtils.mixDouble(
        HashUtils.mixDouble(Double.hashCode(this.currentStreak) * 31, 31, this.longestStreak), 31,
        this.totalStreakDays), 31, this.streakJustLost), 31, this.previousStreak), 31,
        this.restoreCostGems);
    // The date's hash is added without a further multiply, and a null date adds 0.
    return result + (this.lastActiveDate == null ? 0 : this.lastActiveDate.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("SnapshotStreakEntity(currentStreak=");
    sb.append(this.currentStreak);
    sb.append(", longestStreak=");
    sb.append(this.longestStreak);
    // The helper receives the label before totalStreakDays and the label after it, so
    // streakJustLost is appended directly next.
    StringBuilderHelper.appendDouble(sb, ", totalStreakDays=", this.totalStreakDays, ", streakJustLost=");
    sb.append(this.streakJustLost);
    sb.append(", previousStreak=");
    sb.append(this.previousStreak);
    StringBuilderHelper.appendDouble(sb, ", restoreCostGems=", this.restoreCostGems, ", lastActiveDate=");
    // The final helper receives lastActiveDate, which may be null, together with the closing
    // parenthesis, and returns the built string.
    return StringBuilders.appendAndBuild(this.lastActiveDate, ")", sb);
  }

  @qd2
  public static final class $serializer implements zt3 {
    public static final $serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    private $serializer() {
    }

    static {
      // INSTANCE is assigned before the descriptor is built because the descriptor is handed this
      // same instance.
      $serializer instance = new $serializer();
      INSTANCE = instance;
      // The count 7 and the order of the addElement calls fix the indices 0 to 6 used by
      // childSerializers, deserialize and serialize. Reordering or adding an element means
      // updating all three methods and the seen1 bits.
      GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.generated.SnapshotStreakEntity", instance, 7);
      generatedDescriptor.addElement("currentStreak", false);
      generatedDescriptor.addElement("longestStreak", false);
      generatedDescriptor.addElement("totalStreakDays", false);
      generatedDescriptor.addElement("streakJustLost", false);
      generatedDescriptor.addElement("previousStreak", false);
      generatedDescriptor.addElement("restoreCostGems", false);
      // true is passed only here, for lastActiveDate, the one element the constructor treats as
      // optional.
      generatedDescriptor.addElement("lastActiveDate", true);
      descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
      KSerializer nullableString = BuiltinSerializers.nullable(k89.a);
      KSerializer[] serializers = new KSerializer[7];
      KSerializer doubleSerializer = fj2.a;
      serializers[0] = doubleSerializer;
      serializers[1] = doubleSerializer;
      serializers[2] = doubleSerializer;
      serializers[3] = gk0.a;
      serializers[4] = doubleSerializer;
      serializers[5] = doubleSerializer;
      serializers[6] = nullableString;
      return serializers;
    }

    @Override
    public SnapshotStreakEntity deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor descr = $serializer.descriptor;
      fj1 dec = decoder.c_3(descr);
      int seen1 = 0;
      boolean streakJustLost = false;
      double currentStreak = 0.0;
      double longestStreak = 0.0;
      double totalStreakDays = 0.0;
      double previousStreak = 0.0;
      double restoreCostGems = 0.0;
      String lastActiveDate = null;
      boolean decoding = true;
      // Read elements in any order until the end of the structure (-1).
      while (decoding) {
        int index = dec.K(descr);
        switch (index) {
          case -1:
            decoding = false;
            continue;
          case 0:
            currentStreak = dec.T(descr, 0);
            seen1 |= 0x1;
            continue;
          case 1:
            longestStreak = dec.T(descr, 1);
            seen1 |= 0x2;
            continue;
          case 2:
            totalStreakDays = dec.T(descr, 2);
            seen1 |= 0x4;
            continue;
          case 3:
            streakJustLost = dec.F(descr, 3);
            seen1 |= 0x8;
            continue;
          case 4:
            previousStreak = dec.T(descr, 4);
            seen1 |= 0x10;
            continue;
          case 5:
            restoreCostGems = dec.T(descr, 5);
            seen1 |= 0x20;
            continue;
          case 6:
            // The date read so far is passed back in, so if element 6 appears twice, the second
            // read receives the first value as its fourth argument.
            lastActiveDate = (String) dec.R(descr, 6, k89.a, lastActiveDate);
            seen1 |= 0x40;
            continue;
          default:
            // An index outside -1 to 6 goes to the handler. If the handler returns, deserialize
            // returns null rather than an object.
            UnknownFieldHandler.throwUnknownField(index);
            return null;
        }
      }
      // Runs only after the loop exits on -1, and is skipped when an unknown index returns early.
      dec.b(descr);
      return new SnapshotStreakEntity(seen1, currentStreak, longestStreak, totalStreakDays, streakJustLost, previousStreak, restoreCostGems, lastActiveDate);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public void serialize(Encoder encoder, SnapshotStreakEntity value) {
      encoder.getClass();
      // The getClass() calls make a null encoder or a null value fail with NullPointerException
      // before any output is opened.
      value.getClass();
      SerialDescriptor serialDesc = $serializer.descriptor;
      hj1 output = encoder.c(serialDesc);
      double currentStreak = value.currentStreak;
      output.W(serialDesc, 0, currentStreak);
      output.W(serialDesc, 1, value.longestStreak);
      output.W(serialDesc, 2, value.totalStreakDays);
      output.B(serialDesc, 3, value.streakJustLost);
      output.W(serialDesc, 4, value.previousStreak);
      output.W(serialDesc, 5, value.restoreCostGems);
      // A null date is left out unless output.d0 returns true, and a non-null date is always
      // written.
      if (output.d0(serialDesc) || value.lastActiveDate != null)
        output.D(serialDesc, 6, k89.a, value.lastActiveDate);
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
      // Bridge for callers holding an Object. A value of another type fails the cast with
      // ClassCastException.
      serialize(encoder, (SnapshotStreakEntity) value);
    }
  }

  public static final class Companion {
    /**
     * Returns the same singleton on every call.
     */
    public KSerializer serializer() {
      return $serializer.INSTANCE;
    }
  }
}
