package com.weldatra.advodroid.assistantredux.search;

/*
A failed assistant request, kept so that it can be sent again
*/
public class SearchError {
    public final String reason;
    public final String query;
    public final String endpoint;
    public final String apiVerb;
    public final String payloadString;

    /**
     * Immutable once built. endpoint, apiVerb and payloadString describe the request to send
     * again.
     */
    public SearchError(String reason, String query, String endpoint, String apiVerb, String payloadString) {
        this.reason = reason;
        this.query = query;
        this.endpoint = endpoint;
        this.apiVerb = apiVerb;
        this.payloadString = payloadString;
    }
}
