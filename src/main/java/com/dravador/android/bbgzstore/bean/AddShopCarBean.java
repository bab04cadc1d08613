/*
 * Maps a cart add or edit response: BaseBean's shared fields plus a data object whose count
 * arrives as a string.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * 加入/编辑购物车
 */
public class AddShopCarBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }


    public static class DataBean {
        private String count;

        public String getCount() {
            return count;
        }

    }
}
