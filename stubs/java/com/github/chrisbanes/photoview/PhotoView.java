/*
 * Replacement for PhotoView 2.x (not served): the app only uses it as an ImageView in a layout
 * (image set by setImageResource or Glide); pinch zoom is not reproduced.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A plain ImageView in this stub, with no pinch or double-tap zoom, unlike the library's
 * PhotoView.
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
