package com.valvaza.textsmileypro;

import java.sql.Date;
import java.util.Calendar;

public class TimeFormatter {

	private static volatile TimeFormatter instance = null;
	// 这里自己声明不同的dateFormat
	private static DateFormatThreadLocal dateTimeFormat = new DateFormatThreadLocal("yyyy-MM-dd HH:mm:ss");
	private static DateFormatThreadLocal dateTimeMinuteFormat = new DateFormatThreadLocal("yyyy-MM-dd HH:mm");
	private static DateFormatThreadLocal dateFormat = new DateFormatThreadLocal("yyyy-MM-dd");
	private static DateFormatThreadLocal monthDayFormat = new DateFormatThreadLocal("MM-dd");
	private static DateFormatThreadLocal timeFormat = new DateFormatThreadLocal("HH:mm");

	private Calendar calendar;

	protected TimeFormatter() {
		calendar = Calendar.getInstance();
	}

	public static TimeFormatter getInstance() {
		if (instance == null) {
			synchronized (TimeFormatter.class) {
				if (instance == null) {
					instance = new TimeFormatter();
				}
			}
		}
		return instance;
	}

	public String formatDateTime(Long curTime) {
		return dateTimeFormat.get().format(new Date(curTime));
	}

	public static String formatDateTimeMinutes(long curTime) {
		return dateTimeMinuteFormat.get().format(new Date(curTime));
	}

	public static String formatDate(Long curTime) {
		return dateFormat.get().format(new Date(curTime));
	}

	public static String formatMonthDay(Long curTime) {
		return monthDayFormat.get().format(new Date(curTime));
	}

	public static String formatTime(Long curTime) {
		return timeFormat.get().format(new Date(curTime));
	}
}
