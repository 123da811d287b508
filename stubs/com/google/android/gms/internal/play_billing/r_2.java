// Stand-in for CctTransportBackend.HttpResponse of datatransport (package-private); the code names it play_billing.r_2.
package com.google.android.gms.internal.play_billing;

import java.net.URL;

public final class r_2 {

    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public r_2(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
