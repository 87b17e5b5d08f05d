// Stand-in for the ad network's SDK, which is not rebuilt here: the advertiser's icon, shown as a
// plain solid placeholder.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdIconView extends View {

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A fixed dark gray fill, where the SDK's view shows the advertiser's icon.
        setBackgroundColor(Color.DKGRAY);
    }
}
