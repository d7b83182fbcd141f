/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only the members the
 * app calls. Every load fills at once, a shown interstitial reports itself closed, a shown rewarded
 * ad reports its reward, and the ad views draw nothing.
 */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
