/*
 * Supplies static device facts as strings: a device name joining manufacturer and model, a fixed
 * OS name, the SDK level as decimal text, and a JSON object filled with three key/value entries
 * through CallDispatcher calls.
 */
package measure.lib.core.core.core.utils;

import android.os.Build;

import org.json.JSONObject;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

public final class DeviceInfo {
  public static String getDeviceName()   {
    // The separator placed between manufacturer and model comes from StringDecryptor, so the
    // result reads manufacturer, separator, model.
    return Build.MANUFACTURER + StringDecryptor.decryptString("2fd087982ca6451e6904ac9c46aa6acc") + Build.MODEL;
  }
  
  public static String getOsName()  {
    return StringDecryptor.decryptString("7917ec377631ab10732ea424147bb93a");
  }
  
  public static JSONObject buildDeviceJson()  {
    JSONObject output = new JSONObject();
    // Each line stores one entry: the call with the even code receives the object, a key and the
    // string produced by the odd-coded call just before it, and the three entries are written in
    // this order.
    CallDispatcher.obfuscate(236, null, new Object[]{output, StringDecryptor.decryptString("53a99cbedb450a52cd6d981c18611fa9"), (String)CallDispatcher.obfuscate(235, null, null)});
    CallDispatcher.obfuscate(238, null, new Object[]{output, StringDecryptor.decryptString("6da4f0b93e28405aafef00371da4b244"), (String)CallDispatcher.obfuscate(237, null, null)});
    CallDispatcher.obfuscate(240, null, new Object[]{output, StringDecryptor.decryptString("c32b8329a2f08880ad6b5bc60f26aba1"), (String)CallDispatcher.obfuscate(239, null, null)});
    return output;
  }
  
  public static String getSdkVersion()  {
    // For example, SDK_INT 17 becomes "17".
    return Integer.toString(Build.VERSION.SDK_INT);
  }
}
