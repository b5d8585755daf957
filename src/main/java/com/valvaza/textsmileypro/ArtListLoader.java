/*
 * Loads the text art list for one category through a remote list request and reports the results
 * to the inherited listCallback.
 */
package com.valvaza.textsmileypro;

public class ArtListLoader extends PagedPresenter<TextArtListView, TextArtItem> {

    private ArtCategory category;

    @Override
    protected void loadPage(int page) {

        ArtListRequest request = new ArtListRequest();
        request.setArtName(category.name().toLowerCase());
        executeTask(request, listCallback);
    }

    public void setCategory(ArtCategory category) {
        this.category = category;
    }

}
