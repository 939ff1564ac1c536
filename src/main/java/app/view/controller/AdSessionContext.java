/*
 * Holds the fixed inputs of one ad measurement session: a partner tag, an optional content URL,
 * and either a WebView or a vendor key with a list of obstructions. Instances come only from the
 * two static factories, which check their arguments and then call the private constructor. The
 * constructor sets the owner type from whether an obstruction list was passed. createHtml passes
 * null and so gets HTML, while createNative passes its list and gets NATIVE.
 */
package app.view.controller;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import runtime.dispatch.CallDispatcher;
import runtime.strings.StringDecryptor;
import measure.lib.core.core.core.utils.Preconditions;

public final class AdSessionContext {

    private final PartnerTag partner;
    /**
     * Filled once in the constructor by copying the caller's elements, so later changes to the
     * caller's list do not reach this context.
     */
    private final List<ResourceInfo> obstructions = new ArrayList<>();
    private final WebView webView;
    private final String contentUrl;
    private final String vendorKey;
    private final OwnerType owner;
    private String vendorKeyAlt;
    private OwnerType ownerAlt;
    private String contentUrlPrevious;
    private PartnerTag partnerBackup;
    private List<ResourceInfo> obstructionsBackup;
    private WebView webViewBackup;
    private String contentUrlBackup;
    private String vendorKeyBackup;
    private OwnerType ownerBackup;
    private String contentUrlAlt;

    private AdSessionContext(PartnerTag partner,
                             WebView webView,
                             String vendorKey,
                             List<ResourceInfo> obstructions,
                             String contentUrl) {
        this.partner = partner;
        this.webView = webView;
        this.vendorKey = vendorKey;
        // An empty list is still non-null and yields NATIVE; only a null list, which is what
        // createHtml passes, yields HTML.
        if (obstructions != null) {
            this.obstructions.addAll(obstructions);
            this.owner = OwnerType.NATIVE;
        } else {
            this.owner = OwnerType.HTML;
        }
        this.contentUrl = contentUrl;
    }

    public static AdSessionContext createHtml(PartnerTag partner,
                                              WebView webView,
                                              String contentUrl) {
        // Partner and webView are each handed to a CallDispatcher call with their own label. The
        // contentUrl call, with a limit of 256, runs only when a URL is given, and a null URL is
        // stored as null.
        String label3 = StringDecryptor.decryptString("d3c667b0ca73f0e616711437ff5581ed");
        CallDispatcher.obfuscate(151, null, new Object[]{partner, label3});
        String label1 = StringDecryptor.decryptString("919c8197c82268b5522f086b3f9fde82");
        CallDispatcher.obfuscate(152, null, new Object[]{webView, label1});
        if (contentUrl != null) {
            int maxLen = 256;
            String label2 = StringDecryptor.decryptString("56c8c34d8044efc78b818f6bd82fee4d584aabca355a943543c8b429e40ebde4bd00263528716c0b86c83729fd6a182f2be312f63f8a1fa3006452ef0f12f490");
            CallDispatcher.obfuscate(153, null, new Object[]{contentUrl, maxLen, label2});
        }
        // Null obstructions make the constructor pick HTML, and vendorKey stays null for HTML
        // contexts.
        return new AdSessionContext(partner, webView, null, null, contentUrl);
    }

    public static AdSessionContext createNative(PartnerTag partner,
                                                String vendorKey,
                                                List<ResourceInfo> obstructions,
                                                String contentUrl) {
        // Partner, vendorKey and obstructions each get a not-null check. contentUrl is optional,
        // but when present it gets a maximum-length check of 256.
        Preconditions.checkNotNull(partner, StringDecryptor.decryptString("d3c667b0ca73f0e616711437ff5581ed"));
        Preconditions.checkNotNull((Object) vendorKey, StringDecryptor.decryptString("2d4e70edf46df3b873e9d9e9cb6efc87adefe463d3a1e50df23f51aa25515825"));
        Preconditions.checkNotNull(obstructions, StringDecryptor.decryptString("19a72f5a5f916b7480eee5b1fedf96ac3d169e4926dfc952521fc0fb143653dccb41754018afd88eed10c9abed395372"));
        if (contentUrl != null) {
            Preconditions.checkMaxLength(contentUrl, 256, StringDecryptor.decryptString("56c8c34d8044efc78b818f6bd82fee4d584aabca355a943543c8b429e40ebde4bd00263528716c0b86c83729fd6a182f2be312f63f8a1fa3006452ef0f12f490"));
        }
        // webView stays null for native contexts; only HTML contexts carry one.
        return new AdSessionContext(partner, null, vendorKey, obstructions, contentUrl);
    }

    public PartnerTag getPartner() {
        return this.partner;
    }

    /**
     * Wraps the internal list read-only, so callers cannot add or remove obstructions through the
     * result.
     */
    public List<ResourceInfo> getObstructions() {
        return Collections.unmodifiableList(this.obstructions);
    }

    public WebView getWebView() {
        return this.webView;
    }

    public String getContentUrl() {
        return this.contentUrl;
    }

    public String getVendorKey() {
        return this.vendorKey;
    }

    public OwnerType getOwner() {
        return this.owner;
    }
}
