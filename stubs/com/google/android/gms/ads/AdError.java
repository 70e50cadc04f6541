// Stand-in for Google Mobile Ads' AdError: carries no data.
package com.google.android.gms.ads;

public class AdError {
}
