package com.valvaza.textsmileypro;

public interface LongListHost extends ListPageHost<VersionInfo>, ChangeListener, TaskListener {

    void bindItem(VersionInfo data, DownloadViewHolder holder);

}
