/*
 * Holds one page of results read from the JSON keys curr_page, total_page, total and list through
 * fastjson, and offers a builder to assemble a page locally.
 */
package com.valvaza.textsmileypro;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PagedResult<T> extends BaseEntity implements Serializable {
    @JSONField(name = "curr_page")
    public int currentPage;
    @JSONField(name = "total_page")
    public int totalPage;
    @JSONField(name = "total")
    public int total;
    @JSONField(name = "list")
    public List<T> list = new ArrayList<>();

    public static class Builder<T> {
        int currentPage = 0;
        int totalPage = 0;
        int total = 0;
        /**
         * Has no default. It must be set whenever total is left at 0, because build takes its
         * size.
         */
        List<T> mList;

        public Builder<T> currentPage(int currentPage) {
            this.currentPage = currentPage;
            return this;
        }

        public Builder<T> list(List<T> list) {
            mList = list;
            return this;
        }

        public Builder<T> total(int total) {
            this.total = total;
            return this;
        }

        public Builder<T> totalPage(int totalPage) {
            this.totalPage = totalPage;
            return this;
        }

        public PagedResult<T> build() {
            // Zero means unset. A builder given only a 12-item list yields page 1 of 1 with total
            // 12.
            if (currentPage == 0) {
                currentPage = 1;
            }
            if (totalPage == 0) {
                totalPage = 1;
            }
            if (total == 0) {
                total = mList.size();
            }
            PagedResult<T> result = new PagedResult<>();
            result.currentPage = this.currentPage;
            result.totalPage = this.totalPage;
            result.total = this.total;
            // The list is stored by reference, so later changes to the caller's list show up in
            // the result.
            result.list = this.mList;
            return result;
        }
    }
}
