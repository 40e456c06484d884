/*
 * Abstract binding for an image row: it holds one ImageView, imageRandom, and leaves setItem for
 * an ImageHistory to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.history4.ImageHistory;

public abstract class ImageItemBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    public final ImageView imageRandom;

    public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageRandom
) {
        super(_bindingComponent, _root, _localFieldCount);
                this.imageRandom = imageRandom;
                }

    public abstract void setItem(ImageHistory Item);
}
