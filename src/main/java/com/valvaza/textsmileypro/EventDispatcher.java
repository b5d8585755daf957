/*
 * Process-wide ChangeListener that fans each change or update for a category out to the registry's
 * listeners. Global listeners in mListeners are called first, then those registered for that
 * category, so a listener in both is called twice.
 */
package com.valvaza.textsmileypro;

public class EventDispatcher extends ListenerRegistry<ChangeListener> implements ChangeListener {
	private static volatile EventDispatcher INSTANCE;

	public static EventDispatcher getInstance() {
		// Double-checked locking; the volatile field lets other threads see the finished instance.
		if (INSTANCE == null) {
			synchronized (EventDispatcher.class) {
				if (INSTANCE == null) {
					INSTANCE = new EventDispatcher();
				}
			}
		}
		return INSTANCE;
	}

	private EventDispatcher() {}

	@Override
	public void onChanged(String category) {
		// 通知所有监听器
		forEach(this.mListeners, new ListenerRegistry.Each<ChangeListener>() {
			@Override
			public void accept(ChangeListener listener) {
				listener.onChanged(category);
			}
		});
		// 通知当前事件的监听器
		forEach(listenersFor(category), new ListenerRegistry.Each<ChangeListener>() {
			@Override
			public void accept(ChangeListener listener) {
				listener.onChanged(category);
			}
		});
	}

	@Override
	public void onUpdated(String category) {
		// 通知所有监听器
		forEach(this.mListeners, new ListenerRegistry.Each<ChangeListener>() {
			@Override
			public void accept(ChangeListener listener) {
				listener.onUpdated(category);
			}
		});
		// 通知当前事件的监听器
		forEach(listenersFor(category), new ListenerRegistry.Each<ChangeListener>() {
			@Override
			public void accept(ChangeListener listener) {
				listener.onUpdated(category);
			}
		});
	}
}
