/*
 * Base class for page logic: the host activity, the model it reports to, the launch bundle and a
 * handler are passed in through setters before use. Resource lookups and finish go through the
 * activity. post and postDelayed queue work on the stored handler, and onDestroy removes its
 * callbacks. The static helpers check whether API responses and lists hold usable data. The
 * lifecycle hooks have empty bodies here, for subclasses to override.
 */
package com.valvaza.textsmileypro;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;

import java.io.Serializable;
import java.util.List;

public class BaseView<IModelImp extends PageHost> {
    protected Activity activity = null;
    protected IModelImp model = null;
    protected Bundle mBundle = null;
    protected Handler mHandler = null;
    protected String title="";


    public void setHandler(Handler handler) {
        mHandler = handler;
    }


    public void setBundle(Bundle mBundle) {
        // The bundle must be non-null, since it is read straight away. Setting this class's loader
        // lets Parcelable or Serializable values from the app's own classes be read back from the
        // bundle.
        this.mBundle = mBundle;
        this.mBundle.setClassLoader(this.getClass().getClassLoader());
        // The title falls back to an empty string when "f_title" is absent, so getTitle never
        // returns null from this path.
        this.title=mBundle.getString("f_title","");
    }

    public void setModel(IModelImp mModel) {
        this.model = mModel;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
    protected Resources getResources() {
        // Needs setActivity to have been called first, as do finish and getString.
        return this.activity.getResources();
    }
    protected void finish() {
        this.activity.finish();
    }

    public void onInit() {
    }

    public void onDestroy() {
        // Clears work queued through post and postDelayed on the same handler, so it does not run
        // after the page is gone.
        HandlerUtils.removeCallbacks(mHandler);
    }

    public String getString(int resId) {
        return activity.getResources().getString(resId);
    }

    public String getTitle() {
        return title;
    }
    // 判断分页数据是否有效
    public static <T> boolean hasPagedData(ApiResponse<PagedResult<T>> response) {
        // True only when the response, its data and the inner list are all non-null and the list
        // has at least one item.
        return response != null && response.data!=null && response.data.list!=null && !response.data.list.isEmpty();
    }
    public static <T> boolean hasPageList(PagedResult<T> pagedResult) {
        return pagedResult != null && pagedResult.list!=null && !pagedResult.list.isEmpty();
    }
    // 判断列表数据是否有效
    public static <T> boolean hasListData(ApiResponse<List<T>> response) {
        return response != null && response.data!=null && !response.data.isEmpty();
    }
    // 判断普通列表是否有效
    public static <T> boolean isListNotEmpty(List<T> list) {
        return list != null && !list.isEmpty();
    }
    // 判断单个对象数据是否有效
    public static boolean hasData(ApiResponse<?> response) {
        return response != null && response.data!=null;
    }
    // 判断可序列化数据是否有效
    public static boolean hasSerializableData(ApiResponse<? extends Serializable> response) {
        return response != null && response.data!=null;
    }

    public void post(Runnable runnable) {
        HandlerUtils.post(mHandler, runnable);
    }
    public void postDelayed(Runnable runnable, long delay) {
        HandlerUtils.postDelayed(mHandler, runnable, delay);
    }


    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
       
    }
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
       

    }
    public void onPause() {
        
    }
    public void onStop() {
        
    }
    public void onBundleReady(Bundle bundle) {
       
    }
    public void onResume() {
       

    }  
}
