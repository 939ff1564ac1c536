package app.view.bridge;

import android.webkit.WebView;

import org.json.JSONObject;

import app.view.controller.AdSessionContext;
import app.view.controller.AdSessionHandle;
import app.view.controller.NativeAdSession;
import app.view.controller.ValidationRunner;
import app.view.controller.animation.ViewAnimator;
import app.webbridge.ScreenStateMonitor;
import app.webbridge.WebScriptCaller;
import measure.lib.core.core.core.utils.DeviceInfo;
import measure.lib.core.core.core.utils.DisplayJson;

/**
 * A session's link to the one WebView that measures it. Every call reaches that WebView through
 * WebScriptCaller; once the WebView is cleared, calls are logged and ignored there. The parent slot
 * holds the session's impression handle and the sibling slot its animator, each set once.
 */
public abstract class WebViewBridge {

    private WebView webView;
    private AdSessionHandle parentBridge;
    private ViewAnimator siblingBridge;

    protected void setWebView(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }

    public void setParentBridge(AdSessionHandle handle) {
        this.parentBridge = handle;
    }

    public AdSessionHandle getParentBridge() {
        return parentBridge;
    }

    public void setSiblingBridge(ViewAnimator animator) {
        this.siblingBridge = animator;
    }

    public ViewAnimator getSiblingBridge() {
        return siblingBridge;
    }

    /**
     * Called once when the session is created, before anything is sent to the WebView.
     */
    public abstract void onDetach();

    public void dispatchJsonResult(ValidationRunner runner) {
        WebScriptCaller.getInstance().callWithJson(webView, runner.toJson());
    }

    public void notifyScale(float level) {
        WebScriptCaller.getInstance().callWithFloat(webView, level);
    }

    /**
     * Starts the session in the WebView with its id, the device and the session's context.
     */
    public void sendInfoPayload(NativeAdSession session, AdSessionContext context) {
        JSONObject contextJson = new JSONObject();
        DisplayJson.putField(contextJson, "scriptId", context.getPartner().getScriptId());
        DisplayJson.putField(contextJson, "token", context.getPartner().getToken());
        DisplayJson.putField(contextJson, "owner", context.getOwner());
        DisplayJson.putField(contextJson, "contentUrl", context.getContentUrl());
        WebScriptCaller.getInstance().dispatchEventWithArgs(webView, session.getSessionId(), DeviceInfo.buildDeviceJson(), contextJson);
    }

    /**
     * A newly tracked view starts from the current screen state.
     */
    public void initState() {
        notifyVisibility(ScreenStateMonitor.getInstance().isScreenOn());
    }

    public void reload() {
        WebScriptCaller.getInstance().callNoArgs(webView);
    }

    public void stopLoading() {
        WebScriptCaller.getInstance().callBareFunction(webView);
    }

    public void clearWebView() {
        webView = null;
    }

    public void dispatchEvent(String event) {
        WebScriptCaller.getInstance().dispatchEvent(webView, event, null);
    }

    public void dispatchEventWithData(String event, JSONObject data) {
        WebScriptCaller.getInstance().dispatchEvent(webView, event, data);
    }

    public void notifyVisibility(boolean visible) {
        WebScriptCaller.getInstance().notifyString(webView, String.valueOf(visible));
    }
}
