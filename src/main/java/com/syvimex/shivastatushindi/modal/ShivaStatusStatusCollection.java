/*
 * Holds a titled list of status strings that Gson parses from the title and statuses keys,
 * together with an item type for a list adapter.
 */
package com.syvimex.shivastatushindi.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syvimex.shivastatushindi.util.ShivaStatusAdapterItem;

import java.util.List;

public class ShivaStatusStatusCollection {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("statuses")
    @Expose
    private List<String> statuses;

    /**
     * Gson uses the no-argument constructor, so parsed entries keep ITEM_TYPE_NORMAL unless the
     * JSON sets itemType; entries made with the int constructor have null title and statuses.
     */
    private int itemType = ShivaStatusAdapterItem.ITEM_TYPE_NORMAL;

    public ShivaStatusStatusCollection() {
    }

    public ShivaStatusStatusCollection(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getStatuses() {
        return statuses;
    }

    public int getItemType() {
        return itemType;
    }
}
