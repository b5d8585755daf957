/*
 * Generic RecyclerView adapter that turns a list into rows, one item per row or, when the span
 * size exceeds one, a run of consecutive items per row. createHolder builds each row view from
 * getLayoutId or createView, takes the holder stored for that view type in holders, and gives it
 * the shared Handler and Activity. bindViewHolder passes the click listener on and sends the
 * holder either one item or a sublist; payload binds send only the first payload. Subclasses
 * supply layouts, views and holders by overriding these hooks.
 */
package com.valvaza.textsmileypro;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {
    /**
     * Backing list, stored as given by setItems; it must be set before the RecyclerView asks for
     * the count, since getItemCount reads its size.
     */
    protected List<T> items = null;
    protected LayoutInflater mLayoutInflater = null;
    protected boolean enabled = true;
    protected OnItemClickListener<T> listener = null;
    protected Handler mHandler = null;
    protected Activity activity = null;
    protected FragmentManager mFragmentManager = null;
    /**
     * Holders keyed by view type; obtainHolder looks them up here rather than constructing them.
     */
    protected SparseArray<BaseViewHolder> holders = new SparseArray<>();
    /**
     * Number of list items packed into one adapter row; getItemCount and bindViewHolder both
     * divide the list by it, so it must be at least 1.
     */
    protected int mSpanSize = 1;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder<T>) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Payload binds go through bindViewHolderPayloads, which falls back to a full bind when no
        // payload is present.
        bindViewHolderPayloads((BaseViewHolder<T>) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public int getSpanSize() {
        return mSpanSize;
    }

    public BaseRecyclerAdapter setItems(List<T> items) {
        this.items = items;
        return this;
    }

    public BaseRecyclerAdapter setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    // layout id cho viewtype, 0 thi dung createView
    public int getLayoutId(Context context, int viewType) {
        return 0;
    }

    public View createView(Context context, int viewType) {
        return null;
    }

    @Override
    public int getItemCount() {
        // Rounds up so a partial last row still counts: 7 items with span 3 gives (7 + 2) / 3 = 3
        // rows.
        return (items.size() + mSpanSize - 1) / mSpanSize;
    }

    // truyen vi tri muon truy cap du lieu
    protected T getItem(int position) {
        return items.get(position);
    }

    // truyen vi tri muon binding viewholder
    public void bindViewHolder(BaseViewHolder<T> holder, int position) {

        try {
            if (null != listener) {
                holder.setListener(listener);
            }
            if (mSpanSize > 1) {
                // Row position maps to a slice of the list: with span 3 and 7 items, row 2 starts
                // at index 6 and min(3, 1) ends it at 7, so the last row gets one item.
                int fromIndex = position * mSpanSize;
                int toIndex = fromIndex + Math.min(mSpanSize, items.size() - fromIndex);
                holder.bindRange(items.subList(fromIndex, toIndex), fromIndex);
            } else {
                holder.bindData(getItem(position), position);
            }
        } catch (Exception ex) {
            // Binding errors are printed and swallowed so one failing row does not abort the
            // RecyclerView pass.
            ex.printStackTrace();
        }
    }

    public BaseViewHolder<T> createHolder(ViewGroup parent, int viewType) {
        View view = null;
        int layoutId = getLayoutId(parent.getContext(), viewType);
        // Only a positive layout id is inflated; zero or negative falls back to createView.
        if (layoutId > 0) {
            view = inflateView(parent.getContext(), layoutId, parent);
        } else {
            view = createView(parent.getContext(), viewType);
        }
        BaseViewHolder<T> holder = obtainHolder(view, viewType);
        // Handler and Activity are copied into the holder at creation, so setHandler and
        // setActivity must be called before rows are created to reach them.
        holder.setHandler(mHandler);
        holder.setContext(activity);
        return holder;
    }

    public void bindViewHolderPayloads(BaseViewHolder<T> holder, int position, List<Object> payloads) {
        if (payloads != null && !payloads.isEmpty()) {
            try {
                // Only the first payload is passed on, treated as an item; any later payloads in
                // the list are ignored.
                holder.bindPayload((T) payloads.get(0), position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // With a null or empty payload list the base class does a full bind, which calls
        // onBindViewHolder(holder, position) and so bindViewHolder.
        super.onBindViewHolder(holder, position, payloads);
    }

    protected View inflateView(Context context, int layoutId, ViewGroup parent) {
        // The inflater is created from the first context seen and reused for every later view.
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(context);
        }
        return mLayoutInflater.inflate(layoutId, parent, false);
    }

    public BaseViewHolder<T> obtainHolder(View view, int viewType) {
        return holders.get(viewType);
    }

    public BaseRecyclerAdapter<T> setListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public BaseRecyclerAdapter setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
        return this;
    }

    public boolean onBackPressed() {
        return false;
    }
}
