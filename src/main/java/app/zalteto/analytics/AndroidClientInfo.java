package app.zalteto.analytics;

/**
 * Value holder for twelve nullable fields. equals, hashCode and toString each cover every field in
 * declaration order, so a new field has to be added to all three. Because equals and hashCode
 * apply the same null rule to the same fields, equal objects always produce equal hashes.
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

        // A field that is null on both sides counts as equal. Null on only one side, or any
        // differing value, ends the check with false. Comparison starts with sdkVersion and stops
        // at the first mismatch.
        if (obj == this) {
            return true;
        } else if (obj instanceof AndroidClientInfo) {
            AndroidClientInfo superInfo = (AndroidClientInfo) obj;
            Integer num = sdkVersion;
            if (num == null ? ((AndroidClientInfo) superInfo).sdkVersion == null : num.equals(((AndroidClientInfo) superInfo).sdkVersion)) {
                String str = model;
                if (str == null ? ((AndroidClientInfo) superInfo).model == null : str.equals(((AndroidClientInfo) superInfo).model)) {
                    String str2 = hardware;
                    if (str2 == null ? ((AndroidClientInfo) superInfo).hardware == null : str2.equals(((AndroidClientInfo) superInfo).hardware)) {
                        String str3 = device;
                        if (str3 == null ? ((AndroidClientInfo) superInfo).device == null : str3.equals(((AndroidClientInfo) superInfo).device)) {
                            String str4 = product;
                            if (str4 == null ? ((AndroidClientInfo) superInfo).product == null : str4.equals(((AndroidClientInfo) superInfo).product)) {
                                String str5 = osBuild;
                                if (str5 == null ? ((AndroidClientInfo) superInfo).osBuild == null : str5.equals(((AndroidClientInfo) superInfo).osBuild)) {
                                    String str6 = manufacturer;
                                    if (str6 == null ? ((AndroidClientInfo) superInfo).manufacturer == null : str6.equals(((AndroidClientInfo) superInfo).manufacturer)) {
                                        String str7 = fingerprint;
                                        if (str7 == null ? ((AndroidClientInfo) superInfo).fingerprint == null : str7.equals(((AndroidClientInfo) superInfo).fingerprint)) {
                                            String str8 = locale;
                                            if (str8 == null ? ((AndroidClientInfo) superInfo).locale == null : str8.equals(((AndroidClientInfo) superInfo).locale)) {
                                                String str9 = country;
                                                if (str9 == null ? ((AndroidClientInfo) superInfo).country == null : str9.equals(((AndroidClientInfo) superInfo).country)) {
                                                    String str10 = mccMnc;
                                                    if (str10 == null ? ((AndroidClientInfo) superInfo).mccMnc == null : str10.equals(((AndroidClientInfo) superInfo).mccMnc)) {
                                                        String str11 = applicationBuild;
                                                        if (str11 == null ? ((AndroidClientInfo) superInfo).applicationBuild == null : str11.equals(((AndroidClientInfo) superInfo).applicationBuild)) {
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

        return false;
    }

    @Override
    public final int hashCode() {

        Integer i = sdkVersion;
        int i2 = 0;
        // Each step XORs in the next field's hash, using 0 for null, and then multiplies by
        // 1000003. Int overflow wraps, so large products are expected. Example: sdkVersion 30
        // hashes to 30, and 1000003 ^ 30 = 1000029. Reordering fields changes every result.
        int hashCode = 1000003 ^ (i == null ? 0 : i.hashCode());
        String str = model;
        int hashCode2 = hashCode * 1000003;
        int hashCode3 = (hashCode2 ^ (str == null ? 0 : str.hashCode())) * 1000003;
        String str2 = hardware;
        int hashCode4 = (hashCode3 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = device;
        int hashCode5 = (hashCode4 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
        String str4 = product;
        int hashCode6 = (hashCode5 ^ (str4 == null ? 0 : str4.hashCode())) * 1000003;
        String str5 = osBuild;
        int hashCode7 = (hashCode6 ^ (str5 == null ? 0 : str5.hashCode())) * 1000003;
        String str6 = manufacturer;
        int hashCode8 = (hashCode7 ^ (str6 == null ? 0 : str6.hashCode())) * 1000003;
        String str7 = fingerprint;
        int hashCode9 = (hashCode8 ^ (str7 == null ? 0 : str7.hashCode())) * 1000003;
        String str8 = locale;
        int hashCode10 = (hashCode9 ^ (str8 == null ? 0 : str8.hashCode())) * 1000003;
        String str9 = country;
        int hashCode11 = (hashCode10 ^ (str9 == null ? 0 : str9.hashCode())) * 1000003;
        String str10 = mccMnc;
        int hashCode12 = (hashCode11 ^ (str10 == null ? 0 : str10.hashCode())) * 1000003;
        String str11 = applicationBuild;
        // The last field is XORed in without a final multiply. A null applicationBuild contributes
        // i2, which is 0.
        return (hashCode12 ^ (str11 != null ? str11.hashCode() : i2));
    }

    @Override
    public final String toString() {

        // Output looks like "AndroidClientInfo{sdkVersion=30, model=null, ...}".
        // StringBuilder.append prints null fields as "null".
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
