/*
 * Guard methods that throw when a precondition fails: IllegalArgumentException for bad arguments,
 * IllegalStateException for a library or NativeAdSession in the wrong state. Each session check
 * asks CallDispatcher, under its own code and with the session as target, for a Boolean or a
 * WebViewBridge, and throws with a fixed message when the answer disagrees. A passing check simply
 * returns.
 */
package measure.lib.core.core.core.utils;

import android.text.TextUtils;

import app.view.bridge.WebViewBridge;
import app.view.controller.Anchor;
import app.view.controller.NativeAdSession;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

public class Preconditions {
  public static void checkInitialized()  {
    // Code 246 takes no target or arguments; its Boolean is unboxed, so a null result would throw
    // NullPointerException instead.
    if (!((Boolean)CallDispatcher.obfuscate(246, null, null)))
      throw new IllegalStateException(StringDecryptor.decryptString("d46dbbcf1f7f37d1c4c9b77426ec07ed25be4ff786b0ecd377ec915fbdedc0767b213ae9ddd414c3e064de084052697b"));
  }
  
  public static void checkNotNull(Object obj, String msg) {
    if (obj == null)
      throw new IllegalArgumentException(msg); 
  }
  
  /**
   * A string exactly maxLength long passes; a null string throws NullPointerException, not the
   * given message.
   */
  public static void checkMaxLength(String str, int maxLength, String msg) {
    if (str.length() > maxLength)
      throw new IllegalArgumentException(msg); 
  }
  
  /**
   * TextUtils.isEmpty rejects both null and empty text.
   */
  public static void checkNotEmpty(String str, String msg) {
    if (TextUtils.isEmpty(str))
      throw new IllegalArgumentException(msg); 
  }
  
  public static void checkNotDefaultKind(Anchor anchor)  {
    // equals is called on anchor, so a null anchor throws NullPointerException.
    if (anchor.equals(Anchor.DEFAULT))
      throw new IllegalArgumentException(StringDecryptor.decryptString("fcefa6decb5c74d3c73679e96e3aa14495105c0ce7824cd7994abea155505548")); 
  }
  
  public static void checkNotStarted(NativeAdSession session)  {
    if (((Boolean)CallDispatcher.obfuscate(247, session, null)).booleanValue())
      throw new IllegalStateException(StringDecryptor.decryptString("6fb1438aba1e6a9f3d8660568a86350c62697cf76993b38121e8da12dd5fa80b")); 
  }
  
  private static void checkStarted(NativeAdSession session)  {
    if (!((Boolean)CallDispatcher.obfuscate(254, session, null)).booleanValue())
      throw new IllegalStateException(StringDecryptor.decryptString("54d14724d5d9ebf055ef209e31945a47ec6713ba831273721c67600441a3926f")); 
  }
  
  public static void requireStarted(NativeAdSession session)  {
    // The started check runs first, so code 249 receives the session as its single argument only
    // when the session reports started.
    checkStarted(session);
    CallDispatcher.obfuscate(249, null, new Object[]{session});
  }
  
  public static void checkNoPrimaryError(NativeAdSession session)  {
    // Throws when the bridge from code 250 has a sibling bridge; a null bridge would throw
    // NullPointerException here.
    if (((WebViewBridge)CallDispatcher.obfuscate(250, session, null)).getSiblingBridge() != null)
      throw new IllegalStateException(StringDecryptor.decryptString("4ba1a6be2e949be17d741ee5782bb403d5da1c18bf9083ba9eb148697dd9c5408e085694612af09e8012faa9822246c0")); 
  }
  
  public static void checkValid(NativeAdSession session)  {
    if (!((Boolean)CallDispatcher.obfuscate(252, session, null)).booleanValue())
      throw new IllegalStateException(StringDecryptor.decryptString("d5378a4ad76b5bcdd95edea37ae356d3378e8e7f495a15debfd757210e90e5fcfe0bfb74e9caedda664a4f386334b4d2a505b461f9e5446d8cd8364758f4b8df")); 
  }
  
  public static void checkNotClosed(NativeAdSession session)  {
    // Throws on true from code 248, the reverse sense of checkValid and checkReady.
    if (((Boolean)CallDispatcher.obfuscate(248, session, null)).booleanValue())
      throw new IllegalStateException(StringDecryptor.decryptString("47869dd8a0477d3d5dfc922f25be2a7e5eef2f29cd863373b81178c1be478f91")); 
  }
  
  public static void checkReady(NativeAdSession session)  {
    if (!((Boolean)CallDispatcher.obfuscate(253, session, null)).booleanValue())
      throw new IllegalStateException(StringDecryptor.decryptString("cbf8937bbb23e703a5850288cc824f5b8c6f1ccbc6aea64d79412b2af5331b1dfd2992a4ff6bb9f7e59b96a7e358ad7c6970bb96ea0b0d7bcea7ec3d6c8ec771")); 
  }
  
  public static void checkNoSecondaryError(NativeAdSession session)  {
    // Mirrors checkNoPrimaryError but uses code 251 and tests for a parent bridge.
    if (((WebViewBridge)CallDispatcher.obfuscate(251, session, null)).getParentBridge() != null)
      throw new IllegalStateException(StringDecryptor.decryptString("00bde4ee91e3669aa710bdef80d65770f4b95eb31656cb66f8664511c9cf23ba18a00657487da4eeeb9d0889899c00f1")); 
  }
}
