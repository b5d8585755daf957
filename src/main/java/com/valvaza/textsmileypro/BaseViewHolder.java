/*
 * Base holder for one RecyclerView row: the adapter gives it a Handler, a Context and a click
 * listener, then calls bindData, bindRange or bindPayload to fill it. bindData stores the record
 * that a click later reports, with the adapter position, through the listener once setupClick has
 * wired the item view. Context lookups unwrap the item view's own context, and post and
 * removeCallbacks route runnables through the stored Handler. attachFragmentManager also hooks
 * window attach and detach to the overridable onViewAttached and onViewDetached.
 */
package com.valvaza.textsmileypro;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.android.base.BaseLibApplication;

import java.util.List;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected OnItemClickListener<T> listener = null;
    /**
     * Last record given to bindData; bindRange and bindPayload leave it untouched, and
     * notifyItemClick reports it.
     */
    protected T data;
    protected RecyclerView.Adapter mAdapter = null;
    protected Context mContext;
    protected Handler mHandler;
    protected int mViewType = 0;
    protected FragmentManager mFragmentManager = null;

    public BaseViewHolder(View itemView, RecyclerView.Adapter mAdapter) {
        super(itemView);
        // Every holder's item view is handed to the application singleton as soon as it is
        // constructed.
        BaseLibApplication.getInstance().onItemView(this, itemView);
        this.mAdapter = mAdapter;
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    public void bindData(T record, int position) {
        this.data = record;
        // Marks the row clickable on each bind; the click handler itself is set only by
        // setupClick.
        itemView.setClickable(true);
    }

    public void bindRange(List<T> range, int fromIndex) {
    }

    public void bindPayload(T record, int position) {
    }

    public void setHandler(Handler handler) {
        this.mHandler = handler;
    }

    public BaseViewHolder<T> attachFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        // Each call adds another attach-state listener, so calling it more than once on a holder
        // delivers each attach and detach callback that many times.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                BaseViewHolder.this.onViewAttached(v);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                BaseViewHolder.this.onViewDetached(v);
            }
        });
        return this;
    }

    public BaseViewHolder<T> setViewType(int viewType) {
        this.mViewType = viewType;
        return this;
    }

    public Context getContext() {
        // Uses the item view's own context, unwrapped, not the mContext supplied by the adapter.
        return ContextUtils.unwrapContext(itemView.getContext());
    }

    protected Resources getResources() {
        return getContext().getResources();
    }

    protected String getString(int resId) {
        return getResources().getString(resId);
    }

    protected String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    protected final <T extends View> T findViewById(int viewId) {
        return itemView.findViewById(viewId);
    }

    public boolean isFinishing() {
        Context context = getContext();
        context = ContextUtils.unwrapContext(context);
        return ContextUtils.isActivityFinishing(context);
    }

    public void setupClick(T category) {
        // Clicks go through notifyItemClick, which reads data and the adapter position when the
        // click happens, so a rebound holder reports its current record.
        itemView.setOnClickListener(view -> handleClick(view));
    }

    private void handleClick(View view) {
        notifyItemClick(view);
    }

    public BaseViewHolder<T> setListener(OnItemClickListener<T> listener) {
        this.listener = listener;
        return this;
    }

    protected void notifyItemClick(View itemView) {
        // Needs a listener; the adapter sets one only when its own listener is non-null.
        // getAdapterPosition returns NO_POSITION (-1) while the row is being removed.
        listener.onItemClick(itemView, getAdapterPosition(), data);
    }


    public void post(Runnable runnable) {
        // Delegates to HandlerUtils with the Handler the adapter supplied at creation.
        HandlerUtils.post(mHandler, runnable);
    }

    public void removeCallbacks(Runnable runnable) {
        HandlerUtils.removeCallbacks(mHandler, runnable);
    }

    protected void onViewAttached(View item) {
    }

    protected void onViewDetached(View item) {
    }
}
