/*
 * Describes one attribute group of a goods item: a type id, a name and the list of selectable
 * values, each value carrying its own UI state.
 */
package com.dravador.android.bbgzstore.bean;

import java.util.List;

/**
 * 商品多属性
 */
public class GoodsAttrBean {
    private String typeId;
    private String name;
    private List<ListBean> list;

    public String getName() {
        return name;
    }

    public String getTypeId() {
        return typeId;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Each value starts with canSelect true and with isSelect and isVisible false. Only these
     * three flags have setters, so id and name stay as received.
     */
    public static class ListBean {
        private boolean isSelect;
        private boolean canSelect=true;
        private boolean isVisible;
        private String id;
        private String name;

        public boolean isVisible() {
            return isVisible;
        }

        public void setVisible(boolean visible) {
            isVisible = visible;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
        public boolean isSelect() {
            return isSelect;
        }

        public void setCanSelect(boolean canSelect) {
            this.canSelect = canSelect;
        }

        public boolean isCanSelect() {
            return canSelect;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
