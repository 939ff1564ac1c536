/*
 * Holds one request's device, network, location and publisher details as 21 string values, plus a
 * set of extra string fields that the methods shown never touch. The constructor and copy both
 * reject null for every value before storing anything. copyWithDefaults picks, per field, either a
 * caller value or the source payload's value, then hands the result to copy. equals compares
 * fields pairwise through CallDispatcher. hashCode folds the same 21 fields in the same order.
 * Only publisherId can change after construction, so it is the one field whose value can differ
 * between a payload's creation and its later reads.
 */
package ads.request.model;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

import support.annotations.nullness.NotNullMarker;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value object keyed on all 21 constructor values; extra fields declared before them take no part
 * in construction, copying, equality, hashing or the string form.
 */
public final class RequestPayload {

    // Unused fields.
    @NotNullMarker
    private String osVerShadow1;
    private String osVerShadow2;
    private String osVerShadow3;
    private String osVerShadow4;
    private String deviceModelShadow1;
    @NotNullMarker
    private String deviceModelShadow2;
    @NotNullMarker
    private String advertisingIdShadow1;
    private String advertisingIdShadow2;
    private String latitudeShadow1;
    private String latitudeShadow2;
    @NotNullMarker
    private String latitudeShadow3;
    private String packageNameShadow1;
    private String packageNameShadow2;
    @NotNullMarker
    private String packageNameShadow3;
    private String osIdShadow1;
    private String osIdShadow2;
    @NotNullMarker
    private String osIdShadow3;
    private String locationAreaCodeShadow1;
    private String locationAreaCodeShadow2;
    private String locationAreaCodeShadow3;
    @NotNullMarker
    private String locationAreaCodeShadow4;
    @NotNullMarker
    private String deviceTypeShadow1;
    private String deviceTypeShadow2;
    private String deviceTypeShadow3;
    private String deviceTypeShadow4;
    @NotNullMarker
    private String ispShadow1;
    @NotNullMarker
    private String publisherIdShadow1;
    @NotNullMarker
    private String ispNameShadow1;
    private String ispNameShadow2;
    @NotNullMarker
    private String cellIdShadow1;
    private String cellIdShadow2;
    private String networkTypeShadow1;
    @NotNullMarker
    private String networkTypeShadow2;
    @NotNullMarker
    private String sdkVersionShadow1;
    private String sdkVersionShadow2;
    private String sdkVersionShadow3;
    private String networkOperNameShadow1;
    @NotNullMarker
    private String networkOperNameShadow2;
    private String networkOperNameShadow3;
    private String longitudeShadow1;
    @NotNullMarker
    private String longitudeShadow2;
    private String longitudeShadow3;
    @NotNullMarker
    private String deviceVersionShadow1;
    @NotNullMarker
    private String deviceManufacturerShadow1;
    @NotNullMarker
    private String signalLevelShadow1;
    private String signalLevelShadow2;
    private String userAgentShadow1;
    @NotNullMarker
    private String userAgentShadow2;
    private String localeShadow1;
    @NotNullMarker
    private String localeShadow2;
    /**
     * Each final field is set exactly once in the constructor, in the same order as the
     * parameters, and is never reassigned afterwards.
     */
    private final String latitude;
    private final String longitude;
    private final String userAgent;
    private final String locale;
    private final String advertisingId;
    private final String osId;
    private final String osVer;
    private final String deviceModel;
    private final String deviceManufacturer;
    private final String deviceVersion;
    private final String packageName;
    private final String networkOperName;
    private final String isp;
    private final String ispName;
    private final String cellId;
    private final String locationAreaCode;
    private final String networkType;
    private final String signalLevel;
    private final String deviceType;
    private final String sdkVersion;
    /**
     * Left non-final because setPublisherId can replace it after construction, so hashCode and
     * equals can change for a live instance.
     */
    private String publisherId;

    /**
     * Parameter order here fixes the order used by copy, copyWithDefaults, the componentN
     * accessors, hashCode and toString; reordering parameters means updating all of them together.
     */
    public RequestPayload(@NotNullMarker String latitude, @NotNullMarker String longitude, @NotNullMarker String userAgent,
                          @NotNullMarker String locale, @NotNullMarker String advertisingId, @NotNullMarker String osId,
                          @NotNullMarker String osVer, @NotNullMarker String deviceModel, @NotNullMarker String deviceManufacturer,
                          @NotNullMarker String deviceVersion, @NotNullMarker String packageName, @NotNullMarker String networkOperName,
                          @NotNullMarker String isp, @NotNullMarker String ispName, @NotNullMarker String cellId,
                          @NotNullMarker String locationAreaCode, @NotNullMarker String networkType, @NotNullMarker String signalLevel,
                          @NotNullMarker String deviceType, @NotNullMarker String sdkVersion, @NotNullMarker String publisherId) {
        // Every check runs before any assignment, so a null argument throws before any field is
        // written. The second argument is the parameter name that Intrinsics puts in its error
        // message.
        Intrinsics.checkNotNullParameter(latitude, StringDecryptor.decryptString("9238ce0d3b4b3aea376320f32ca04b0b"));
        Intrinsics.checkNotNullParameter(longitude, StringDecryptor.decryptString("cf7c3f402a98857a9cc4958eb9aae1bd"));
        Intrinsics.checkNotNullParameter(userAgent, StringDecryptor.decryptString("16503c2b83f874100e092139d9019355"));
        Intrinsics.checkNotNullParameter(locale, StringDecryptor.decryptString("caf1b5551023785e4b8658f4ae322767"));
        Intrinsics.checkNotNullParameter(advertisingId, StringDecryptor.decryptString("44d724f83dad7f7c336fcf35f390d492"));
        Intrinsics.checkNotNullParameter(osId, StringDecryptor.decryptString("1c896e1e752fc621953b42296a082971"));
        Intrinsics.checkNotNullParameter(osVer, StringDecryptor.decryptString("dde8a00682a0781a9abaf42f7cc7045c"));
        Intrinsics.checkNotNullParameter(deviceModel, StringDecryptor.decryptString("5f694f9be62bc60b73344a5bbc004a6a"));
        // Two-line call only because of length; it performs the same null check as its neighbours.
        Intrinsics.checkNotNullParameter(deviceManufacturer,
                StringDecryptor.decryptString("bc7a58b83b19a2e8f89a1b284277c78e0bca80841f6bebce4742a6ab08ffcbb4"));
        Intrinsics.checkNotNullParameter(deviceVersion, StringDecryptor.decryptString("4c67a17f46eab5e200c970849e5b8355"));
        Intrinsics.checkNotNullParameter(packageName, StringDecryptor.decryptString("6ebefcbbfe7b020b5886971bbf410988"));
        Intrinsics.checkNotNullParameter(networkOperName, StringDecryptor.decryptString("299ea18892724ce1a0da3d83d2e94e4c"));
        Intrinsics.checkNotNullParameter(isp, StringDecryptor.decryptString("bee70429662e212d6a28ae999e5456db"));
        Intrinsics.checkNotNullParameter(ispName, StringDecryptor.decryptString("5c98c73eab6f7fd131c2ef9b0751ba03"));
        Intrinsics.checkNotNullParameter(cellId, StringDecryptor.decryptString("33ed35254ad73db704aa6c889fcefe3b"));
        Intrinsics.checkNotNullParameter(locationAreaCode,
                StringDecryptor.decryptString("cd6374e5ca8a0f12422897e65cb700e0e5e9d34369c610ed152ee58a8ac74cb9"));
        Intrinsics.checkNotNullParameter(networkType, StringDecryptor.decryptString("cc946d219eacd1cca278bf745ec890c6"));
        Intrinsics.checkNotNullParameter(signalLevel, StringDecryptor.decryptString("a05cb582bdd331113ce8bac7c6ac971a"));
        Intrinsics.checkNotNullParameter(deviceType, StringDecryptor.decryptString("53a99cbedb450a52cd6d981c18611fa9"));
        Intrinsics.checkNotNullParameter(sdkVersion, StringDecryptor.decryptString("6b72003d5b6d431bd657c5718954eba6"));
        Intrinsics.checkNotNullParameter(publisherId, StringDecryptor.decryptString("704272b595c59c4953b140f32ce2a01e"));
        // Arguments are stored as given; String is immutable, so sharing the references with the
        // caller or with a source payload in copy is harmless.
        this.latitude = latitude;
        this.longitude = longitude;
        this.userAgent = userAgent;
        this.locale = locale;
        this.advertisingId = advertisingId;
        this.osId = osId;
        this.osVer = osVer;
        this.deviceModel = deviceModel;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceVersion = deviceVersion;
        this.packageName = packageName;
        this.networkOperName = networkOperName;
        this.isp = isp;
        this.ispName = ispName;
        this.cellId = cellId;
        this.locationAreaCode = locationAreaCode;
        this.networkType = networkType;
        this.signalLevel = signalLevel;
        this.deviceType = deviceType;
        this.sdkVersion = sdkVersion;
        this.publisherId = publisherId;
    }

    // Copies the payload; each field whose bit is set in mask is taken from payload instead of the argument.
    public static @NotNullMarker
    RequestPayload copyWithDefaults(RequestPayload payload, String latitude, String longitude,
                       String userAgent, String locale, String advertisingId, String osId,
                       String osVer, String deviceModel, String deviceManufacturer,
                       String deviceVersion, String packageName, String networkOperName,
                       String isp, String ispName, String cellId, String locationAreaCode,
                       String networkType, String signalLevel, String deviceType, String sdkVersion,
                       String publisherId, int mask, Object defaultsMarker) {
        // Bit positions follow parameter order, starting at bit 0 for latitude. Example: mask 3
        // (bits 0 and 1) replaces latitude and longitude with payload's values and keeps every
        // other argument as passed.
        if ((mask & 1) != 0) {
            latitude = payload.latitude;
        }
        // Each later test doubles the bit value: 2 for longitude, 4 for userAgent, and so on.
        if ((mask & 2) != 0) {
            longitude = payload.longitude;
        }
        if ((mask & 4) != 0) {
            userAgent = payload.userAgent;
        }
        if ((mask & 8) != 0) {
            locale = payload.locale;
        }
        // Bit 4 (16) selects advertisingId; bit 5 (32) selects osId below.
        if ((mask & 16) != 0) {
            advertisingId = payload.advertisingId;
        }
        if ((mask & 32) != 0) {
            osId = payload.osId;
        }
        if ((mask & 64) != 0) {
            osVer = payload.osVer;
        }
        if ((mask & 128) != 0) {
            deviceModel = payload.deviceModel;
        }
        if ((mask & 256) != 0) {
            deviceManufacturer = payload.deviceManufacturer;
        }
        if ((mask & 512) != 0) {
            deviceVersion = payload.deviceVersion;
        }
        // Bit 10 (1024) selects packageName.
        if ((mask & 1024) != 0) {
            packageName = payload.packageName;
        }
        if ((mask & 2048) != 0) {
            networkOperName = payload.networkOperName;
        }
        if ((mask & 4096) != 0) {
            isp = payload.isp;
        }
        if ((mask & 8192) != 0) {
            ispName = payload.ispName;
        }
        if ((mask & 16384) != 0) {
            cellId = payload.cellId;
        }
        // 0x8000 is 32768, bit 15, in the same doubling sequence as the decimal constants around
        // it.
        if ((mask & 0x8000) != 0) {
            locationAreaCode = payload.locationAreaCode;
        }
        if ((mask & 65536) != 0) {
            networkType = payload.networkType;
        }
        if ((mask & 131072) != 0) {
            signalLevel = payload.signalLevel;
        }
        if ((mask & 262144) != 0) {
            deviceType = payload.deviceType;
        }
        if ((mask & 524288) != 0) {
            sdkVersion = payload.sdkVersion;
        }
        // Bit 20 (1048576) is the highest bit tested, for publisherId. A mask of 2097151 (bits 0
        // through 20) takes every value from payload and ignores all caller arguments.
        if ((mask & 1048576) != 0) {
            publisherId = payload.publisherId;
        }
        // Delegates to copy, so any argument left null with its mask bit clear fails copy's null
        // check instead of reaching the new object.
        return payload.copy(latitude, longitude, userAgent, locale, advertisingId, osId, osVer, deviceModel,
                deviceManufacturer, deviceVersion, packageName, networkOperName, isp, ispName, cellId,
                locationAreaCode, networkType, signalLevel, deviceType, sdkVersion, publisherId);
    }

    /**
     * componentN returns the Nth constructor parameter; methods are listed in string order of
     * their names (1, 10, 11 … 2, 20 …), not by number.
     */
    public final @NotNullMarker String component1() {
        return this.latitude;
    }

    /**
     * Tenth constructor parameter, deviceVersion.
     */
    public final @NotNullMarker String component10() {
        return this.deviceVersion;
    }

    public final @NotNullMarker String component11() {
        return this.packageName;
    }

    /**
     * Twelfth parameter; the same value getNetworkOperName returns.
     */
    public final @NotNullMarker String component12() {
        return this.networkOperName;
    }

    public final @NotNullMarker String component13() {
        return this.isp;
    }

    public final @NotNullMarker String component14() {
        return this.ispName;
    }

    public final @NotNullMarker String component15() {
        return this.cellId;
    }

    /**
     * Sixteenth parameter, locationAreaCode.
     */
    public final @NotNullMarker String component16() {
        return this.locationAreaCode;
    }

    public final @NotNullMarker String component17() {
        return this.networkType;
    }

    public final @NotNullMarker String component18() {
        return this.signalLevel;
    }

    public final @NotNullMarker String component19() {
        return this.deviceType;
    }

    /**
     * Second parameter, longitude, so component1 and component2 together give the coordinate pair.
     */
    public final @NotNullMarker String component2() {
        return this.longitude;
    }

    public final @NotNullMarker String component20() {
        return this.sdkVersion;
    }

    /**
     * Last parameter; reflects any later setPublisherId call, not necessarily the constructor
     * argument.
     */
    public final @NotNullMarker String component21() {
        return this.publisherId;
    }

    /**
     * Third parameter, userAgent.
     */
    public final @NotNullMarker String component3() {
        return this.userAgent;
    }

    public final @NotNullMarker String component4() {
        return this.locale;
    }

    public final @NotNullMarker String component5() {
        return this.advertisingId;
    }

    public final @NotNullMarker String component6() {
        return this.osId;
    }

    public final @NotNullMarker String component7() {
        return this.osVer;
    }

    public final @NotNullMarker String component8() {
        return this.deviceModel;
    }

    /**
     * Ninth parameter, deviceManufacturer, which completes the sequence from component1 to
     * component21.
     */
    public final @NotNullMarker String component9() {
        return this.deviceManufacturer;
    }

    /**
     * Builds a new instance and leaves this one unchanged. The instance is used only to call the
     * method, and none of its fields are read here.
     */
    public final @NotNullMarker RequestPayload copy(@NotNullMarker String latitude,
                                          @NotNullMarker String longitude, @NotNullMarker String userAgent, @NotNullMarker String locale,
                                          @NotNullMarker String advertisingId, @NotNullMarker String osId, @NotNullMarker String osVer,
                                          @NotNullMarker String deviceModel, @NotNullMarker String deviceManufacturer,
                                          @NotNullMarker String deviceVersion, @NotNullMarker String packageName,
                                          @NotNullMarker String networkOperName, @NotNullMarker String isp,
                                          @NotNullMarker String ispName, @NotNullMarker String cellId,
                                          @NotNullMarker String locationAreaCode, @NotNullMarker String networkType,
                                          @NotNullMarker String signalLevel, @NotNullMarker String deviceType,
                                          @NotNullMarker String sdkVersion, @NotNullMarker String publisherId) {
        // These checks repeat the constructor's, so each argument is null-checked twice; the first
        // failure throws before the constructor runs.
        Intrinsics.checkNotNullParameter(latitude, StringDecryptor.decryptString("9238ce0d3b4b3aea376320f32ca04b0b"));
        Intrinsics.checkNotNullParameter(longitude, StringDecryptor.decryptString("cf7c3f402a98857a9cc4958eb9aae1bd"));
        Intrinsics.checkNotNullParameter(userAgent, StringDecryptor.decryptString("16503c2b83f874100e092139d9019355"));
        Intrinsics.checkNotNullParameter(locale, StringDecryptor.decryptString("caf1b5551023785e4b8658f4ae322767"));
        Intrinsics.checkNotNullParameter(advertisingId, StringDecryptor.decryptString("44d724f83dad7f7c336fcf35f390d492"));
        Intrinsics.checkNotNullParameter(osId, StringDecryptor.decryptString("1c896e1e752fc621953b42296a082971"));
        Intrinsics.checkNotNullParameter(osVer, StringDecryptor.decryptString("dde8a00682a0781a9abaf42f7cc7045c"));
        Intrinsics.checkNotNullParameter(deviceModel, StringDecryptor.decryptString("5f694f9be62bc60b73344a5bbc004a6a"));
        Intrinsics.checkNotNullParameter(deviceManufacturer,
                StringDecryptor.decryptString("bc7a58b83b19a2e8f89a1b284277c78e0bca80841f6bebce4742a6ab08ffcbb4"));
        Intrinsics.checkNotNullParameter(deviceVersion, StringDecryptor.decryptString("4c67a17f46eab5e200c970849e5b8355"));
        Intrinsics.checkNotNullParameter(packageName, StringDecryptor.decryptString("6ebefcbbfe7b020b5886971bbf410988"));
        Intrinsics.checkNotNullParameter(networkOperName, StringDecryptor.decryptString("299ea18892724ce1a0da3d83d2e94e4c"));
        Intrinsics.checkNotNullParameter(isp, StringDecryptor.decryptString("bee70429662e212d6a28ae999e5456db"));
        Intrinsics.checkNotNullParameter(ispName, StringDecryptor.decryptString("5c98c73eab6f7fd131c2ef9b0751ba03"));
        Intrinsics.checkNotNullParameter(cellId, StringDecryptor.decryptString("33ed35254ad73db704aa6c889fcefe3b"));
        Intrinsics.checkNotNullParameter(locationAreaCode,
                StringDecryptor.decryptString("cd6374e5ca8a0f12422897e65cb700e0e5e9d34369c610ed152ee58a8ac74cb9"));
        Intrinsics.checkNotNullParameter(networkType, StringDecryptor.decryptString("cc946d219eacd1cca278bf745ec890c6"));
        Intrinsics.checkNotNullParameter(signalLevel, StringDecryptor.decryptString("a05cb582bdd331113ce8bac7c6ac971a"));
        Intrinsics.checkNotNullParameter(deviceType, StringDecryptor.decryptString("53a99cbedb450a52cd6d981c18611fa9"));
        Intrinsics.checkNotNullParameter(sdkVersion, StringDecryptor.decryptString("6b72003d5b6d431bd657c5718954eba6"));
        Intrinsics.checkNotNullParameter(publisherId, StringDecryptor.decryptString("704272b595c59c4953b140f32ce2a01e"));
        // Argument order must match the constructor exactly, since every parameter is a String and
        // a swap would compile silently.
        return new RequestPayload(latitude, longitude, userAgent, locale, advertisingId, osId,
                osVer, deviceModel, deviceManufacturer, deviceVersion, packageName, networkOperName,
                isp, ispName, cellId, locationAreaCode, networkType, signalLevel, deviceType, sdkVersion,
                publisherId);
    }

    /**
     * Returns true for the same reference. Otherwise other must be a RequestPayload and every one
     * of the 21 field comparisons must yield true.
     */
    @Override
    public boolean equals(Object other) {
        // Identity short-circuit; comparing an object with itself skips all dispatcher calls.
        if (this != other) {
            // instanceof is false for null, so equals(null) falls through to false.
            if (other instanceof RequestPayload) {
                RequestPayload payload = (RequestPayload) other;
                // The && chain stops at the first comparison that yields false, so later fields
                // are not compared. Each call receives this instance's value first, then the
                // other's, in constructor order.
                if ((Boolean) CallDispatcher.obfuscate(707, null, new Object[]{this.latitude, payload.latitude}) &&
                        (Boolean) CallDispatcher.obfuscate(708, null, new Object[]{this.longitude, payload.longitude}) &&
                        (Boolean) CallDispatcher.obfuscate(709, null, new Object[]{this.userAgent, payload.userAgent}) &&
                        (Boolean) CallDispatcher.obfuscate(710, null, new Object[]{this.locale, payload.locale}) &&
                        (Boolean) CallDispatcher.obfuscate(711, null, new Object[]{this.advertisingId, payload.advertisingId}) &&
                        (Boolean) CallDispatcher.obfuscate(712, null, new Object[]{this.osId, payload.osId}) &&
                        (Boolean) CallDispatcher.obfuscate(713, null, new Object[]{this.osVer, payload.osVer}) &&
                        (Boolean) CallDispatcher.obfuscate(714, null, new Object[]{this.deviceModel, payload.deviceModel}) &&
                        (Boolean) CallDispatcher.obfuscate(715, null, new Object[]{this.deviceManufacturer, payload.deviceManufacturer}) &&
                        (Boolean) CallDispatcher.obfuscate(716, null, new Object[]{this.deviceVersion, payload.deviceVersion}) &&
                        (Boolean) CallDispatcher.obfuscate(717, null, new Object[]{this.packageName, payload.packageName}) &&
                        (Boolean) CallDispatcher.obfuscate(718, null, new Object[]{this.networkOperName, payload.networkOperName}) &&
                        (Boolean) CallDispatcher.obfuscate(719, null, new Object[]{this.isp, payload.isp}) &&
                        (Boolean) CallDispatcher.obfuscate(720, null, new Object[]{this.ispName, payload.ispName}) &&
                        (Boolean) CallDispatcher.obfuscate(721, null, new Object[]{this.cellId, payload.cellId}) &&
                        (Boolean) CallDispatcher.obfuscate(722, null, new Object[]{this.locationAreaCode, payload.locationAreaCode}) &&
                        (Boolean) CallDispatcher.obfuscate(723, null, new Object[]{this.networkType, payload.networkType}) &&
                        (Boolean) CallDispatcher.obfuscate(724, null, new Object[]{this.signalLevel, payload.signalLevel}) &&
                        (Boolean) CallDispatcher.obfuscate(725, null, new Object[]{this.deviceType, payload.deviceType}) &&
                        (Boolean) CallDispatcher.obfuscate(726, null, new Object[]{this.sdkVersion, payload.sdkVersion}) &&
                        (Boolean) CallDispatcher.obfuscate(727, null, new Object[]{this.publisherId, payload.publisherId})) {
                    return true;
                }
            }
            // Reached when other is not a RequestPayload or any field comparison yielded false.
            return false;
        } else {
            return true;
        }
    }

    /**
     * Getters return the same references the componentN methods return.
     */
    public final @NotNullMarker String getAdvertisingId() {
        return this.advertisingId;
    }

    public final @NotNullMarker String getCellId() {
        return this.cellId;
    }

    public final @NotNullMarker String getDeviceManufacturer() {
        return this.deviceManufacturer;
    }

    public final @NotNullMarker String getDeviceModel() {
        return this.deviceModel;
    }

    public final @NotNullMarker String getDeviceType() {
        return this.deviceType;
    }

    public final @NotNullMarker String getDeviceVersion() {
        return this.deviceVersion;
    }

    public final @NotNullMarker String getIsp() {
        return this.isp;
    }

    public final @NotNullMarker String getIspName() {
        return this.ispName;
    }

    public final @NotNullMarker String getLatitude() {
        return this.latitude;
    }

    public final @NotNullMarker String getLocale() {
        return this.locale;
    }

    public final @NotNullMarker String getLocationAreaCode() {
        return this.locationAreaCode;
    }

    public final @NotNullMarker String getLongitude() {
        return this.longitude;
    }

    public final @NotNullMarker String getNetworkOperName() {
        return this.networkOperName;
    }

    public final @NotNullMarker String getNetworkType() {
        return this.networkType;
    }

    public final @NotNullMarker String getOsId() {
        return this.osId;
    }

    public final @NotNullMarker String getOsVer() {
        return this.osVer;
    }

    public final @NotNullMarker String getPackageName() {
        return this.packageName;
    }

    /**
     * Returns the current value, which setPublisherId may have replaced since construction.
     */
    public final @NotNullMarker String getPublisherId() {
        return this.publisherId;
    }

    public final @NotNullMarker String getSdkVersion() {
        return this.sdkVersion;
    }

    public final @NotNullMarker String getSignalLevel() {
        return this.signalLevel;
    }

    public final @NotNullMarker String getUserAgent() {
        return this.userAgent;
    }

    /**
     * Folds all 21 fields in constructor order with multiplier 31 and treats a null field as 0.
     * The result equals the sum of h(i) × 31^(21−i) for i = 1 to 21, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        // Starts from latitude alone. For instance, if latitude hashed to 2, result would be 62
        // before longitude's hash is added.
        String value = this.latitude;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.longitude;
        // Each step adds the next field's hash, then multiplies by 31. If longitude hashed to 5,
        // the example continues as (62 + 5) × 31 = 2077.
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.userAgent;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.locale;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.advertisingId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.osId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.osVer;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.deviceModel;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.deviceManufacturer;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.deviceVersion;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.packageName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.networkOperName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.isp;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.ispName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.cellId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.locationAreaCode;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        // The same fold, applied in turn to networkType, signalLevel, deviceType and sdkVersion.
        value = this.networkType;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.signalLevel;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.deviceType;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.sdkVersion;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.publisherId;
        // The final field is added without a trailing multiply, so publisherId contributes its
        // hash once, unscaled.
        return result + (value != null ? value.hashCode() : 0);
    }

    /**
     * Changing publisherId changes hashCode, so an instance stored as a hash key or set member
     * should not be updated in place.
     */
    public final void setPublisherId(@NotNullMarker String publisherId) {
        // Runs before the assignment with the new value and a decrypted string. If the call
        // throws, the field keeps its old value.
        CallDispatcher.obfuscate(728, null,
                new Object[]{publisherId, StringDecryptor.decryptString("531ee56395231bd38271093ff450203d")});
        // The only assignment to a constructor-set field outside the constructor.
        this.publisherId = publisherId;
    }

    /**
     * Joins a decrypted label before each field and a closing decrypted suffix after the last one.
     * Fields appear in constructor order.
     */
    @Override
    public String toString() {
        // Plain string concatenation, so a field set to null through setPublisherId would print as
        // the text null instead of failing.
        return StringDecryptor.decryptString("688dc6e9511679fecb81385b98bbd7ef3a9ff43e5ffe55913e1d69269e795d79") + this.latitude
                + StringDecryptor.decryptString("531015b92d7c9b2462a74a090898da41") + this.longitude
                + StringDecryptor.decryptString("6b20dcfcdfbff059ff14dc5cc70eb9de") + this.userAgent
                + StringDecryptor.decryptString("8a3548c382e2f8545d0ef5fadb3fe099") + this.locale
                + StringDecryptor.decryptString("d3de008e7aa1ee2930d5b9c9950d382ee5e9d34369c610ed152ee58a8ac74cb9")
                + this.advertisingId + StringDecryptor.decryptString("32851efc0cdda650dbdd5dfc8761fea0") + this.osId
                + StringDecryptor.decryptString("3403af7a13b4bf15b29f90c5f623db31") + this.osVer
                + StringDecryptor.decryptString("6dc4f5364826922b2f3c09cdcf8d2942") + this.deviceModel
                + StringDecryptor.decryptString("69b93c0fb6b0573740bcff41496ad1ea4bcc8e826fc0561c2a4c507e8bca54bb")
                + this.deviceManufacturer
                + StringDecryptor.decryptString("a88afdf47fa65ad26c8be91c8555bd14e5e9d34369c610ed152ee58a8ac74cb9")
                + this.deviceVersion + StringDecryptor.decryptString("3d48cfa185f7f7432a8e7df7fe4867c5") + this.packageName
                + StringDecryptor.decryptString("110e0f820768ea96ea0948b054a16ad0dedc00801add6be2ace8c1f3df85541f")
                + this.networkOperName + StringDecryptor.decryptString("a2fdac17e274323f258331d4a567009e") + this.isp
                + StringDecryptor.decryptString("7873692dead91577040f233f3aa65cd5") + this.ispName
                + StringDecryptor.decryptString("378059ad4cfbf124780565271ff8f217") + this.cellId
                + StringDecryptor.decryptString("0fa4a61cc4c397bceaec6ad0454ca517612fc12bbc2e13a53328f45a094eb4ca")
                + this.locationAreaCode + StringDecryptor.decryptString("d830e3fb2fd73c9ab700778c08e7dc6f") + this.networkType
                + StringDecryptor.decryptString("f092f50a51eb5cabeb360353de7d8a21") + this.signalLevel
                + StringDecryptor.decryptString("dc8bc3be7a21d10d204023715b9a5bfe") + this.deviceType
                + StringDecryptor.decryptString("648444cc5c81800b6a640820810b0324") + this.sdkVersion
                + StringDecryptor.decryptString("a6796099f517fa0ebe8391db69abafbd") + this.publisherId
                + StringDecryptor.decryptString("ef0ad0cf7337dff3d2c6154d76208531");
    }
}
