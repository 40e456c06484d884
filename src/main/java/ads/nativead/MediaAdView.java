package ads.nativead;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.RecentlyNonNull;

import h6.v_2;

import app.overlay.r_2;

import u5.l_2;

import y6.qq;

/**
 * Container view for a media content asset.
 */
public class MediaAdView extends FrameLayout {

    public l_2 mediaContent;

    public v_2 mediaView;

    public ImageView.ScaleType scaleType;

    /**
     * Set even when no delegate exists yet, recording that a scale type was supplied.
     */
    public boolean hasScaleType;

    /**
     * Set even when no media view exists yet.
     */
    public boolean hasMediaContent;

    public qq scaleTypeDelegate;

    protected MediaAdView() {
        super(null);
    }

    /**
     * Stores the scale type and passes it on to the delegate, if one is set.
     */
    public void setImageScaleType(@RecentlyNonNull ImageView.ScaleType scaleType) {
        hasScaleType = true;
        this.scaleType = scaleType;
        qq delegate = scaleTypeDelegate;
        // Without a delegate the value is only stored; a non-null delegate must be an r_2, or the
        // cast fails.
        if (delegate != null) {
            ((r_2) delegate).f(scaleType);
        }
    }

    /**
     * Stores the media content and passes it on to the media view, if one is set.
     */
    public void setMediaContent(@RecentlyNonNull l_2 mediaContent) {
        hasMediaContent = true;
        this.mediaContent = mediaContent;
        v_2 mediaViewChild = this.mediaView;
        // Without a media view, the content is only stored in the field.
        if (mediaViewChild != null) {
            mediaViewChild.j(mediaContent);
        }
    }
}
