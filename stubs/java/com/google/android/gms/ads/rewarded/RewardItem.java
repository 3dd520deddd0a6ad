// Stand-in for Google Mobile Ads (RewardItem), written for this app, with only the members the app calls.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {

    int getAmount();

    String getType();
}
