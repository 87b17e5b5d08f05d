// Stand-in for the ad network's SDK, which is not rebuilt here: what onError is handed. This
// stand-in never fails a load, so nothing creates one.
package com.facebook.ads;

/**
 * Carries no code or message here, unlike the SDK's AdError.
 */
public class AdError {
}
