/*
 * Names the sort modes, such as price, sales or newness in either direction.
 */
package com.dravador.android.bbgzstore.utils.enum_;

public enum PriceOrSaleSort {
    DEFAULT,
    NEW,
    PRICE_ASC,
    PRICE_DESC,
    SALE_ASC,
    SALE_DESC,
    NEW_ASC,
    NEW_DESC,
    HOT_DESC,
    SORT_SX,
}
