/*
 * Shows download progress, failure and completion for an app as a custom-layout notification, one
 * per package. The show methods fetch or build that package's cached RemoteViews and change which
 * parts are visible and their text. showNotification then builds the notification with a broadcast
 * intent and posts it under the package name's hash code, so later calls update the same entry. On
 * Android O and later the constructor first registers the channel groups and channels the
 * notification needs.
 */
package com.valvaza.textsmileypro;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.app.android.base.BaseLibApplication;
import com.app.android.base.application.LibApplication;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 通知栏管理工具类
 */
public class NotificationHelper {
	public static final String GROUP_ID = "group_id";
	public static final String GROUP_ID_DOWN = "group_id_down";
	public static final String CHANNEL_ID = "channel_id";
	public static final String CHANNEL_ID_DOWN = "channel_id_down";

	private static volatile NotificationHelper INSTANCE;
	private NotificationManager notificationManager = null;
	private Application mApplication;
	/**
	 * Holds one RemoteViews per package name, reused across updates; nothing in this class removes
	 * entries.
	 */
	private HashMap<String, RemoteViews> remoteViewsCache;

	//通知通道名称
	private String defaultName;

	private NotificationHelper() {
		mApplication = LibApplication.instance;
		remoteViewsCache = new HashMap<>();
		defaultName = BaseLibApplication.getInstance().getResources().getString(R.string.notification_channel_name);
		notificationManager = (NotificationManager) BaseLibApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
		// Channels must exist before the first post on O and later, since notifications there are
		// built against CHANNEL_ID.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			createChannels();
		}
	}

	/**
	 * Double-checked locking on the volatile field, so the constructor runs once even when threads
	 * race.
	 */
	public static NotificationHelper getInstance() {
		if (INSTANCE == null) {
			synchronized (NotificationHelper.class) {
				if (INSTANCE == null) {
					INSTANCE = new NotificationHelper();
				}
			}
		}
		return INSTANCE;
	}


	/**
	 * 创建通知通道，8.0后必须实现
	 */
	public void createChannels() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Two groups, each holding one low-importance channel; setGroup links each channel to
			// its group by ID.
			final List<NotificationChannelGroup> channelGroup = Arrays.asList(
				new NotificationChannelGroup(GROUP_ID, defaultName),
				new NotificationChannelGroup(GROUP_ID_DOWN, defaultName)
			);

			// Groups are registered before the channels that reference them.
			notificationManager.createNotificationChannelGroups(channelGroup);

			final List<NotificationChannel> channels = Arrays.asList(
				createChannel(GROUP_ID, CHANNEL_ID, defaultName, NotificationManager.IMPORTANCE_LOW),
				createChannel(GROUP_ID_DOWN, CHANNEL_ID_DOWN, defaultName, NotificationManager.IMPORTANCE_LOW)
			);

			notificationManager.createNotificationChannels(channels);
		}
	}

	private NotificationChannel createChannel(String channelGroupId, String channelId, String channelName, int importance) {
		NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
		channel.setGroup(channelGroupId);
		channel.enableVibration(false);
		// A single zero-length step together with enableVibration(false) requests no vibration for
		// these channels.
		channel.setVibrationPattern(new long[]{0});
		return channel;
	}


	public void showProgress(final VersionInfo versionInfo, int progress) {
		final RemoteViews remoteViews = getRemoteViews(versionInfo);

		remoteViews.setViewVisibility(R.id.notification_status, View.GONE);
		remoteViews.setViewVisibility(R.id.notification_progress_layout, View.VISIBLE);
		// The bar's maximum is the total size cast to int, and progress is the current amount in
		// the same unit.
		remoteViews.setProgressBar(R.id.notification_progress_bar, (int) versionInfo.totalSize, progress, false);
		// Percentage to two decimals: progress 512 of total 2048 gives 512*100/2048 = 25.00%. A
		// total of 0 makes the float division give Infinity or NaN instead of throwing.
		remoteViews.setTextViewText(R.id.notification_progress_text, String.format("%.02f%%", progress * 100f / versionInfo.totalSize));

		showNotification(versionInfo, remoteViews);
	}

	public void showDownloadFailed(final VersionInfo versionInfo) {
		final RemoteViews remoteViews = getRemoteViews(versionInfo);

		// Status text replaces the progress area; the same layout serves both states.
		remoteViews.setViewVisibility(R.id.notification_status, View.VISIBLE);
		remoteViews.setViewVisibility(R.id.notification_progress_layout, View.GONE);
		remoteViews.setTextViewText(R.id.notification_status, String.format("%s，%s", versionInfo.name, mApplication.getResources().getString(R.string.download_failed)));

		showNotification(versionInfo, remoteViews);
	}

	public void showDownloadComplete(final VersionInfo versionInfo) {
		final RemoteViews remoteViews = getRemoteViews(versionInfo);

		remoteViews.setViewVisibility(R.id.notification_status, View.VISIBLE);
		remoteViews.setViewVisibility(R.id.notification_progress_layout, View.GONE);
		remoteViews.setTextViewText(R.id.notification_status, String.format("%s，%s", versionInfo.name, mApplication.getResources().getString(R.string.download_complete)));

		showNotification(versionInfo, remoteViews);
	}

	private RemoteViews getRemoteViews(final VersionInfo versionInfo) {
		// The first use for a package builds the view, sets the title and starts the icon load;
		// later calls reuse it and only refresh the time.
		RemoteViews remoteViews = remoteViewsCache.get(versionInfo.packageName);
		if (remoteViews == null) {
			remoteViews = new RemoteViews(BaseLibApplication.getInstance().getPackageName(), R.layout.notification_download);
			remoteViewsCache.put(versionInfo.packageName, remoteViews);
			remoteViews.setTextViewText(R.id.notification_title, versionInfo.name);

			// Both outcomes post this package's notification again; only success sets the icon
			// bitmap first.
			RemoteViewsImageTarget target = new RemoteViewsImageTarget(versionInfo.getIconUrl(), remoteViews) {
				@Override
				public void onBitmapReady(String uri, BitmapDrawable drawable, RemoteViews remoteViews) {
					remoteViews.setBitmap(R.id.notification_icon, "setImageBitmap", drawable.getBitmap());
					NotificationHelper.this.showNotification(versionInfo, remoteViews);
				}

				@Override
				public void onFailed(RemoteViews remoteViews) {
					NotificationHelper.this.showNotification(versionInfo, remoteViews);
				}
			};
			new GlideManager.RequestBuilder().context(mApplication).tag(versionInfo.getIconUrl()).
				placeholder(R.drawable.default_icon).target(target).build();
		}

		// Refreshed on every call, so each update shows the current time.
		remoteViews.setTextViewText(R.id.notification_time, TimeFormatter.formatTime(System.currentTimeMillis()));
		return remoteViews;
	}

	public void showNotification(VersionInfo item, RemoteViews remoteViews) {
		// Tapping sends a broadcast built from ACTION_GAME_DOWN and this item.
		PendingIntent contentIntent = IntentFactory.pendingBroadcast(IntentFactory.newActionIntent(ActionReceiver.ACTION_GAME_DOWN, item));
		// The package name's hash code is the notification ID, so updates for one package replace
		// each other.
		postNotification(mApplication, item.name, item.name, item.name, contentIntent, item.packageName.hashCode(), remoteViews);
	}

	private void postNotification(Context context, String contentText, String alternateContent, String tickerText, PendingIntent contentIntent, int nid, RemoteViews remoteViews) {
		// An empty text falls back to alternateContent; showNotification passes the name for both.
		if (TextUtils.isEmpty(contentText)) {
			contentText = alternateContent;
		}
		Notification notification;
		// O and later need a channel, so CHANNEL_ID is passed to the builder; earlier versions use
		// NotificationCompat with maximum priority and auto-cancel.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			notification = new Notification.Builder(context, CHANNEL_ID)
				.setLargeIcon(BitmapFactory.decodeResource(mApplication.getResources(), R.drawable.default_icon))
				.setSmallIcon(R.mipmap.notification_small_icon)
				.setColor(mApplication.getResources().getColor(R.color.notification_color))
				.setContentTitle(tickerText)
				.setContentIntent(contentIntent)
				.setContentText(contentText)
				.build();
		} else {
			NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				builder.setColor(mApplication.getResources().getColor(R.color.notification_color));
			} else {
				builder.setSmallIcon(R.drawable.default_icon);
			}
			notification = builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.default_icon))
				.setSmallIcon(R.mipmap.notification_small_icon)
				.setContentTitle(tickerText)
				.setContentIntent(contentIntent)
				.setContentText(contentText)
				.setAutoCancel(true)
				.setPriority(NotificationCompat.PRIORITY_MAX)
				.build();
		}
		notification.tickerText = tickerText;
		if (remoteViews != null) {
			// When given, the custom layout replaces the standard collapsed view.
			notification.contentView = remoteViews;
		}
		// The flags assignment after this replaces the builder's flags rather than adding to them,
		// leaving auto-cancel as the only one.
		notification.contentIntent = contentIntent;

		// 点击后自动取消通知
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		notify(nid, notification);
	}

	public void notify(int id, Notification notification) {
		notificationManager.notify(id, notification);
	}

	public void cancel(int id) {
		notificationManager.cancel(id);
	}
}
