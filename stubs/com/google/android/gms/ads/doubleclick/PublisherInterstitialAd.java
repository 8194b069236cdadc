// Stand-in for the ads SDK's PublisherInterstitialAd: no ad service can be had here. It loads and
// shows like the InterstitialAd stand-in.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

public class PublisherInterstitialAd extends InterstitialAd {
    public PublisherInterstitialAd(Context context) {
        super(context);
    }
}
