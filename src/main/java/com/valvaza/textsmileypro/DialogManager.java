/*
 * Tracks shown dialogs per context so they can be found, dismissed by class, or all dismissed
 * together when that context ends. showDialog adds to the per-context list that getDialogList
 * creates on demand. findDialog and dismissByClass match by exact runtime class, and removeDialog
 * drops a dialog from every list. All of this state lives in the map of the single, lazily created
 * instance.
 */
package com.valvaza.textsmileypro;

import android.app.Dialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DialogManager {
	private Map<Object, List<Dialog>> dialogsByContext = MapFactory.newMap();

	private DialogManager() {
	}

	/**
	 * The field is volatile and checked twice in getInstance, so every thread sees the instance
	 * only once it is fully built.
	 */
	private static volatile DialogManager instance;

	public static DialogManager getInstance() {
		if (instance == null) {
			synchronized (DialogManager.class) {
				if (instance == null) {
					instance = new DialogManager();
				}
			}
		}
		return instance;
	}

	/**
	 * An empty list is created and stored on the first lookup, so even findDialog leaves an entry
	 * in the map for an unknown context.
	 */
	private List<Dialog> getDialogList(Context context) {
		List<Dialog> dialogList = dialogsByContext.get(context);
		if (null == dialogList) {
			dialogList = new ArrayList<Dialog>();
			dialogsByContext.put(context, dialogList);
		}
		return dialogList;
	}

	public void showDialog(Context context, BaseDialog b) {
		if (ContextUtils.isUnavailable(context)) {
			return;
		}
		// 使用上下文取到其当前的对话框列表
		List<Dialog> dialogList = getDialogList(context);

		// The list only grows when b is not already in it; otherwise b is just shown again.
		if (!dialogList.contains(b)) {
			dialogList.add(b.showDialog());
		} else {
			b.showDialog();
		}
	}

	@SuppressWarnings("unchecked")
	public <Dlg extends BaseDialog> Dlg findDialog(Context context, Class tag) {
		List<Dialog> dialogList = getDialogList(context);
		for (Dialog dialog : dialogList) {
			// Only an exact class match counts, so instances of subclasses of tag are not
			// returned.
			if (dialog.getClass().equals(tag)) {
				return (Dlg) dialog;
			}
		}
		return null;
	}

	public void dismissAll(Context context) {
		List<Dialog> dialogList = dialogsByContext.get(context);

		if (null != dialogList) {
			for (Dialog d : dialogList) {
				if (null == d) {
					continue;
				}
				// Each dismiss is caught on its own, so one failure does not stop the rest.
				try {
					d.dismiss();
				} catch (Exception ex) {

				}
			}

			dialogList.clear();
		}

		// Dropping the key means the next showDialog for this context starts a fresh list.
		dialogsByContext.remove(context);
	}

	public void removeDialog(BaseDialog dlg) {
		for (List<Dialog> dialogList : dialogsByContext.values()) {
			dialogList.remove(dlg);
		}
	}

	public void dismissByClass(Context context, Class clazz) {
		List<Dialog> dialogList = dialogsByContext.get(context);
		if (dialogList == null) {
			return;
		}

		Iterator<Dialog> it = dialogList.iterator();

		while (it.hasNext()) {
			Dialog d = it.next();
			try {
				if (d.getClass().equals(clazz)) {
					// Removing through the iterator lets the list shrink while it is being walked.
					it.remove();
					d.dismiss();
				}
			} catch (Exception ex) {

			}
		}
	}

	public void showForOwner(BaseDialog baseDialog) {
		showDialog(baseDialog.getActivityContext(), baseDialog);
	}
}
