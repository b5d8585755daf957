/*
 * Adds task tracking and a load entry point to the model delegate. Tasks started through
 * executeTask are kept until cancelAllTasks marks them cancelable. startLoading sets the loading
 * flag and calls loadIfNeeded, which runs onLoadMore only when canLoadMore allows it.
 */
package com.valvaza.textsmileypro;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单加载管理类
 * 只负责任务的取消、加载状态管理、页响应
 * 不处理根据任务分配返回的数据
 */
class LoadingView<IModelImp extends PageHost> extends ModelDelegate<IModelImp> {
    protected boolean loading = false;
    protected boolean pendingLoading = false;
    protected List<RequestTask> pendingTasks = new ArrayList<>();

    public void setPendingLoading(boolean pendingLoading) {
        this.pendingLoading = pendingLoading;
    }

    public boolean isLoading() {
        return loading;
    }
    protected <T> void executeTask(RequestTask<T> requestTask, ResponseCallback<T> responseCallback) {
        // The activity and callback are attached before execute, so the task has them from its
        // start.
        requestTask.setActivity(activity);
        requestTask.setCallback(responseCallback);
        requestTask.execute();
        // Within this class only cancelAllTasks empties this list. Finished tasks stay in it until
        // then.
        this.pendingTasks.add(requestTask);
    }

    public void cancelAllTasks() {
        if (this.pendingTasks != null) {
            for (RequestTask pendingTask : this.pendingTasks) {
                pendingTask.setCancelable(true);
            }
            this.pendingTasks.clear();
        }
    }


    public static <T> boolean isListNotEmpty(List<T> list) {
        return list != null && !list.isEmpty();
    }
    // 加载数据

    // 最简单的起始加载
    public void startLoading() {
        loading=true;
        loadIfNeeded();
    }
    public void loadIfNeeded() {
        if (canLoadMore()) {
            onLoadMore();
        }
    }

    public void loadNextPage() {

    }
    // 可扩展的加载条件判断
    protected boolean canLoadMore() {
        // Returns false here, so the base startLoading does nothing more than set the flag unless
        // a subclass overrides this.
        return false;
    }
    // 可扩展的加载行为（子类实现具体加载逻辑）
    protected void onLoadMore() {

    }
}
