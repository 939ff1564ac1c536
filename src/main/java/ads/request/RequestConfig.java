/*
 * Holds six request settings (a sleep value, a parallel validation count, a bulk-response flag, a
 * redirect count, a maximum redirect time and a list of ValidationParams) in final fields set once
 * by the constructor. Callers read them through the getters or the positional componentN methods,
 * and make altered copies through copy or copyWithDefaults. equals and hashCode both take all six
 * fields into account.
 */
package ads.request;


import java.util.ArrayList;
import java.util.List;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RequestConfig {
   @f(
      b = ArrayList.class,
      c = ads.request.ValidationParams.class
   )
   @NotNull
   private List<ValidationParams> validationA;
   private final List validation;
   private final boolean bulkResponse;
   private boolean bulkResponseA;
   private final long maxRedirectTime;
   private long maxRedirectTimeA;
   private long maxRedirectTimeB;
   private long maxRedirectTimeC;
   private long maxRedirectTimeD;
   private final int numOfRedirect;
   private int numOfRedirectA;
   private int numOfRedirectB;
   private int numOfRedirectC;
   private final long sleep;
   private long sleepA;
   private long sleepB;
   private final int validateParallel;
   private int validateParallelA;
   private int validateParallelB;

   public RequestConfig() {
      // Delegates with zeros, false and Kotlin's empty list, so the default config holds an empty
      // rather than a null validation list.
      this(0L, 0, false, 0, 0L, CollectionsKt.emptyList());
   }

   public RequestConfig(long sleep, int validateParallel, boolean bulkResponse, int numOfRedirect, long maxRedirectTime, @NotNull List<ValidationParams> validation) {
      // The validation list and a fixed label go to dispatched call 739 before any field is
      // stored, so anything that call throws stops construction early.
      CallDispatcher.obfuscate(739, null, new Object[]{validation, StringDecryptor.decryptString("e9232cb2366923596e01f02b08b46cf0")});
      this.sleep = sleep;
      this.validateParallel = validateParallel;
      this.bulkResponse = bulkResponse;
      this.numOfRedirect = numOfRedirect;
      this.maxRedirectTime = maxRedirectTime;
      // The list reference is kept as given, so later changes the caller makes to a mutable list
      // show through getValidation and component6.
      this.validation = validation;
   }

   /**
    * Mask bits map to fields in constructor order: 1 sleep, 2 validateParallel, 4 bulkResponse, 8
    * numOfRedirect, 16 maxRedirectTime, 32 validation. For example, mask 5 keeps config's sleep
    * and bulkResponse and takes the other four from the arguments, mask 0 uses every argument as
    * passed, and mask 63 yields a copy equal in all six fields.
    */
   @NotNull
   public static RequestConfig copyWithDefaults(RequestConfig config, long sleep, int validateParallel, boolean bulkResponse, int numOfRedirect, long maxRedirectTime, List validation, int mask, Object marker) {
      // each set bit in mask keeps the current value of the matching field
      if((mask & 1) != 0) {
         sleep = config.sleep;
      }

      if((mask & 2) != 0) {
         validateParallel = config.validateParallel;
      }

      if((mask & 4) != 0) {
         bulkResponse = config.bulkResponse;
      }

      if((mask & 8) != 0) {
         numOfRedirect = config.numOfRedirect;
      }

      if((mask & 16) != 0) {
         maxRedirectTime = config.maxRedirectTime;
      }

      if((mask & 32) != 0) {
         validation = config.validation;
      }

      // Going through copy means the chosen validation list, even one taken from config, still
      // passes copy's null check.
      return config.copy(sleep, validateParallel, bulkResponse, numOfRedirect, maxRedirectTime, validation);
   }

   /**
    * Components follow constructor order, 1 sleep through 6 validation, so positional
    * destructuring lines up with the constructor's parameters.
    */
   public final long component1() {
      return this.sleep;
   }

   public final int component2() {
      return this.validateParallel;
   }

   public final boolean component3() {
      return this.bulkResponse;
   }

   public final int component4() {
      return this.numOfRedirect;
   }

   public final long component5() {
      return this.maxRedirectTime;
   }

   @NotNull
   public final List<ValidationParams> component6() {
      return this.validation;
   }

   @NotNull
   public final RequestConfig copy(long sleep, int validateParallel, boolean bulkResponse, int numOfRedirect, long maxRedirectTime, @NotNull List<ValidationParams> validation) {
      // Intrinsics.checkNotNullParameter throws NullPointerException when the list is null, before
      // any new object is built.
      Intrinsics.checkNotNullParameter(validation, StringDecryptor.decryptString("e9232cb2366923596e01f02b08b46cf0"));
      return new RequestConfig(sleep, validateParallel, bulkResponse, numOfRedirect, maxRedirectTime, validation);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof RequestConfig) {
            RequestConfig config = (RequestConfig)other;
            // The five primitive fields are compared first, so dispatched call 740 on the two
            // lists runs only when they all agree; its Boolean result is then unboxed.
            if(this.sleep == config.sleep && this.validateParallel == config.validateParallel && this.bulkResponse == config.bulkResponse && this.numOfRedirect == config.numOfRedirect && this.maxRedirectTime == config.maxRedirectTime && (Boolean)CallDispatcher.obfuscate(740, null, new Object[]{this.validation, config.validation})) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final boolean getBulkResponse() {
      return this.bulkResponse;
   }

   public final long getMaxRedirectTime() {
      return this.maxRedirectTime;
   }

   public final int getNumOfRedirect() {
      return this.numOfRedirect;
   }

   public final long getSleep() {
      return this.sleep;
   }

   public final int getValidateParallel() {
      return this.validateParallel;
   }

   @NotNull
   public final List<ValidationParams> getValidation() {
      return this.validation;
   }

   @Override
   public int hashCode() {
      // Fields are folded in constructor order with the multiply-by-31 scheme, with the boolean
      // counting as 1 or 0.
      int bulk = this.bulkResponse ? 1 : 0;
      long value = this.sleep;
      // A long becomes an int through the XOR of its high and low halves: sleep 0x100000002 gives
      // 0x100000003, which casts to 3.
      int sleepHash = (int)(value ^ value >>> 32);
      int parallel = this.validateParallel;
      value = this.maxRedirectTime;
      List list = this.validation;
      return ((((sleepHash * 31 + parallel) * 31 + bulk) * 31 + this.numOfRedirect) * 31 + (int)(value ^ value >>> 32)) * 31 + (list != null ? list.hashCode() : 0);
   }

   @Override
   public String toString() {
      // Each field follows its own label from StringDecryptor, in constructor order, and a fixed
      // closing piece ends the string.
      StringBuilder builder = new StringBuilder();
      builder.append(StringDecryptor.decryptString("bf6754e349f73757dff5bb42f7adb01ae5e9d34369c610ed152ee58a8ac74cb9")).append(this.sleep);
      builder.append(StringDecryptor.decryptString("fe77e9348934c07dd11d91e53f9731d1a2267e11206cafc1bdda18976784c3b2")).append(this.validateParallel);
      builder.append(StringDecryptor.decryptString("4d4644a6f8e187fc8329bf9eb4645343")).append(this.bulkResponse);
      builder.append(StringDecryptor.decryptString("abdfbf6cbae1169a6c88d4b2dd63cf42e5e9d34369c610ed152ee58a8ac74cb9")).append(this.numOfRedirect);
      builder.append(StringDecryptor.decryptString("53e0cecc39aea13e33b86cd5efd2ce4bdedc00801add6be2ace8c1f3df85541f")).append(this.maxRedirectTime);
      builder.append(StringDecryptor.decryptString("fc8acb4602640bc9be5be6cc6af571b0")).append(this.validation);
      builder.append(StringDecryptor.decryptString("ef0ad0cf7337dff3d2c6154d76208531"));
      return builder.toString();
   }
}
