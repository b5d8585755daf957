/*
 * Wraps Glide. The singleton handles cache clearing and measures cache size. RequestBuilder
 * collects options and starts a load, and ImageTarget stops reused views from showing the wrong
 * image. build stamps the view with the requested tag under tag_request_key. When a load
 * completes, ImageTarget compares that key with its own tag and only then sets the drawable and
 * records tag_loaded_key, which later builds read to skip reloading the same image. The caller's
 * optional target gets every callback whether or not the tag matches.
 */
package com.valvaza.textsmileypro;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.app.android.base.BaseLibApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Glide图片加载类
 */
public class GlideManager {

    /**
     * Every Glide.get call goes through the application context, so the singleton holds no
     * Activity.
     */
    private Application mApplication;
    private volatile static GlideManager instance = null;

    private GlideManager() {
        mApplication = BaseLibApplication.getInstance();
    }

    public static GlideManager getInstance() {
        if (instance == null) {
            synchronized (GlideManager.class) {
                if (instance == null) {
                    instance = new GlideManager();
                }
            }
        }
        return instance;
    }

    /**
     * 清除磁盘缓存，clearDiskCache 需在后台线程执行
     */
    public void clearDiskCache(final Callback callback) {
        try {
            // Clears Glide's disk cache, deletes whatever is left in the default cache directory
            // under the external cache dir, then reports success.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    Glide.get(mApplication).clearDiskCache();
                    String path = mApplication.getExternalCacheDir() + File.separator + DiskCache.Factory.DEFAULT_DISK_CACHE_DIR;
                    deleteFiles(path, true);
                    callback.onSuccess();
                }
            };
            // Glide's disk clearing must not run on the main thread, so from there the work goes
            // to the cached pool. From any other thread it runs inline, and the callback fires on
            // that thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ThreadPoolManager.getInstance().executeCached(runnable);
            } else {
                runnable.run();
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure();
        }
    }


    /**
     * 清除内存缓存，clearMemory 只能在主线程调用
     */
    public void clearMemory() {
        try {
            // Off the main thread this does nothing, because Glide requires clearMemory on the
            // main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(mApplication).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearAll(Callback callback) {
        // onStart fires first, then memory is cleared (main thread only), then disk clearing
        // reports onSuccess or onFailure.
        callback.onStart();
        clearMemory();
        clearDiskCache(callback);
    }

    /**
     * Deletes children first, so a directory is already empty when it is checked. existDir true
     * also removes the entry at path itself. A directory that still has a child left is kept.
     */
    private void deleteFiles(String path, Boolean existDir) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        try {
            File file = new File(path);
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File sonFile : files) {
                    deleteFiles(sonFile.getAbsolutePath(), true);
                }
            }
            if (existDir) {
                if (!file.isDirectory()) {
                    file.delete();
                } else {
                    if (file.listFiles().length == 0) {
                        file.delete();
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Adds up file lengths recursively. An exception stops the walk at that level, and the total
     * counted so far is returned.
     */
    public long getFolderSize(File file) {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (File listFile : fileList) {
                if (listFile.isDirectory()) {
                    size = size + getFolderSize(listFile);
                } else {
                    size = size + listFile.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    interface Callback {
        void onStart();

        void onSuccess();

        void onFailure();
    }

    public static void resumeRequests(final Context context) {
        Glide.with(context).resumeRequests();
    }

    public static void pauseRequests(final Context context) {
        Glide.with(context).pauseRequests();
    }

    private static RequestManager getRequestManager(Context context) {
        return Glide.with(context);
    }

    private Context getContext(Object object) {
        if (object instanceof Activity) {
            return ((FragmentActivity) object).getApplication();
        } else if (object instanceof Fragment) {
            return ((Fragment) object).getActivity();
        } else if (object instanceof android.app.Fragment) {
            return ((android.app.Fragment) object).getActivity();
        } else {
            return (Context) object;
        }
    }

    /**
     * 清除ImageView上用于异步加载校验的tag
     */
    public void clearImageTags(ImageView imageView) {
        // Clearing both keys makes the next build for this view load again, even for the same tag.
        imageView.setTag(R.id.tag_request_key, null);
        imageView.setTag(R.id.tag_loaded_key, null);
    }

    /**
     * object is both the Glide model and the input to BlurTransformation. Only the transformed
     * result is cached on disk. placeholder serves only as the error image, and dontAnimate shows
     * the result without a fade.
     */
    public static void loadImageWithTransform(Context context, final Object object, int placeholder,
                                              float blurRadius,
                                              int samplingScale,
                                              SimpleTarget<Drawable> target) {
        RequestManager requestManager = getRequestManager(context);
        RequestOptions requestOptions = new RequestOptions()
                .priority(Priority.HIGH)
                .dontAnimate()
                .error(placeholder)
                .transform(new BlurTransformation(object, blurRadius, samplingScale))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        requestManager.load(object)
                .apply(requestOptions)
                .into(target);
    }

    /**
     * The setters only store values, and build reads them all at once. tag is the Glide model, so
     * it is both the image source and the identity used to match views to results.
     */
    public static class RequestBuilder {
        private Context context;
        private Object tag;
        private ImageView imageView;
        private SimpleTarget target;
        private int placeHolderRes;
        private Transformation transformation;
        private boolean skipMemoryCache = false;
        private static CircleCrop circleCrop;//共用一个实例
        private int overrideWidth;
        private int overrideHeight;

        public RequestBuilder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public RequestBuilder context(Context context) {
            this.context = context;
            return this;
        }

        public RequestBuilder placeholder(int placeHolderRes) {
            this.placeHolderRes = placeHolderRes;
            return this;
        }

        public RequestBuilder into(final ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public RequestBuilder target(final SimpleTarget target) {
            this.target = target;
            return this;
        }

        public RequestBuilder roundedCorners(float radius) {
            // radius is in dp and is converted here. For example, 8 dp at density 3 becomes 24 px.
            transformation = new RoundedCorners(DisplayUtils.dp2px(radius));
            return this;
        }

        public RequestBuilder circleCrop() {
            if (circleCrop == null) {
                circleCrop = new CircleCrop();
            }
            // Replaces any earlier transformation. Only the last call among roundedCorners,
            // circleCrop and transformation takes effect.
            transformation = circleCrop;
            return this;
        }

        public RequestBuilder circleCropPlaceholder() {
            placeHolderRes = R.drawable.placeholder_circle;
            this.circleCrop();
            return this;
        }

        public RequestBuilder roundedCornersPlaceholder() {
            return setPlaceholderAndRadius(R.drawable.placeholder_rounded, 8);
        }

        public RequestBuilder placeholderRadius(int radius) {
            return setPlaceholderAndRadius(R.drawable.placeholder_rounded, radius);
        }

        /**
         * A radius of zero or less sets the placeholder but leaves any existing transformation as
         * it was.
         */
        public RequestBuilder setPlaceholderAndRadius(int placeHolderRes, int radius) {
            this.placeHolderRes = placeHolderRes;
            if (radius > 0) {
                roundedCorners(radius);
            }
            return this;
        }

        public RequestBuilder transformation(Transformation transformation) {
            this.transformation = transformation;
            return this;
        }

        public RequestBuilder skipMemoryCache(boolean skipMemoryCache) {
            this.skipMemoryCache = skipMemoryCache;
            return this;
        }

        /**
         * 宽或高为0时不设置override
         */
        public RequestBuilder override(int width, int height) {
            this.overrideWidth = width;
            this.overrideHeight = height;
            return this;
        }

        /**
         * 宽高相同
         */
        public RequestBuilder overrideSquare(int length) {
            return override(length, length);
        }

        public void build() {
            // A finishing Activity ends the build before any view tag is touched.
            if (context instanceof Activity
                    && ((Activity) context).isFinishing()) {
                return;
            }

            // String tags are trimmed, so extra spaces neither change the model nor defeat the
            // already-loaded check. Integer and other tags pass through unchanged.
            if (!(tag instanceof Integer)) {
                if (tag instanceof String) {
                    if (TextUtils.isEmpty(tag.toString())) {
                        tag = "";
                    }
                    tag = ((String) tag).trim();
                }
            }

            if (imageView != null) {
                // The request key is written before the skip check. An older load still running
                // for this view then sees a different key and will not overwrite the view.
                imageView.setTag(R.id.tag_request_key, tag);//用于异步加载
                // Tags are compared by their string form, so Integer 5 and String "5" count as the
                // same loaded image.
                if (imageView.getTag(R.id.tag_loaded_key) != null
                        && String.valueOf(tag).equals(imageView.getTag(R.id.tag_loaded_key).toString())) {//已加载相同图片则跳过
                    return;
                }
            }

            RequestManager mRequestManager = getRequestManager(context);
            RequestOptions requestOptions = new RequestOptions()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

            // 0 means no placeholder. When one is set, the same drawable is also the error image.
            if (placeHolderRes > 0) {
                requestOptions.placeholder(placeHolderRes)
                        .error(placeHolderRes);
            }

            if (transformation != null) {
                requestOptions.transform(transformation);
            }
            if (skipMemoryCache) {
                requestOptions.skipMemoryCache(skipMemoryCache);
            }
            // Both sizes must be non-zero, so override(100, 0) applies no override at all.
            if (overrideWidth != 0 && overrideHeight != 0) {
                requestOptions.override(overrideWidth, overrideHeight);
            }
            // Each build makes a new ImageTarget that holds the view weakly and gets the tag
            // through setTag.
            mRequestManager
                    .load(tag)
                    .apply(requestOptions)
                    .into(new ImageTarget(imageView, target, tag).setTag(tag));
        }
    }

    /**
     * Sits between Glide and the view. It writes to the view only when the view's request key
     * still equals this target's tag, and passes every callback to the optional delegate.
     */
    static class ImageTarget extends SimpleTarget {
        private WeakReference<ImageView> imageViewRef;//避免持有ImageView的强引用
        private SimpleTarget delegate;
        private Object tag;

        private ImageTarget(ImageView imageView, SimpleTarget simpleTarget, Object tag) {
            this.imageViewRef = new WeakReference<>(imageView);
            this.delegate = simpleTarget;
        }

        @Override
        public void onResourceReady(Object resource, Transition transition) {
            // Relies on Glide's default load path producing a Drawable.
            setResource((Drawable) resource, transition);
        }

        /**
         * 只有ImageView当前的请求tag与本次任务相同时才显示图片，避免异步加载错乱
         */
        public void setResource(Drawable resource, Transition transition) {
            if (imageViewRef != null && imageViewRef.get() != null) {
                Object val = imageViewRef.get().getTag(R.id.tag_request_key);
                if (tag.equals(val)) {//通过tag判断是否是本次任务要加载的图片
                    // Recording the loaded key lets the next build with the same tag skip the
                    // request.
                    imageViewRef.get().setTag(R.id.tag_loaded_key, tag);
                    imageViewRef.get().setImageDrawable(resource);
                }
            }

            if (this.delegate != null) {
                this.delegate.onResourceReady(resource, transition);
            }
        }

        @Override
        public final void onLoadCleared(Drawable placeholder) {
            if (this.delegate != null) {
                this.delegate.onLoadCleared(placeholder);
            }
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            if (imageViewRef != null && imageViewRef.get() != null) {
                Object value = imageViewRef.get().getTag(R.id.tag_request_key);
                // Only a failure for the current request clears both keys and shows the error
                // drawable, so a retry with the same tag is not skipped.
                if (value != null && value.equals(tag)) {//checkTag
                    imageViewRef.get().setTag(R.id.tag_request_key, null);
                    imageViewRef.get().setTag(R.id.tag_loaded_key, null);
                    imageViewRef.get().setImageDrawable(errorDrawable);
                }
            }
            if (this.delegate != null) {
                this.delegate.onLoadFailed(errorDrawable);
            }
        }

        @Override
        public final void onLoadStarted(Drawable placeholder) {
            if (imageViewRef != null && imageViewRef.get() != null) {
                // The placeholder is shown without checking the request key.
                imageViewRef.get().setImageDrawable(placeholder);
            }
            if (this.delegate != null) {
                this.delegate.onLoadStarted(placeholder);
            }
        }

        /**
         * Returns this so build can chain it right onto construction.
         */
        public ImageTarget setTag(Object tag) {
            this.tag = tag;
            return this;
        }
    }
}
