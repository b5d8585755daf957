/*
 * Serves text art lists read from bundled asset files, one file per category. Each parsed list is
 * kept in memory, so later calls for a category return the same list object. A lazily created
 * singleton holds this cache.
 */
package com.valvaza.textsmileypro;

import android.app.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ArtRepository {

    private static volatile ArtRepository instance;

    protected Application application = SmileApp.instance2;

    private HashMap<ArtCategory, List<TextArtItem>> artCache = new HashMap<>();

    private ArtRepository() {

    }

    /**
     * The volatile field and the second null check inside the lock make sure only one instance is
     * created when threads race on first use.
     */
    public static final ArtRepository getInstance() {

        if (instance == null) {
            synchronized (ArtRepository.class) {
                if (instance == null) {
                    instance = new ArtRepository();
                }
            }
        }

        return instance;
    }

    public List<TextArtItem> getArtList(final ArtCategory category) {

        List<TextArtItem> list = artCache.get(category);
        if (list == null) {
            list = new ArrayList<>();
            // For example, BIRTHDAY reads the asset art/birthday.json.
            String fileName = String.format("art/%s.json", category.name().toLowerCase());
            String str = FileUtils.readAssetText(application, fileName);
            try {
                JSONArray array = new JSONArray(str);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = new JSONObject(array.getString(i));
                    TextArtItem item = new TextArtItem();
                    item.content = jsonObject.getString("content");
                    item.fontSize = jsonObject.getInt("fontSize");
                    list.add(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            artCache.put(category, list);
        }
        return list;
    }

}
