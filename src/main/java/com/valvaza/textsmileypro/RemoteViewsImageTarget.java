/*
 * Glide target that hands a loaded image to code building RemoteViews, tagged with a caller-given
 * key. Subclasses implement onBitmapReady and onFailed; onResourceReady passes the resource to
 * showResource, which delivers it only while the loaded flag is clear and then sets it. A failed
 * load goes straight to onFailed.
 */
package com.valvaza.textsmileypro;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class RemoteViewsImageTarget<Z extends Drawable> extends SimpleTarget<Z> {
    private String imageKey;
    private RemoteViews remoteViews;
    /**
     * Set on first delivery so that later ready callbacks are ignored; setLoaded can clear it or
     * set it in advance.
     */
    private boolean loaded;

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        showResource(resource, transition);
    }

    public RemoteViewsImageTarget(String key, RemoteViews remoteViews) {
        imageKey = key;
        this.remoteViews = remoteViews;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public RemoteViews getRemoteViews() {
        return remoteViews;
    }

    public abstract void onBitmapReady(String key, BitmapDrawable drawable, RemoteViews remoteViews);

    public abstract void onFailed(RemoteViews remoteViews);

    public void showResource(Z resource, Transition<? super Z> transition) {
        if (!loaded) {
            loaded = true;
            // Only a BitmapDrawable counts as success; any other Drawable type is reported as a
            // failure.
            if (resource instanceof BitmapDrawable) {
                onBitmapReady(imageKey, (BitmapDrawable) resource, remoteViews);
            } else {
                onFailed(remoteViews);
            }
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        onFailed(remoteViews);
    }
}
