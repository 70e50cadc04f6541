// Stand-in for Google Mobile Ads' LoadAdError: an AdError for a failed load; carries no data.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
