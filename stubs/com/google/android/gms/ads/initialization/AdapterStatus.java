// Stand-in for Google Mobile Ads (play-services-ads, not served with this API): AdapterStatus.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
}
