/*
 * JSON-mapped text art entry; fastjson maps the content and fontSize keys, and toString serialises
 * the item back to JSON.
 */
package com.valvaza.textsmileypro;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 字符艺图
 */
public class TextArtItem {

    @JSONField(name = "content")
    public String content;

    @JSONField(name = "fontSize")
    public float fontSize;

    @NonNull
    @Override
    public String toString() {
        return JsonHelper.getInstance().toJson(this, TextArtItem.class);
    }

}
