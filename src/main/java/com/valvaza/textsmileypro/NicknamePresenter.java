/*
 * Fetches nicknames as strings and wraps each in a NicknameItem. It reports them all as one page
 * whose size equals the item count, and on error it saves an empty one-page state instead.
 */
package com.valvaza.textsmileypro;

import java.util.ArrayList;
import java.util.List;

public class NicknamePresenter extends PagedPresenter<NicknameItemView, NicknameItem> {

    @Override
    protected void loadPage(int page) {
        executeTask(new NicknameRequest(), new ThreadedCallback<List<String>>() {
            @Override
            public void onSuccess(final ApiResponse<List<String>> response) {
                final List<NicknameItem> items = new ArrayList<>();
                for (String str : response.data) {
                    NicknameItem item = new NicknameItem(str);
                    items.add(item);
                }
                // The qualified name reaches the field rather than loadPage's page parameter. The
                // whole list is one page, so 12 strings give page 1 of 1 with total and page size
                // 12.
                NicknamePresenter.this.page = 1;
                pageCount = 1;
                total = response.data.size();
                onDataLoaded(
                        new ApiResponse.ApiResponseBuilder<NicknameItem>()
                                .setItems(items)
                                .setPage(NicknamePresenter.this.page)
                                .setTotal(total)
                                .setPageSize(total)
                                .build(),
                        loading
                );
            }

            @Override
            public void onError(final ApiResponse<List<String>> data) {
                // The error path saves null items with total 0 through saveDataState rather than
                // onDataLoaded.
                NicknamePresenter.this.page = 1;
                pageCount = 1;
                total = 0;
                saveDataState(new ApiResponse.ApiResponseBuilder<NicknameItem>().setItems(null).setPage(NicknamePresenter.this.page).setTotal(total).setPageSize(total).build());
            }
        });
    }
}
