/*
 * Callback through which a collection row reports a click and passes the
 * ShivaStatusStatusCollection that the row shows.
 */
package com.syvimex.shivastatushindi.adapter;

import com.syvimex.shivastatushindi.modal.ShivaStatusStatusCollection;

public interface ShivaStatusStatusCollectionHolderEventListener {

    void onItemClick(ShivaStatusStatusCollection statusCollection);
}
