// Stand-in for the ad network's SDK, which is not rebuilt here: what its listener callbacks are
// handed. A NativeAd is one.
package com.facebook.ads;

public interface Ad {
}
