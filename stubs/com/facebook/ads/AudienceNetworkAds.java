// Stand-in for the ad network's SDK, which is not rebuilt here: there is no network to set up,
// so initialising does nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /**
     * Empty here, whereas the SDK's initialize sets up the network.
     */
    public static void initialize(Context context) {
    }
}
