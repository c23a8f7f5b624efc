package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for the plain pending result of Google's services (a sign-in service, not rebuilt).
 */
public class StatusPendingResult extends BasePendingResult {

    public StatusPendingResult(GoogleApiClient client) {
        super(client);
    }
}
