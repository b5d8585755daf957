/*
 * Combines a VersionInfo list-page host with change and task listener roles, plus item binding.
 */
package com.valvaza.textsmileypro;

public interface AppListHost extends ListPageHost<VersionInfo>, ChangeListener, TaskListener {

    void bindItem(VersionInfo data, DownloadViewHolder holder);

}
