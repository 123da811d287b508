// Stand-in for CctTransportBackend.HttpRequest of datatransport (package-private): where, what and with which key.
package com.google.android.datatransport.cct;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;

import java.net.URL;

public final class HttpRequest {

    public final URL url;
    public final BatchedLogRequest requestBody;
    public final String apiKey;

    public HttpRequest(URL url, BatchedLogRequest requestBody, String apiKey) {
        this.url = url;
        this.requestBody = requestBody;
        this.apiKey = apiKey;
    }
}
