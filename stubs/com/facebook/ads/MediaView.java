// Stand-in for the ad network's SDK, which is not rebuilt here: the ad's media, shown as a plain
// solid placeholder.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A fixed light gray fill, where the SDK's view shows the ad's image or video.
        setBackgroundColor(Color.LTGRAY);
    }
}
