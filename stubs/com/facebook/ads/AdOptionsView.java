// Stand-in for the ad network's SDK, which is not rebuilt here: the ad's options badge, a plain
// word.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdOptionsView extends TextView {

    /**
     * Ignores the ad and layout and shows a fixed word, where the SDK draws the options icon.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        setText("Options");
    }
}
