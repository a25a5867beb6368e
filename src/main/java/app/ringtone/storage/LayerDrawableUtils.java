/*
 * Both helpers change only the layer at index 1, so the drawable needs at least two layers.
 */
package app.ringtone.storage;

import android.graphics.drawable.LayerDrawable;

public abstract class LayerDrawableUtils {
    public static void resizeLayer(LayerDrawable layerDrawable, int i, int i2) {
        layerDrawable.setLayerSize(1, i, i2);
    }

    public static void centerLayer(LayerDrawable layerDrawable) {
        layerDrawable.setLayerGravity(1, 17);
    }
}
