/*
 * Integer view-type codes separating normal list rows from native ad rows.
 */
package com.syvimex.shivastatushindi.util;

public class ShivaStatusAdapterItem {
    public static final int ITEM_TYPE_NORMAL = 0;
    public static final int ITEM_TYPE_AD_NATIVE = 1;
}
