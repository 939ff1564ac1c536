/*
 * Logging helpers: messages are dropped, and errors reach Android's error log only when an
 * exception accompanies them.
 */
package measure.lib.core.core.core.utils;

import android.util.Log;

import runtime.strings.StringDecryptor;

public final class Logger {
  // Intentionally a no-op.
  public static void logMessage(String msg) {
  }
  
  public static void logError(String errorStr, Exception errorEx) {
    if (errorEx != null)
      Log.e(StringDecryptor.decryptString("4bfc699b7b1e90bfb80c7410b2695060"), errorStr, errorEx); 
  }
}
