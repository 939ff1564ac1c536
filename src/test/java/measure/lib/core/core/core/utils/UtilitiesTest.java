/*
 * Checks how DisplayJson builds and compares view JSON, the contents of DeviceInfo's device JSON,
 * and the Preconditions checks, both for arguments and for session state. view builds a 10 by 10
 * rect at x with a name and a two-string array, and serves as both parent and child. values lists
 * an object's values in key order, which lets the assertions read fields by position.
 */
package measure.lib.core.core.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.view.controller.Anchor;
import app.view.controller.AdSessionContext;
import app.view.controller.NativeAdSession;
import app.view.controller.PartnerTag;
import app.view.controller.ValidationRunner;
import app.view.controller.ViewHandler;
import app.view.controller.Activation;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    private static List<Object> values(JSONObject json) throws Exception {
        List<Object> values = new ArrayList<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            values.add(json.get(keys.next()));
        }
        return values;
    }

    private static JSONObject view(int x, String name) {
        JSONObject json = DisplayJson.buildRectJson(x, 0, 10, 10);
        DisplayJson.putStringField(json, name);
        DisplayJson.putStringArray(json, Arrays.asList("a", "b"));
        return json;
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void displayJsonWritesRectInDpAndFields() throws Exception {
        DisplayJson.init(RuntimeEnvironment.getApplication());
        JSONObject rect = DisplayJson.buildRectJson(10, 20, 30, 40);
        assertEquals(Arrays.asList(5.0, 10.0, 15.0, 20.0), values(rect));

        DisplayJson.putStringField(rect, "root");
        DisplayJson.putStringArray(rect, Arrays.asList("x", "y"));
        DisplayJson.appendObjectToArray(rect, view(1, "child"));
        DisplayJson.appendObjectToArray(rect, view(2, "child"));
        // Seven values: four for the rect, the name at 4, the string array at 5, and one children
        // array at 6 that holds both appended views.
        List<Object> all = values(rect);
        assertEquals(7, all.size());
        assertEquals("root", all.get(4));
        assertEquals("[\"x\",\"y\"]", all.get(5).toString());
        assertEquals(2, ((JSONArray) all.get(6)).length());

        // The window manager is looked up by a hidden name and not found: the size is 0 x 0.
        DisplayJson.addSizeFields(rect);
        // Only the last two rect fields change; x and y stay at 5 and 10.
        assertEquals(Arrays.asList(5.0, 10.0, 0.0, 0.0), values(rect).subList(0, 4));
    }

    @Test
    public void areEqualComparesRectsFieldsArraysAndChildren() {
        JSONObject a = view(0, "root");
        JSONObject b = view(0, "root");
        // Two views built the same way are equal. Null, a different x, a different name or a
        // shorter string array each make them unequal.
        assertTrue(DisplayJson.areEqual(a, b));
        assertFalse(DisplayJson.areEqual(a, null));
        assertFalse(DisplayJson.areEqual(a, view(3, "root")));
        assertFalse(DisplayJson.areEqual(a, view(0, "other")));
        JSONObject shorter = view(0, "root");
        DisplayJson.putStringArray(shorter, Arrays.asList("a"));
        assertFalse(DisplayJson.areEqual(a, shorter));

        // Children count: one extra child makes the views unequal, a matching child restores
        // equality, and a child with a different name makes them unequal again, so the comparison
        // goes down into the children.
        DisplayJson.appendObjectToArray(a, view(1, "child"));
        assertFalse(DisplayJson.areEqual(a, b));
        DisplayJson.appendObjectToArray(b, view(1, "child"));
        assertTrue(DisplayJson.areEqual(a, b));
        JSONObject c = view(0, "root");
        DisplayJson.appendObjectToArray(c, view(1, "changed"));
        assertFalse(DisplayJson.areEqual(a, c));

        // Objects without a rect compare by their other parts.
        JSONObject parent = new JSONObject();
        JSONObject sameParent = new JSONObject();
        DisplayJson.appendObjectToArray(parent, view(1, "child"));
        DisplayJson.appendObjectToArray(sameParent, view(1, "child"));
        assertTrue(DisplayJson.areEqual(parent, sameParent));
        // A parent without a rect is not equal to one that has a rect.
        assertFalse(DisplayJson.areEqual(parent, a));
    }

    @Test
    public void deviceJsonHoldsNameSdkAndOs() throws Exception {
        JSONObject device = DeviceInfo.buildDeviceJson();
        // The device JSON holds the name, the SDK and the OS in that order. The name starts with
        // Build.MANUFACTURER, and the SDK is SDK_INT written as a string.
        assertEquals(Arrays.asList(DeviceInfo.getDeviceName(), DeviceInfo.getSdkVersion(), DeviceInfo.getOsName()), values(device));
        assertTrue(DeviceInfo.getDeviceName().startsWith(Build.MANUFACTURER));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), DeviceInfo.getSdkVersion());
    }

    @Test
    public void preconditionsThrowOnEachBrokenRule() {
        // Argument checks throw IllegalArgumentException; checkMaxLength accepts a length equal to
        // the maximum.
        assertThrows(IllegalArgumentException.class, () -> Preconditions.checkNotNull(null, "m"));
        assertThrows(IllegalArgumentException.class, () -> Preconditions.checkNotEmpty("", "m"));
        assertThrows(IllegalArgumentException.class, () -> Preconditions.checkMaxLength("abc", 2, "m"));
        Preconditions.checkMaxLength("ab", 2, "m");
        assertThrows(IllegalArgumentException.class, () -> Preconditions.checkNotDefaultKind(Anchor.DEFAULT));

        // Session checks throw IllegalStateException: requireStarted and checkReady before start,
        // checkNotStarted after start, and checkNotClosed and requireStarted after stop.
        Activation.activate(RuntimeEnvironment.getApplication());
        PartnerTag partner = PartnerTag.create("script", "token");
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        NativeAdSession session = (NativeAdSession) ViewHandler.create(ValidationRunner.create(Anchor.START, null, false),
                AdSessionContext.createHtml(partner, webView, null));
        assertThrows(IllegalStateException.class, () -> Preconditions.requireStarted(session));
        assertThrows(IllegalStateException.class, () -> Preconditions.checkReady(session));
        session.start();
        assertThrows(IllegalStateException.class, () -> Preconditions.checkNotStarted(session));
        session.stop();
        assertThrows(IllegalStateException.class, () -> Preconditions.checkNotClosed(session));
        assertThrows(IllegalStateException.class, () -> Preconditions.requireStarted(session));
    }
}
