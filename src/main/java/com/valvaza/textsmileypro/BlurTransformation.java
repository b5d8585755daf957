/*
 * A Glide bitmap transformation that first crops a fixed inset from every edge, then blurs the
 * result with the given radius and iteration count. The cache identity is built from a
 * package-based ID string plus the parameters. equals compares all parameters and the tag,
 * hashCode uses only the ID, and the disk cache key adds radius, iterations and inset.
 */
package com.valvaza.textsmileypro;

import android.graphics.Bitmap;

import com.app.android.base.BaseLibApplication;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {
    private static final int VERSION = 1;
    private static final String ID = BaseLibApplication.getInstance().getPackageName() + ".BlurTransformation." + VERSION;
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private float radius;
    private int iterations, cropInset;
    private Object tag;

    public BlurTransformation(Object tag, float radius, int iterations) {
        // The default inset is 20 dp, converted to pixels for the current screen.
        this(tag, radius, iterations, DisplayUtils.dp2px(20.0F));
    }

    public BlurTransformation(Object tag, float radius, int iterations, int cropInset) {
        this.radius = radius;
        this.iterations = iterations;
        this.tag = tag;
        this.cropInset = cropInset;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap image, int outWidth, int outHeight) {
        // Crops the same amount from each side. For example, a 200x200 image with an inset of 20
        // becomes 160x160 starting at (20,20). The image must be more than twice the inset in each
        // dimension. With an inset of zero or less the image is blurred as is.
        Bitmap cropped = cropInset > 0 ? Bitmap.createBitmap(image, cropInset, cropInset, image.getWidth() - cropInset * 2, image.getHeight() - cropInset * 2, null, true) : image;
        return ImageUtils.blurBitmap(cropped, radius, iterations);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            // Tags are compared by their string form, so two null tags count as equal.
            return (other.iterations == iterations) &&
                    (other.radius == radius) &&
                    (other.cropInset == cropInset) &&
                    (String.valueOf(other.tag).equals(String.valueOf(tag)));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same hash, which stays consistent with equals.
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // 12 bytes hold one float and two ints. The tag is not part of the disk key.
        messageDigest.update(ByteBuffer.allocate(12).putFloat(radius).putInt(iterations).putInt(cropInset).array());
    }
}
