/*
 * An immutable snapshot of one session: an instance id, a redirect count, a session time, an
 * ordered list of RedirectEntry values, the last URL, the last HTML, the last image, a publisher
 * id and a metadata string. The constructor sends each reference argument to the dispatcher, and
 * copy checks the same arguments through Intrinsics before it builds a new instance.
 * copyWithDefaults uses nine mask bits to choose, field by field, between the source and the
 * arguments. equals and hashCode cover all nine fields in declaration order, and the redirect
 * list's hash is built from each RedirectEntry's hashCode.
 */
package ads.request;


import java.util.ArrayList;
import java.util.List;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

import annotations.nullness.markers.NotNullable;

import kotlin.jvm.internal.Intrinsics;

public final class SessionInfo {

    private int numOfRedirectBackup1;

    private int numOfRedirectBackup2;

    private int numOfRedirectBackup3;

    private int numOfRedirectBackup4;

    private long sessionTimeBackup1;

    private long sessionTimeBackup2;

    private long sessionTimeBackup3;

    private List redirectUrlsRaw;

    @f(
            b = ArrayList.class,
            c = RedirectEntry.class
    )
    @NotNullable

    private List<RedirectEntry> redirectUrlsTyped;
    @NotNullable

    private String instanceIdBackup1;

    private String instanceIdBackup2;

    private String publisherIdBackup1;
    @NotNullable

    private String publisherIdBackup2;

    private String publisherIdBackup3;

    private String publisherIdBackup4;
    @NotNullable

    private String lastImageBackup1;

    private String lastImageBackup2;

    private String lastImageBackup3;

    private String lastImageBackup4;
    @NotNullable

    private String lastUrlBackup1;

    private String lastHtmlBackup1;
    @NotNullable

    private String lastHtmlBackup2;

    private String lastHtmlBackup3;
    @NotNullable

    private String metaDataBackup1;

    private String metaDataBackup2;
    private final String instanceId;
    /**
     * The redirect count is stored as given. No shown code ties it to redirectUrls.size(), so the
     * two can differ.
     */
    private final int numOfRedirect;
    private final long sessionTime;
    /**
     * A raw List, typed as List<RedirectEntry> by the constructor, copy and both accessors. The
     * reference is stored as passed, so every instance built from the same list shares it.
     */
    private final List redirectUrls;
    private final String lastUrl;
    private final String lastHtml;
    private final String lastImage;
    private final String publisherId;
    private final String metaData;

    /**
     * Each of the seven reference arguments is passed with its own label to the dispatcher before
     * any field is assigned. The int and long arguments are not passed. The labels match those
     * that copy gives to Intrinsics.checkNotNull.
     */
    public SessionInfo(@NotNullable String instanceId, int numOfRedirect, long sessionTime, @NotNullable List<RedirectEntry> redirectUrls, @NotNullable String lastUrl, @NotNullable String lastHtml, @NotNullable String lastImage, @NotNullable String publisherId, @NotNullable String metaData) {
        CallDispatcher.obfuscate(801, null, new Object[]{instanceId, StringDecryptor.decryptString("53b7b71ddabffba0b788f981e3acb646")});
        CallDispatcher.obfuscate(802, null, new Object[]{redirectUrls, StringDecryptor.decryptString("496324e569334c6e1c4882971fe05cc6")});
        CallDispatcher.obfuscate(803, null, new Object[]{lastUrl, StringDecryptor.decryptString("1847b320055ef86e8f71e554129c5c7e")});
        CallDispatcher.obfuscate(804, null, new Object[]{lastHtml, StringDecryptor.decryptString("4aa2cb408131c9ce16d8de1babf5b9ed")});
        CallDispatcher.obfuscate(805, null, new Object[]{lastImage, StringDecryptor.decryptString("008bf98e372a0189547599915540be76")});
        CallDispatcher.obfuscate(806, null, new Object[]{publisherId, StringDecryptor.decryptString("704272b595c59c4953b140f32ce2a01e")});
        CallDispatcher.obfuscate(807, null, new Object[]{metaData, StringDecryptor.decryptString("9efdea44257aa692a25ffe239d25473d")});
        this.instanceId = instanceId;
        this.numOfRedirect = numOfRedirect;
        this.sessionTime = sessionTime;
        this.redirectUrls = redirectUrls;
        this.lastUrl = lastUrl;
        this.lastHtml = lastHtml;
        this.lastImage = lastImage;
        this.publisherId = publisherId;
        this.metaData = metaData;
    }

    @NotNullable

    public static SessionInfo copyWithDefaults(SessionInfo source, String instanceId, int numOfRedirect, long sessionTime, List redirectUrls, String lastUrl, String lastHtml, String lastImage, String publisherId, String metaData, int mask, Object marker) {
        // Each set bit keeps the source's field: 1 instanceId, 2 numOfRedirect, 4 sessionTime, 8
        // redirectUrls, 16 lastUrl, 32 lastHtml, 64 lastImage, 128 publisherId, 256 metaData. For
        // example, mask 510 sets every bit except 1, so the result differs from the source only in
        // instanceId. Mask 511 reproduces every field of the source. Any field taken from the
        // arguments goes through copy's null checks.
        return source.copy((mask & 1) != 0 ? source.instanceId : instanceId, (mask & 2) != 0 ? source.numOfRedirect : numOfRedirect, (mask & 4) != 0 ? source.sessionTime : sessionTime, (mask & 8) != 0 ? source.redirectUrls : redirectUrls, (mask & 16) != 0 ? source.lastUrl : lastUrl, (mask & 32) != 0 ? source.lastHtml : lastHtml, (mask & 64) != 0 ? source.lastImage : lastImage, (mask & 128) != 0 ? source.publisherId : publisherId, (mask & 256) != 0 ? source.metaData : metaData);
    }

    /**
     * The positional accessors follow constructor order, from component1 (instanceId) to
     * component9 (metaData). Each returns the same value as its getter.
     */
    @NotNullable
    public final String component1() {
        return this.instanceId;
    }

    public final int component2() {
        return this.numOfRedirect;
    }

    public final long component3() {
        return this.sessionTime;
    }

    @NotNullable

    public final List<RedirectEntry> component4() {
        return this.redirectUrls;
    }

    @NotNullable

    public final String component5() {
        return this.lastUrl;
    }

    @NotNullable

    public final String component6() {
        return this.lastHtml;
    }

    @NotNullable

    public final String component7() {
        return this.lastImage;
    }

    @NotNullable

    public final String component8() {
        return this.publisherId;
    }

    @NotNullable

    public final String component9() {
        return this.metaData;
    }

    @NotNullable

    public final SessionInfo copy(@NotNullable String instanceId, int numOfRedirect, long sessionTime, @NotNullable List<RedirectEntry> redirectUrls, @NotNullable String lastUrl, @NotNullable String lastHtml, @NotNullable String lastImage, @NotNullable String publisherId, @NotNullable String metaData) {
        // Every reference argument goes through Intrinsics.checkNotNull, with the same label the
        // constructor uses, before the new instance is built.
        Intrinsics.checkNotNull(instanceId, StringDecryptor.decryptString("53b7b71ddabffba0b788f981e3acb646"));
        Intrinsics.checkNotNull(redirectUrls, StringDecryptor.decryptString("496324e569334c6e1c4882971fe05cc6"));
        Intrinsics.checkNotNull(lastUrl, StringDecryptor.decryptString("1847b320055ef86e8f71e554129c5c7e"));
        Intrinsics.checkNotNull(lastHtml, StringDecryptor.decryptString("4aa2cb408131c9ce16d8de1babf5b9ed"));
        Intrinsics.checkNotNull(lastImage, StringDecryptor.decryptString("008bf98e372a0189547599915540be76"));
        Intrinsics.checkNotNull(publisherId, StringDecryptor.decryptString("704272b595c59c4953b140f32ce2a01e"));
        Intrinsics.checkNotNull(metaData, StringDecryptor.decryptString("9efdea44257aa692a25ffe239d25473d"));
        // redirectUrls is handed over as the same reference. The new instance and the caller's
        // list are therefore one object, and a change made to it shows through both.
        return new SessionInfo(instanceId, numOfRedirect, sessionTime, redirectUrls, lastUrl, lastHtml, lastImage, publisherId, metaData);
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SessionInfo) {
                SessionInfo other = (SessionInfo) object;
                // The checks run in declaration order and stop at the first mismatch.
                // numOfRedirect and sessionTime are compared with ==. The seven reference fields
                // are compared through dispatcher calls, and their Boolean results are unboxed.
                if ((Boolean) CallDispatcher.obfuscate(808, null, new Object[]{this.instanceId, other.instanceId}) && this.numOfRedirect == other.numOfRedirect && this.sessionTime == other.sessionTime && (Boolean) CallDispatcher.obfuscate(809, null, new Object[]{this.redirectUrls, other.redirectUrls}) && (Boolean) CallDispatcher.obfuscate(810, null, new Object[]{this.lastUrl, other.lastUrl}) && (Boolean) CallDispatcher.obfuscate(811, null, new Object[]{this.lastHtml, other.lastHtml}) && (Boolean) CallDispatcher.obfuscate(812, null, new Object[]{this.lastImage, other.lastImage}) && (Boolean) CallDispatcher.obfuscate(813, null, new Object[]{this.publisherId, other.publisherId}) && (Boolean) CallDispatcher.obfuscate(814, null, new Object[]{this.metaData, other.metaData})) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @NotNullable

    public final String getInstanceId() {
        return this.instanceId;
    }

    @NotNullable

    public final String getLastHtml() {
        return this.lastHtml;
    }

    @NotNullable

    public final String getLastImage() {
        return this.lastImage;
    }

    @NotNullable

    public final String getLastUrl() {
        return this.lastUrl;
    }

    @NotNullable

    public final String getMetaData() {
        return this.metaData;
    }

    public final int getNumOfRedirect() {
        return this.numOfRedirect;
    }

    @NotNullable

    public final String getPublisherId() {
        return this.publisherId;
    }

    @NotNullable

    public final List<RedirectEntry> getRedirectUrls() {
        return this.redirectUrls;
    }

    public final long getSessionTime() {
        return this.sessionTime;
    }

    @Override
    public int hashCode() {
        // The hash starts from instanceId's hash, with 0 for null, and adds each later field as h
        // = h * 31 + fieldHash in the order equals compares them. Instances that equals treats as
        // equal therefore give the same value.
        String instanceId = this.instanceId;
        int result;
        if (instanceId != null) {
            result = instanceId.hashCode();
        } else {
            result = 0;
        }

        // For example, an instanceId hash of 1 and numOfRedirect 2 give (1 * 31 + 2) * 31 = 1023
        // before sessionTime is added.
        result = (result * 31 + this.numOfRedirect) * 31;
        long sessionTime = this.sessionTime;
        // The long is folded to an int by XORing its high and low halves. For example, 0x100000002
        // contributes 3.
        result = (result + (int) (sessionTime ^ sessionTime >>> 32)) * 31;
        List redirectUrls = this.redirectUrls;
        int withRedirectUrls;
        if (redirectUrls != null) {
            withRedirectUrls = redirectUrls.hashCode();
        } else {
            withRedirectUrls = 0;
        }

        // The local first holds the list's own hash and is then reused to hold the running total.
        // Each later with* variable follows the same two-step pattern.
        withRedirectUrls = (result + withRedirectUrls) * 31;
        String lastUrl = this.lastUrl;
        int withLastUrl;
        if (lastUrl != null) {
            withLastUrl = lastUrl.hashCode();
        } else {
            withLastUrl = 0;
        }

        withLastUrl = (withRedirectUrls + withLastUrl) * 31;
        String lastHtml = this.lastHtml;
        int withLastHtml;
        if (lastHtml != null) {
            withLastHtml = lastHtml.hashCode();
        } else {
            withLastHtml = 0;
        }

        withLastHtml = (withLastUrl + withLastHtml) * 31;
        String lastImage = this.lastImage;
        int withLastImage;
        if (lastImage != null) {
            withLastImage = lastImage.hashCode();
        } else {
            withLastImage = 0;
        }

        withLastImage = (withLastHtml + withLastImage) * 31;
        String publisherId = this.publisherId;
        int withPublisherId;
        if (publisherId != null) {
            withPublisherId = publisherId.hashCode();
        } else {
            withPublisherId = 0;
        }

        withPublisherId = (withLastImage + withPublisherId) * 31;
        String metaData = this.metaData;
        int metaDataHash;
        if (metaData != null) {
            metaDataHash = metaData.hashCode();
        } else {
            metaDataHash = 0;
        }

        // The last field is added without a trailing multiply by 31, which ends the polynomial.
        return withPublisherId + metaDataHash;
    }

    @Override
    public String toString() {
        // The fields are joined in constructor order between decrypted fragments. The redirect
        // list renders through its own toString, which includes each RedirectEntry's toString.
        return StringDecryptor.decryptString("c257ce1c01d0ef716ee98907b20ad5bea5cf124d6a6478b0b1fc8eb5a6e5a491") + this.instanceId + StringDecryptor.decryptString("abdfbf6cbae1169a6c88d4b2dd63cf42e5e9d34369c610ed152ee58a8ac74cb9") + this.numOfRedirect + StringDecryptor.decryptString("9db00289c2af8dec9ed7dec0e623be06") + this.sessionTime + StringDecryptor.decryptString("ed60a2101d7362d42fec4f580ff3b688") + this.redirectUrls + StringDecryptor.decryptString("45053d812f7201356d0fac1edcba1b27") + this.lastUrl + StringDecryptor.decryptString("0ba8b528a4638d957528d9e4e7477b28") + this.lastHtml + StringDecryptor.decryptString("ee8b84fac82811efdcac8817cc2655aa") + this.lastImage + StringDecryptor.decryptString("a6796099f517fa0ebe8391db69abafbd") + this.publisherId + StringDecryptor.decryptString("e87deca72f10ac43ecae41ec769f30ea") + this.metaData + StringDecryptor.decryptString("ef0ad0cf7337dff3d2c6154d76208531");
    }
}
