// Stand-in for CctTransportBackend.HttpResponse of datatransport (package-private); ResultDispatcher names it HttpResponse.
package com.google.android.datatransport.cct;

import java.net.URL;

public final class HttpResponse {

    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
