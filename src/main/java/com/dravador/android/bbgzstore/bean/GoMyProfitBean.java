package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * Whether the store income entry is shown; data is the flag.
 */
public class GoMyProfitBean extends BaseBean {
    /**
     * A primitive, so a missing or null data reads as false.
     */
    private boolean data;

    public boolean isData() {
        return data;
    }
}
