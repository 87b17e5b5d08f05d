// Stand-in for the ad network's SDK, which is not rebuilt here: it reaches no network and serves
// one plain ad, answering loadAd through the listener later on the main thread, as a network
// answer would arrive.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd implements Ad {

    private NativeAdListener listener;
    private final List<View> clickableViews = new ArrayList<>();

    /**
     * Context and placement id are ignored here, while the SDK uses the id to choose what it
     * fetches.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable answer = new Runnable() {
        @Override
        public void run() {
            listener.onAdLoaded(NativeAd.this);
        }
    };

    /**
     * Always answers with onAdLoaded on a later main-loop turn and never with onError, unlike the
     * SDK, which fetches from the network.
     */
    public void loadAd() {
        handler.post(answer);
    }

    // Drops a pending answer, the clickable views and the listener.
    public void destroy() {
        handler.removeCallbacks(answer);
        unregisterView();
        listener = null;
    }

    /**
     * Fixed texts, the same for every placement, unlike the SDK's served content.
     */
    public String getAdvertiserName() {
        return "Advertiser";
    }

    public String getAdBodyText() {
        return "Body";
    }

    public String getAdSocialContext() {
        return "Social";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    // The clickable views report their clicks to the listener until unregisterView.
    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView adIconView,
                                           List<View> clickableViews) {
        for (View view : clickableViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(NativeAd.this);
                }
            });
        }
        this.clickableViews.addAll(clickableViews);
    }

    public void unregisterView() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews.clear();
    }
}
