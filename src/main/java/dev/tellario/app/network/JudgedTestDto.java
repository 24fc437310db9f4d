/*
 * Holds the judged result of one test case and converts it with kotlinx.serialization through the
 * nested $serializer singleton. The fields are order, sample flag, pass flag, verdict, runtime,
 * and optional input, expected output, actual output and stderr. The descriptor built in the
 * static block fixes element indices 0 to 8. deserialize gathers values plus a bit mask of the
 * indices seen, and the mask constructor requires order and verdict, defaulting the rest to false,
 * 0 or null. A second constructor builds instances directly from fixed sample strings, with a mask
 * choosing which become null. serialize always writes order and verdict, and writes the others
 * only when non-default or when the encoder asks for defaults.
 */
package dev.tellario.app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptySerializers;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.IntSerializer;
import unnamed.MissingFieldHandler;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.StringBuilders;
import unnamed.StringConcat;
import unnamed.StringSerializer;
import unnamed.UnknownFieldHandler;

@Serializable
public final class JudgedTestDto {
   public final String actualOutput;
   public final String expectedOutput;
   public final String input;
   public final boolean isSample;
   public final boolean passed;
   public final int order;
   public final int runtimeMs;
   public final String stderr;
   public final String verdict;
   public static final Companion Companion = new Companion();

   /**
    * The required mask 9 is bit 1 (order, index 0) plus bit 8 (verdict, index 3), and both must be
    * set. So seen0 = 9 yields isSample and passed false, runtimeMs 0 and all four strings null,
    * while seen0 = 1 is rejected. Bits 2, 4, 16, 32, 64, 128 and 256 choose the passed argument
    * over the default for indices 1, 2, 4, 5, 6, 7 and 8.
    */
   public JudgedTestDto(int seen0, int order, boolean isSample, boolean passed, String verdict, int runtimeMs, String input, String expectedOutput, String actualOutput, String stderr) {
      super();
      if ((seen0 & 9) == 9) {
         this.order = order;
         if ((seen0 & 2) == 0) {
            this.isSample = false;
         } else {
            this.isSample = isSample;
         }

         if ((seen0 & 4) == 0) {
            this.passed = false;
         } else {
            this.passed = passed;
         }

         // verdict is assigned without a bit test because the check above already guarantees bit
         // 8.
         this.verdict = verdict;
         if ((seen0 & 16) == 0) {
            this.runtimeMs = 0;
         } else {
            this.runtimeMs = runtimeMs;
         }

         if ((seen0 & 32) == 0) {
            this.input = (String)null;
         } else {
            this.input = input;
         }

         if ((seen0 & 64) == 0) {
            this.expectedOutput = (String)null;
         } else {
            this.expectedOutput = expectedOutput;
         }

         if ((seen0 & 128) == 0) {
            this.actualOutput = (String)null;
         } else {
            this.actualOutput = actualOutput;
         }

         if ((seen0 & 256) == 0) {
            this.stderr = (String)null;
         } else {
            this.stderr = stderr;
         }

      } else {
         MissingFieldHandler.throwMissingFieldException(seen0, 9, $serializer.INSTANCE.getDescriptor());
         // throw null ends this branch if the handler returns, so no final field is left
         // unassigned on a normal exit.
         throw null;
      }
   }

   // Sample input and outputs are filled in unless the matching mask bit is set.
   public JudgedTestDto(int order, int runtimeMs, int mask, String verdict, boolean isSample) {
      // Bits 32, 64 and 128 are the same bits the serial constructor uses for input,
      // expectedOutput and actualOutput, and other bits of mask are ignored. For example, mask =
      // 64 keeps input and actualOutput as the sample strings and sets expectedOutput to null.
      String input = (mask & 32) != 0 ? null : "5\n1 2 3 4 5";
      String expectedOutput = (mask & 64) != 0 ? null : "15";
      String actualOutput = (mask & 128) != 0 ? null : "10";
      this.order = order;
      this.isSample = isSample;
      // passed and stderr are fixed at false and null here, whatever the arguments, unlike the
      // serial constructor where they come from the input.
      this.passed = false;
      this.verdict = verdict;
      this.runtimeMs = runtimeMs;
      this.input = input;
      this.expectedOutput = expectedOutput;
      this.actualOutput = actualOutput;
      this.stderr = null;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof JudgedTestDto)) {
         return false;
      }
      JudgedTestDto dto = (JudgedTestDto) o;
      // Fields are compared in serial index order: primitives with != and strings with
      // Intrinsics.areEqual. The method returns false at the first mismatch.
      if (order != dto.order) {
         return false;
      }
      if (isSample != dto.isSample) {
         return false;
      }
      if (passed != dto.passed) {
         return false;
      }
      if (!Intrinsics.areEqual(verdict, dto.verdict)) {
         return false;
      }
      if (runtimeMs != dto.runtimeMs) {
         return false;
      }
      if (!Intrinsics.areEqual(input, dto.input)) {
         return false;
      }
      if (!Intrinsics.areEqual(expectedOutput, dto.expectedOutput)) {
         return false;
      }
      if (!Intrinsics.areEqual(actualOutput, dto.actualOutput)) {
         return false;
      }
      if (!Intrinsics.areEqual(stderr, dto.stderr)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Combines order, isSample, passed and verdict, then runtimeMs, then the four nullable
      // strings, following the same order equals uses with 31 as the multiplier. Each null string
      // contributes 0.
      int result = HashUtils.mixString(HashUtils.mixBoolean(HashUtils.mixBoolean(Integer.hashCode(order) * 31, 31, isSample), 31, passed), 31, verdict);
      result = StringConcat.mixInt(runtimeMs, result, 31);
      result = (result + (input == null ? 0 : input.hashCode())) * 31;
      result = (result + (expectedOutput == null ? 0 : expectedOutput.hashCode())) * 31;
      result = (result + (actualOutput == null ? 0 : actualOutput.hashCode())) * 31;
      return result + (stderr != null ? stderr.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Lists all nine fields in serial order, e.g. JudgedTestDto(order=1, isSample=false,
      // passed=false, verdict=..., runtimeMs=0, input=null, ...); the helper calls receive labels
      // and values in that order.
      StringBuilder builder = new StringBuilder("JudgedTestDto(order=");
      builder.append(order);
      builder.append(", isSample=");
      builder.append(isSample);
      builder.append(", passed=");
      StringBuilders.appendBoolean(", verdict=", verdict, ", runtimeMs=", builder, passed);
      builder.append(runtimeMs);
      builder.append(", input=");
      builder.append(input);
      builder.append(", expectedOutput=");
      StringBuilders.appendPair(builder, expectedOutput, ", actualOutput=", actualOutput, ", stderr=");
      return StringBuilders.finish(stderr, ")", builder);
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

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Nullable serializers are for indices 5 to 8. The returned array must follow descriptor
         // order: int, boolean, boolean, string, int, then the four nullable strings.
         KSerializer nullableInput = BuiltinSerializers.nullable(StringSerializer.INSTANCE);
         KSerializer nullableExpectedOutput = BuiltinSerializers.nullable(StringSerializer.INSTANCE);
         KSerializer nullableActualOutput = BuiltinSerializers.nullable(StringSerializer.INSTANCE);
         KSerializer nullableStderr = BuiltinSerializers.nullable(StringSerializer.INSTANCE);
         return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, nullableInput, nullableExpectedOutput, nullableActualOutput, nullableStderr};
      }

      @Override
      public final JudgedTestDto deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean done = true;
         int seen1 = 0;
         int order = 0;
         boolean isSample = false;
         boolean passed = false;
         String verdict = null;
         int runtimeMs = 0;
         // Named testInput because input already names the composite decoder in this method.
         String testInput = null;
         String expectedOutput = null;
         String actualOutput = null;
         String stderr = null;

         decodeLoop:
         while(done) {
            // Indices arrive in input order, and -1 ends the labelled loop. Each case sets bit 1
            // << index, so reading order, verdict and runtimeMs gives seen1 = 1 | 8 | 16 = 25.
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
               case -1:
                  done = false;
                  break decodeLoop;
               case 0:
                  order = input.decodeIntElement(descriptor, 0);
                  seen1 |= 1;
                  break;
               case 1:
                  isSample = input.decodeBooleanElement(descriptor, 1);
                  seen1 |= 2;
                  break;
               case 2:
                  passed = input.decodeBooleanElement(descriptor, 2);
                  seen1 |= 4;
                  break;
               case 3:
                  verdict = input.decodeStringElement(descriptor, 3);
                  seen1 |= 8;
                  break;
               case 4:
                  runtimeMs = input.decodeIntElement(descriptor, 4);
                  seen1 |= 16;
                  break;
               case 5:
                  // The previous local value goes to the decoder and is replaced by what it
                  // returns, so a repeated key keeps the later result.
                  testInput = (String)input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, testInput);
                  seen1 |= 32;
                  break;
               case 6:
                  expectedOutput = (String)input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, expectedOutput);
                  seen1 |= 64;
                  break;
               case 7:
                  actualOutput = (String)input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, actualOutput);
                  seen1 |= 128;
                  break;
               case 8:
                  stderr = (String)input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, stderr);
                  seen1 |= 256;
                  break;
               default:
                  // Indices outside 0 to 8 go to the unknown-field handler, and no DTO is
                  // returned.
                  UnknownFieldHandler.throwUnknownField(decodeElementIndex);
                  return null;
            }
         }

         input.endStructure(descriptor);
         // After seen1, the arguments follow the constructor signature, which matches serial index
         // order.
         return new JudgedTestDto(seen1, order, isSample, passed, verdict, runtimeMs, testInput, expectedOutput, actualOutput, stderr);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, JudgedTestDto value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         int order = value.order;
         boolean isSample = value.isSample;
         boolean passed = value.passed;
         String verdict = value.verdict;
         int runtimeMs = value.runtimeMs;
         String input = value.input;
         String expectedOutput = value.expectedOutput;
         String actualOutput = value.actualOutput;
         String stderr = value.stderr;
         output.encodeIntElement(0, order, descriptor);
         // false is isSample's default, so isSample is written only when true or when defaults are
         // requested. passed and runtimeMs (default 0) follow the same rule.
         if (output.shouldEncodeElementDefault(descriptor) || isSample) {
            output.encodeBooleanElement(descriptor, 1, isSample);
         }

         if (output.shouldEncodeElementDefault(descriptor) || passed) {
            output.encodeBooleanElement(descriptor, 2, passed);
         }

         // verdict, like order, is required and always written, so a decoder reading this output
         // passes the mask-9 check.
         output.encodeStringElement(descriptor, 3, verdict);
         if (output.shouldEncodeElementDefault(descriptor) || runtimeMs != 0) {
            output.encodeIntElement(4, runtimeMs, descriptor);
         }

         // A null string is omitted unless defaults are requested, in which case an explicit null
         // is written.
         if (output.shouldEncodeElementDefault(descriptor) || input != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, input);
         }

         if (output.shouldEncodeElementDefault(descriptor) || expectedOutput != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, expectedOutput);
         }

         if (output.shouldEncodeElementDefault(descriptor) || actualOutput != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, actualOutput);
         }

         if (output.shouldEncodeElementDefault(descriptor) || stderr != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, stderr);
         }

         output.endStructure(descriptor);
      }

      static {
         $serializer instance = new $serializer();
         INSTANCE = instance;
         // Nine elements are declared. Only order and verdict are marked not optional, which
         // matches the required mask 9 in the constructor.
         GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dev.tellario.app.network.JudgedTestDto", instance, 9);
         generatedDescriptor.addElement("order", false);
         generatedDescriptor.addElement("isSample", true);
         generatedDescriptor.addElement("passed", true);
         generatedDescriptor.addElement("verdict", false);
         generatedDescriptor.addElement("runtimeMs", true);
         generatedDescriptor.addElement("input", true);
         generatedDescriptor.addElement("expectedOutput", true);
         generatedDescriptor.addElement("actualOutput", true);
         generatedDescriptor.addElement("stderr", true);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object o) {
         // Casts the untyped argument to reach the typed serialize; another type fails with
         // ClassCastException.
         serialize(encoder, (JudgedTestDto) o);
      }
   }
}
