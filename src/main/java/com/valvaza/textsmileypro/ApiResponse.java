/*
 * Wraps a result in a response with code, msg and data fields, named for JSON through fastjson
 * annotations. The nested builder collects a list and page numbers, then turns them into a
 * response whose data is a PagedResult with page defaults and a total page count.
 */
package com.valvaza.textsmileypro;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApiResponse<T> implements Serializable {

    @JSONField(name = "code")
    public int code = 0;

    @JSONField(name = "msg")
    public String msg = "";

    @JSONField(name = "data")
    public T data = null;

    public static class ApiResponseBuilder<T> {
        private List<T> mList;
        int page = 0, pageSize = 0, total = 0;


        public ApiResponseBuilder<T> setItems(List<T> list) {
            this.mList = list;
            return this;
        }

        /**
         * Appends to the current list. After setItems, the list that grows is the caller's own
         * list, because setItems keeps the reference.
         */
        public ApiResponseBuilder<T> addItems(List<T> list) {
            if (this.mList == null) {
                this.mList = new ArrayList<>();
            }

            this.mList.addAll(list);
            return this;
        }

        public ApiResponseBuilder<T> setPage(int page) {
            this.page = page;
            return this;
        }

        public ApiResponseBuilder<T> setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public ApiResponseBuilder<T> setTotal(int total) {
            this.total = total;
            return this;
        }

        public ApiResponse<PagedResult<T>> build() {
            if (mList == null) {
                mList = new ArrayList<>();
            }
            ApiResponse<PagedResult<T>> response = new ApiResponse<>();
            // A page of 0 means unset and becomes page 1.
            if (page == 0) {
                page = 1;
            }
            // The page count rounds up: a total of 45 with pageSize 20 gives (45 + 19) / 20 = 3. A
            // pageSize of 0 or less gives 0 pages instead of dividing by zero.
            response.data = new PagedResult.Builder<T>().currentPage(page)
                    .totalPage(pageSize > 0 ? (total + pageSize - 1) / pageSize : 0).total(total).list(mList).build();
            return response;
        }
    }
}
