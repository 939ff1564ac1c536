/*
 * Wraps a list of SessionInfo results, stored once in the final field resultsA and returned by
 * getResults and component1. New wrappers come from the constructor, copy or copyWithDefaults.
 * Equality goes through dispatched call 818 on the two lists, while hashCode uses the list's own
 * hash.
 */
package ads.request;


import java.util.ArrayList;
import java.util.List;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

import org.jetbrains.annotations.NotNull;

public final class ResultWrapper {
   @f(
      b = ArrayList.class,
      c = ads.request.SessionInfo.class
   )
   @NotNull
   private List<SessionInfo> results;
   private final List resultsA;
   private List resultsB;
   private List resultsC;
   private List resultsD;

   public ResultWrapper(@NotNull List<SessionInfo> results) {
      // The list and a fixed label go to dispatched call 815 before the field is set, so anything
      // it throws stops construction.
      CallDispatcher.obfuscate(815, null, new Object[]{results, StringDecryptor.decryptString("554666b0255212e6f042f3d0d980a1d9")});
      this.resultsA = results;
   }

   /**
    * With mask 0 the passed list is used as given. The chosen list then goes to dispatched call
    * 816 with the wrapper as receiver, and the result is cast to ResultWrapper, so any other
    * returned type fails with ClassCastException.
    */
   @NotNull
   public static ResultWrapper copyWithDefaults(ResultWrapper wrapper, List results, int mask, Object marker) {
      // a set first bit keeps the current results
      if((mask & 1) != 0) {
         results = wrapper.resultsA;
      }

      return (ResultWrapper)CallDispatcher.obfuscate(816, wrapper, new Object[]{results});
   }

   @NotNull
   public final List<SessionInfo> component1() {
      return this.resultsA;
   }

   @NotNull
   public final ResultWrapper copy(@NotNull List<SessionInfo> results) {
      CallDispatcher.obfuscate(817, null, new Object[]{results, StringDecryptor.decryptString("554666b0255212e6f042f3d0d980a1d9")});
      return new ResultWrapper(results);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ResultWrapper) {
            // For another ResultWrapper, the answer is whatever dispatched call 818 reports for
            // the two lists, unboxed from Boolean.
            return (Boolean)CallDispatcher.obfuscate(818, null, new Object[]{this.resultsA, ((ResultWrapper)other).resultsA});
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @NotNull
   public final List<SessionInfo> getResults() {
      return this.resultsA;
   }

   @Override
   public int hashCode() {
      List list = this.resultsA;
      // This equals the list's own hashCode, or 0 when the list is null.
      return list != null?list.hashCode():0;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The output is a fixed label, the list's own string form, then a closing piece.
      builder.append(StringDecryptor.decryptString("c257ce1c01d0ef716ee98907b20ad5be04c630b233e3cc4124ab812f9b2ed120")).append(this.resultsA);
      builder.append(StringDecryptor.decryptString("ef0ad0cf7337dff3d2c6154d76208531"));
      return builder.toString();
   }
}
