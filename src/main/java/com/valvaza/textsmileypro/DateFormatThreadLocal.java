package com.valvaza.textsmileypro;

import java.text.SimpleDateFormat;

public class DateFormatThreadLocal extends ThreadLocal<SimpleDateFormat> {
    private final String pattern;

    public DateFormatThreadLocal(String pattern) {
        this.pattern = pattern;
    }

    @Override
    protected SimpleDateFormat initialValue() {
        return new SimpleDateFormat(pattern);
    }
}
