/*
 * Builds and compares JSON descriptions of on-screen rectangles, converting pixel values to
 * density-independent units by dividing by the stored display density. init replaces the density
 * read from system resources and obtains a WindowManager from the context, which addSizeFields
 * later uses to read the real display size. Other helpers write a string field, a string array and
 * a list of child objects into a display object. areEqual compares two such objects in four
 * stages: rectangle values, the string field, the string array, then the child objects. JSON
 * failures are passed to CallDispatcher or printed, never thrown.
 */
package measure.lib.core.core.core.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

public class DisplayJson {
  static float densityBackup;
  
  /**
   * Stays null until init receives a non-null context; while null, computeMaxSize leaves the size
   * at zero on SDK 17 and above.
   */
  private static WindowManager windowManager = null;
  
  private static WindowManager fallbackWindowManagerA;
  
  private static WindowManager fallbackWindowManagerB;
  
  /**
   * Holds the same four keys buildRectJson writes for x, y, width and height, in that order;
   * sameRectValues walks them to compare rectangles.
   */
  private static String[] rectKeys = new String[] { 
      StringDecryptor.decryptString("fc208c91ff40e81dcb2de33711942230"), StringDecryptor.decryptString("fd023342125949be9af42e119445cb86"), StringDecryptor.decryptString("788b8f7b1dc3de95482f0886c6b7c42f"), StringDecryptor.decryptString("5f5c6a9cde2d471fc96c4d73e6e54875") };
  
  private static String[] fallbackKeysA;
  
  private static String[] fallbackKeysB;
  
  private static String[] fallbackKeysC;
  
  private static String[] fallbackKeysD;
  
  /**
   * Set from the system display metrics so pxToDp works before init runs; init overwrites it with
   * the context's density.
   */
  static float density = (Resources.getSystem().getDisplayMetrics()).density;
  
  /**
   * Float division, e.g. 300 px at density 2.0 gives 150.0; a zero density yields infinity or NaN
   * rather than an exception.
   */
  static float pxToDp(int px)  {
    return px / density;
  }
  
  /**
   * Every value passes through pxToDp first. JSONObject.put rejects non-finite numbers, so an
   * infinite or NaN value lands in the catch, where the error goes to code 241 and the partly
   * filled object is still returned.
   */
  public static JSONObject buildRectJson(int x, int y, int width, int height)  {
    JSONObject rectJson = new JSONObject();
    try {
      rectJson.put(StringDecryptor.decryptString("fc208c91ff40e81dcb2de33711942230"), pxToDp(x));
      rectJson.put(StringDecryptor.decryptString("fd023342125949be9af42e119445cb86"), pxToDp(y));
      rectJson.put(StringDecryptor.decryptString("788b8f7b1dc3de95482f0886c6b7c42f"), pxToDp(width));
      rectJson.put(StringDecryptor.decryptString("5f5c6a9cde2d471fc96c4d73e6e54875"), pxToDp(height));
    } catch (JSONException e) {
      CallDispatcher.obfuscate(241, null, new Object[]{StringDecryptor.decryptString("c9316a675ccc6f6c8d63d0b724fcc81f83b398a565af426debd7d6d586c9085e60167d9f4b7e670cf51dffbe3d9e290c"), e});
    } 
    return rectJson;
  }
  
  /**
   * A null context is ignored, keeping the earlier density and window manager. Run this before
   * addSizeFields so the real screen size can be read.
   */
  public static void init(Context context)  {
    if (context != null) {
      density = context.getResources().getDisplayMetrics().density;
      windowManager = (WindowManager)context
        .getSystemService(StringDecryptor.decryptString("94f3fc99dfc36ef936581af40b793499"));
    } 
  }
  
  /**
   * Overwrites the width and height keys with the computed screen size in dp, replacing any values
   * buildRectJson stored under the same keys.
   */
  public static void addSizeFields(JSONObject displayJson)  {
    ScreenSize size = computeMaxSize(displayJson);
    try {
      displayJson.put(StringDecryptor.decryptString("788b8f7b1dc3de95482f0886c6b7c42f"), size.width);
      displayJson.put(StringDecryptor.decryptString("5f5c6a9cde2d471fc96c4d73e6e54875"), size.height);
    } catch (JSONException e) {
      e.printStackTrace();
    } 
  }
  
  /**
   * Stores the value under one fixed key, the same key sameStringField compares.
   */
  public static void putStringField(JSONObject json, String value)  {
    try {
      json.put(StringDecryptor.decryptString("c2494332904ae576ca882a7b4c47b669"), value);
    } catch (JSONException e) {
      CallDispatcher.obfuscate(242, null, new Object[]{StringDecryptor.decryptString("0a1c8765a83fa894e77eceae1359035a95fd44679c7a21d02675f671ef6c6d08e5e9d34369c610ed152ee58a8ac74cb9"), e });
    } 
  }
  
  /**
   * On failure the message sent to code 243 embeds the key between two fixed strings.
   */
  public static void putField(JSONObject json, String key, Object value)  {
    try {
      json.put(key, value);
    } catch (JSONException e) {
      CallDispatcher.obfuscate(243, null, new Object[]{StringDecryptor.decryptString("63aa4855789e59a20a6cc173bce4102b5fc217e3b75c16225a0679dea571e4274cdb69062e763cfc8465cf6ea8c43930") + key + StringDecryptor.decryptString("05847ba54be4928a01fc4336d7c2873a"), e});
    } 
  }
  
  /**
   * Copies the list in iteration order into a new array under a fixed key, replacing any earlier
   * array; a null list throws NullPointerException from the loop, outside the try.
   */
  public static void putStringArray(JSONObject json, List<String> strings)  {
    JSONArray psArray = new JSONArray();
    for (String s : strings)
      psArray.put(s); 
    try {
      json.put(StringDecryptor.decryptString("ab41a344e721019e678372bb4e8a5ba7e33f38eb2f5b6647f1b183086e8ef0be"), psArray);
    } catch (JSONException e) {
      CallDispatcher.obfuscate(244, null, new Object[]{StringDecryptor.decryptString("0a1c8765a83fa894e77eceae1359035a1170ced2d6436504adc0eace301ca62fbd56062ae946f664c00f83dcaf02779b"), e});
    } 
  }
  
  /**
   * Creates the child array on first use, so repeated calls accumulate into one array in call
   * order.
   */
  public static void appendObjectToArray(JSONObject json, JSONObject toAppend)  {
    try {
      JSONArray viewArray = json.optJSONArray(StringDecryptor.decryptString("e8bd8076557879a8041ac5ab8bcb200f"));
      if (viewArray == null) {
        viewArray = new JSONArray();
        json.put(StringDecryptor.decryptString("e8bd8076557879a8041ac5ab8bcb200f"), viewArray);
      } 
      viewArray.put(toAppend);
    } catch (JSONException e) {
      e.printStackTrace();
    } 
  }
  
  /**
   * Two missing arrays count as equal; one missing and one present counts as different.
   */
  private static boolean sameLength(JSONArray a, JSONArray b)  {
    if (a == null && b == null)
      return true; 
    if (a != null && b != null)
      return (a.length() == b.length()); 
    return false;
  }
  
  /**
   * optDouble gives NaN for an absent key, and Double.compare treats two NaNs as equal, so a key
   * missing from both objects does not make them differ.
   */
  private static boolean sameRectValues(JSONObject a, JSONObject b)  {
    for (String key : rectKeys) {
      if (Double.compare(a.optDouble(key), b.optDouble(key)) != 0)
        return false; 
    } 
    return true;
  }
  
  /**
   * A missing field reads as empty text, so absent and empty compare equal.
   */
  private static boolean sameStringField(JSONObject a, JSONObject b)  {
    return a.optString(StringDecryptor.decryptString("c2494332904ae576ca882a7b4c47b669"), "").equals(b.optString(StringDecryptor.decryptString("c2494332904ae576ca882a7b4c47b669"), ""));
  }
  
  /**
   * After the null and length checks both arrays exist with equal length, so indexing the second
   * by the first's length stays in bounds. Each pair of children goes to code 245, which must
   * return a Boolean; comparison is positional, so the same children in another order count as
   * different.
   */
  private static boolean sameObjectArrays(JSONObject a, JSONObject b)  {
    JSONArray aViewArray = a.optJSONArray(StringDecryptor.decryptString("e8bd8076557879a8041ac5ab8bcb200f"));
    JSONArray bViewArray = b.optJSONArray(StringDecryptor.decryptString("e8bd8076557879a8041ac5ab8bcb200f"));
    if (aViewArray == null && bViewArray == null)
      return true; 
    if (!sameLength(aViewArray, bViewArray))
      return false; 
    for (int i = 0; i < aViewArray.length(); i++) {
      JSONObject aViewObj = aViewArray.optJSONObject(i);
      JSONObject bViewObj = bViewArray.optJSONObject(i);
      if (!((Boolean)CallDispatcher.obfuscate(245, null, new Object[]{aViewObj, bViewObj})).booleanValue())
        return false; 
    } 
    return true;
  }
  
  /**
   * Elements are compared position by position as text, with a missing element read as empty text.
   */
  private static boolean sameStringArrays(JSONObject a, JSONObject b)  {
    JSONArray aStringArray = a.optJSONArray(StringDecryptor.decryptString("ab41a344e721019e678372bb4e8a5ba7e33f38eb2f5b6647f1b183086e8ef0be"));
    JSONArray bStringArray = b.optJSONArray(StringDecryptor.decryptString("ab41a344e721019e678372bb4e8a5ba7e33f38eb2f5b6647f1b183086e8ef0be"));
    if (aStringArray == null && bStringArray == null)
      return true; 
    if (!sameLength(aStringArray, bStringArray))
      return false; 
    for (int i = 0; i < aStringArray.length(); i++) {
      if (!aStringArray.optString(i, "").equals(bStringArray.optString(i, "")))
        return false; 
    } 
    return true;
  }
  
  /**
   * On SDK 17 and above the real display size in pixels is converted to dp. Below that, the size
   * is the bounding box of the child rectangles: children at (0,0,100,50) and (20,40,60,30) give
   * 100 by 70. A child missing a key gives NaN, and Math.max then keeps NaN for that dimension.
   */
  private static ScreenSize computeMaxSize(JSONObject displayJson)  {
    float screenWidth = 0.0F;
    float screenHeight = 0.0F;
    // Both branches start from zero, so with no window manager or no child array the size is 0 by
    // 0.
    if (Build.VERSION.SDK_INT >= 17) {
      if (windowManager != null) {
        Point rawScreen = new Point(0, 0);
        windowManager.getDefaultDisplay().getRealSize(rawScreen);
        screenWidth = pxToDp(rawScreen.x);
        screenHeight = pxToDp(rawScreen.y);
      } 
    } else {
      // Without the real display size, use the bounding box of the child views.
      JSONArray views = displayJson.optJSONArray(StringDecryptor.decryptString("e8bd8076557879a8041ac5ab8bcb200f"));
      if (views != null) {
        float maxX = 0.0F;
        float maxY = 0.0F;
        int viewCount = views.length();
        for (int i = 0; i < viewCount; i++) {
          JSONObject v = views.optJSONObject(i);
          if (v != null) {
            double x = v.optDouble(StringDecryptor.decryptString("fc208c91ff40e81dcb2de33711942230"));
            double y = v.optDouble(StringDecryptor.decryptString("fd023342125949be9af42e119445cb86"));
            double w = v.optDouble(StringDecryptor.decryptString("788b8f7b1dc3de95482f0886c6b7c42f"));
            double h = v.optDouble(StringDecryptor.decryptString("5f5c6a9cde2d471fc96c4d73e6e54875"));
            maxX = Math.max(maxX, (float)(x + w));
            maxY = Math.max(maxY, (float)(y + h));
          } 
        } 
        screenWidth = maxX;
        screenHeight = maxY;
      } 
    } 
    return new ScreenSize(screenWidth, screenHeight);
  }
  
  /**
   * Nulls are checked despite the annotation. The stages run from cheapest to the child-object
   * comparison and return at the first mismatch.
   */
  public static boolean areEqual(@NonNull JSONObject a, @Nullable JSONObject b)  {
    if (a == null && b == null)
      return true; 
    if (a == null || b == null)
      return false; 
    if (!sameRectValues(a, b))
      return false; 
    if (!sameStringField(a, b))
      return false; 
    if (!sameStringArrays(a, b))
      return false; 
    if (!sameObjectArrays(a, b))
      return false; 
    return true;
  }
}
