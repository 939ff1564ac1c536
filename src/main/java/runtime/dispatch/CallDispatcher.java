/*
 * Turns a numeric call id into one fixed call on the library's types, using target as the receiver
 * of an instance call and args as the arguments in order. Several ids often share one case, so
 * different call sites reach the same method. The switch covers null and length checks, equality,
 * session state and look-ups, the session registry, JSON puts, volume, device info, logging and
 * script execution. Casts are checked only at run time, so a wrong type throws ClassCastException
 * and too short an args array throws ArrayIndexOutOfBoundsException.
 */
package runtime.dispatch;

import android.webkit.WebView;

import org.json.JSONObject;

import java.util.List;
import java.util.Objects;

import ads.request.ResultWrapper;
import app.view.controller.Activation;
import app.view.controller.AdSessionContext;
import app.view.controller.Anchor;
import app.view.controller.NativeAdSession;
import app.view.controller.ValidationRunner;
import app.webbridge.FloatValueProvider;
import app.webbridge.ScreenStateMonitor;
import app.webbridge.WebScriptCaller;
import kotlin.jvm.internal.Intrinsics;
import measure.lib.core.core.core.utils.DeviceInfo;
import measure.lib.core.core.core.utils.DisplayJson;
import measure.lib.core.core.core.utils.Logger;
import measure.lib.core.core.core.utils.Preconditions;
import sdk.measurement.library.vendor.core.state.SessionRegistry;
import sdk.measurement.library.vendor.core.volume.ObserverSource;

/**
 * Makes the one call that each numbered call site stands for. A static call gets a null target; a
 * void call gives null.
 */
public final class CallDispatcher {

    private CallDispatcher() {
    }

    /**
     * Primitive results such as boolean and float come back autoboxed; every case that calls a
     * void method returns null explicitly.
     */
    public static Object obfuscate(int id, Object target, Object[] args) {
        switch (id) {
            // Kotlin's check throws NullPointerException, with args[1] as its message, when
            // args[0] is null, and otherwise does nothing.
            case 728: case 739: case 741: case 742: case 801: case 802: case 803: case 804:
            case 805: case 806: case 807: case 815: case 817:
                Intrinsics.checkNotNull(args[0], (String) args[1]);
                return null;
            // Objects.equals treats two nulls as equal and a null beside a non-null as unequal;
            // the result is returned as a boxed Boolean.
            case 707: case 708: case 709: case 710: case 711: case 712: case 713: case 714:
            case 715: case 716: case 717: case 718: case 719: case 720: case 721: case 722:
            case 723: case 724: case 725: case 726: case 727: case 740: case 743: case 744:
            case 808: case 809: case 810: case 811: case 812: case 813: case 814: case 818:
                return Objects.equals(args[0], args[1]);
            case 816:
                // target is the wrapper and args[0] the new results list, passed as a raw List.
                return ((ResultWrapper) target).copy((List) args[0]);
            case 98:
                // The Integer args unbox, so a null one throws NullPointerException; with
                // FloatValueProvider as target, current 3 and max 6 give 0.5, and max 0 gives 0.
                return ((ObserverSource) target).toLevel((Integer) args[0], (Integer) args[1]);
            case 99: case 108: case 144: case 145: case 146: case 151: case 152: case 157: case 172:
                Preconditions.checkNotNull(args[0], (String) args[1]);
                return null;
            case 154: case 155: case 156: case 158:
                Preconditions.checkNotEmpty((String) args[0], (String) args[1]);
                return null;
            case 153:
                // Argument order here is value, limit, then message.
                Preconditions.checkMaxLength((String) args[0], (Integer) args[1], (String) args[2]);
                return null;
            case 143:
                Preconditions.checkInitialized();
                return null;
            case 147:
                Preconditions.checkNotDefaultKind((Anchor) args[0]);
                return null;
            case 100: case 103: case 109: case 249:
                // Session checks take the session as args[0], not as target, and return null after
                // the check.
                Preconditions.checkNotClosed((NativeAdSession) args[0]);
                return null;
            case 101:
                Preconditions.checkNoSecondaryError((NativeAdSession) args[0]);
                return null;
            case 104:
                Preconditions.checkValid((NativeAdSession) args[0]);
                return null;
            case 110:
                Preconditions.checkReady((NativeAdSession) args[0]);
                return null;
            case 111:
                Preconditions.checkNotStarted((NativeAdSession) args[0]);
                return null;
            case 112:
                Preconditions.checkNoPrimaryError((NativeAdSession) args[0]);
                return null;
            case 114: case 116: case 122: case 129: case 131: case 133: case 135: case 137:
            case 139: case 141:
                Preconditions.requireStarted((NativeAdSession) args[0]);
                return null;
            case 105: case 107: case 247: case 254:
                // Session state reads, by contrast, use target as the session.
                return ((NativeAdSession) target).isStarted();
            case 106:
                ((NativeAdSession) target).start();
                return null;
            case 248:
                return ((NativeAdSession) target).isFinished();
            case 252:
                return ((NativeAdSession) target).isSupported();
            case 253:
                return ((NativeAdSession) target).isEnabled();
            case 102: case 113: case 115: case 121: case 128: case 130: case 132: case 134:
            case 136: case 138: case 140: case 142: case 174: case 176: case 179: case 180:
            case 250: case 251: case 0xca:
                // The largest shared group: each id fetches the session's WebViewBridge.
                return ((NativeAdSession) target).getWebSession();
            case 167: case 173:
                return ((NativeAdSession) target).getTrackedView();
            case 175:
                ((NativeAdSession) target).clearImpressionViews();
                return null;
            case 117: case 120: case 123: case 124: case 127: case 148: case 149: case 150:
            case 236: case 238: case 240:
                // args follow putField's order: the JSON object, the key, then the value.
                DisplayJson.putField((JSONObject) args[0], (String) args[1], args[2]);
                return null;
            case 118: case 125: case 170:
                return FloatValueProvider.getInstance();
            case 119: case 126: case 171:
                return ((FloatValueProvider) target).getCurrentLevel();
            case 159:
                return ((AdSessionContext) target).getOwner();
            case 160:
                return ((AdSessionContext) target).getWebView();
            case 161:
                return ((AdSessionContext) target).getObstructions();
            case 162:
                return ((AdSessionContext) target).getVendorKey();
            case 163: case 165: case 168: case 177: case 0xc8:
                // Returns the shared registry so that a later id can use it as target to add,
                // mark, remove or list sessions.
                return SessionRegistry.getInstance();
            case 164:
                ((SessionRegistry) target).addSession((NativeAdSession) args[0]);
                return null;
            case 169:
                ((SessionRegistry) target).markActive((NativeAdSession) args[0]);
                return null;
            case 178:
                ((SessionRegistry) target).removeSession((NativeAdSession) args[0]);
                return null;
            case 166:
                // Both list cases return read-only views of the registry's lists.
                return ((SessionRegistry) target).getSessions();
            case 0xc9:
                return ((SessionRegistry) target).getActiveSessions();
            case 181:
                return ((ValidationRunner) target).isStartAnchor();
            case 182:
                return ((ValidationRunner) target).isEndAnchor();
            case 235:
                return DeviceInfo.getDeviceName();
            case 237:
                return DeviceInfo.getSdkVersion();
            case 239:
                return DeviceInfo.getOsName();
            case 241: case 242: case 243: case 244:
                // Logging cases take the message first, then the exception.
                Logger.logError((String) args[0], (Exception) args[1]);
                return null;
            case 245:
                return DisplayJson.areEqual((JSONObject) args[0], (JSONObject) args[1]);
            case 246:
                return Activation.isActive();
            case 0xc7:
                return ((ScreenStateMonitor) target).isScreenOn();
            case 0xcb:
                Logger.logMessage((String) args[0]);
                return null;
            case 0xcc:
                // executeJs's result is passed back unchanged.
                return ((WebScriptCaller) target).executeJs((WebView) args[0], (String) args[1]);
            default:
                // An id with no case fails at once instead of returning null, so null never stands
                // for an unknown id.
                throw new IllegalArgumentException("Unknown call id " + id);
        }
    }
}
