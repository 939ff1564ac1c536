package app.view.controller;

import java.net.URL;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

public final class ResourceInfo {

    private final String name;
    private final URL url;
    private final String type;

    private String tagName;
    private String sourceName;
    private String sourceTitle;
    private String sourceLabel;
    private String mediaCodec;
    private String mediaTypeName;
    private String mediaSubtype;
    private URL cachedUrl;

    private ResourceInfo(String name, URL url, String type) {
        this.name = name;
        this.url = url;
        this.type = type;
    }

    /**
     * Each argument goes to its own dispatcher call (156, 157, 158), in argument order, together
     * with a decrypted message. The instance is built only after all three calls return, so if any
     * of them throws, no object is created.
     */
    public static ResourceInfo create(String name, URL url, String type) {
        CallDispatcher.obfuscate(156, null, new Object[]{name, StringDecryptor.decryptString("5c9e973512fa8602a9888cc1cbed6dc224a750c03bc4b524261b855e03078bc7")});
        CallDispatcher.obfuscate(157, null, new Object[]{url, StringDecryptor.decryptString("2a37c5e39e49f5b24584439896ffe009cb41754018afd88eed10c9abed395372")});
        CallDispatcher.obfuscate(158, null, new Object[]{type, StringDecryptor.decryptString("d3effc3af1b926d0fa122cc7ade3d556bdbeb4385664bb3f9ae43fd46ee9927e79232905ccd6f3b4b23e2e36d74af6f2")});
        return new ResourceInfo(name, url, type);
    }

    public String getName() {
        return this.name;
    }

    public URL getUrl() {
        return this.url;
    }

    public String getType() {
        return this.type;
    }

}
