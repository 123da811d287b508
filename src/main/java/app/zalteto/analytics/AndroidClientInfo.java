/*
 * Holds a device and app description as twelve immutable public fields and exposes them through
 * the getters of the library's AndroidClientInfo base type, so code written against that type
 * reads the values given to the constructor. equals, hashCode and toString all walk the fields in
 * the same order, sdkVersion first and applicationBuild last, and each treats null as an ordinary
 * value. Two instances are equal exactly when every field pair is both null or equal. The hash is
 * built from the same fields, so equal instances hash alike.
 */
package app.zalteto.analytics;

/**
 * The class and all its fields are final, so an instance never changes after construction; any
 * field may be null, since no argument is checked.
 */
public final class AndroidClientInfo extends com.google.android.datatransport.cct.internal.AndroidClientInfo {

    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Stores each argument as given, in declaration order; nothing is validated or defaulted.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild,
                      String manufacturer, String fingerprint, String locale, String country, String mccMnc,
                      String applicationBuild) {

        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final boolean equals(Object obj) {

        if (obj == this) {
            return true;
        } else if (obj instanceof AndroidClientInfo) {
            // The instanceof test names this class, so an instance of the base type that is not
            // this class is never equal to this one, even with the same values. Each nested test
            // below compares one field null-safely, so null equals only null.
            AndroidClientInfo other = (AndroidClientInfo) obj;
            if (sdkVersion == null ? other.sdkVersion == null : sdkVersion.equals(other.sdkVersion)) {
                if (model == null ? other.model == null : model.equals(other.model)) {
                    if (hardware == null ? other.hardware == null : hardware.equals(other.hardware)) {
                        if (device == null ? other.device == null : device.equals(other.device)) {
                            if (product == null ? other.product == null : product.equals(other.product)) {
                                if (osBuild == null ? other.osBuild == null : osBuild.equals(other.osBuild)) {
                                    if (manufacturer == null ? other.manufacturer == null : manufacturer.equals(other.manufacturer)) {
                                        if (fingerprint == null ? other.fingerprint == null : fingerprint.equals(other.fingerprint)) {
                                            if (locale == null ? other.locale == null : locale.equals(other.locale)) {
                                                if (country == null ? other.country == null : country.equals(other.country)) {
                                                    if (mccMnc == null ? other.mccMnc == null : mccMnc.equals(other.mccMnc)) {
                                                        if (applicationBuild == null ? other.applicationBuild == null : applicationBuild.equals(other.applicationBuild)) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when obj is null or of another type, or when the first differing field breaks
        // the chain.
        return false;
    }

    @Override
    public final int hashCode() {

        // Hash chain: start from 1000003 XOR the first field's hash, then for each later field
        // multiply by 1000003 and XOR the next hash in; int overflow wraps silently. For example,
        // sdkVersion 1 gives 1000003 ^ 1 = 1000002 before the first multiply, and a null
        // sdkVersion leaves 1000003.
        int hashCode = 1000003 ^ (sdkVersion == null ? 0 : sdkVersion.hashCode());
        int hashCode2 = hashCode * 1000003;
        // Reordering these steps changes every hash value, but equal objects still hash alike as
        // long as the chain covers the same fields that equals compares.
        int hashCode3 = (hashCode2 ^ (model == null ? 0 : model.hashCode())) * 1000003;
        int hashCode4 = (hashCode3 ^ (hardware == null ? 0 : hardware.hashCode())) * 1000003;
        int hashCode5 = (hashCode4 ^ (device == null ? 0 : device.hashCode())) * 1000003;
        int hashCode6 = (hashCode5 ^ (product == null ? 0 : product.hashCode())) * 1000003;
        int hashCode7 = (hashCode6 ^ (osBuild == null ? 0 : osBuild.hashCode())) * 1000003;
        int hashCode8 = (hashCode7 ^ (manufacturer == null ? 0 : manufacturer.hashCode())) * 1000003;
        int hashCode9 = (hashCode8 ^ (fingerprint == null ? 0 : fingerprint.hashCode())) * 1000003;
        int hashCode10 = (hashCode9 ^ (locale == null ? 0 : locale.hashCode())) * 1000003;
        int hashCode11 = (hashCode10 ^ (country == null ? 0 : country.hashCode())) * 1000003;
        int hashCode12 = (hashCode11 ^ (mccMnc == null ? 0 : mccMnc.hashCode())) * 1000003;
        // The last field is XORed in without a final multiply. A null applicationBuild contributes 0.
        return (hashCode12 ^ (applicationBuild != null ? applicationBuild.hashCode() : 0));
    }

    @Override
    public final String toString() {

        // Produces AndroidClientInfo{sdkVersion=..., model=..., ...} with the fields in
        // constructor order; StringBuilder.append writes a null field as the text null.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AndroidClientInfo{sdkVersion=");
        stringBuilder.append(sdkVersion);
        stringBuilder.append(", model=");
        stringBuilder.append(model);
        stringBuilder.append(", hardware=");
        stringBuilder.append(hardware);
        stringBuilder.append(", device=");
        stringBuilder.append(device);
        stringBuilder.append(", product=");
        stringBuilder.append(product);
        stringBuilder.append(", osBuild=");
        stringBuilder.append(osBuild);
        stringBuilder.append(", manufacturer=");
        stringBuilder.append(manufacturer);
        stringBuilder.append(", fingerprint=");
        stringBuilder.append(fingerprint);
        stringBuilder.append(", locale=");
        stringBuilder.append(locale);
        stringBuilder.append(", country=");
        stringBuilder.append(country);
        stringBuilder.append(", mccMnc=");
        stringBuilder.append(mccMnc);
        stringBuilder.append(", applicationBuild=");
        stringBuilder.append(applicationBuild);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Each getter overrides the base type's accessor and returns the stored field unchanged,
     * including null.
     */
    @Override public Integer getSdkVersion() { return sdkVersion; }
    @Override public String getModel() { return model; }
    @Override public String getHardware() { return hardware; }
    @Override public String getDevice() { return device; }
    @Override public String getProduct() { return product; }
    @Override public String getOsBuild() { return osBuild; }
    @Override public String getManufacturer() { return manufacturer; }
    @Override public String getFingerprint() { return fingerprint; }
    @Override public String getLocale() { return locale; }
    @Override public String getCountry() { return country; }
    @Override public String getMccMnc() { return mccMnc; }
    @Override public String getApplicationBuild() { return applicationBuild; }
}
