/*
 * Each tag has an id and a name plus a check flag. check is the only field with a setter, so it
 * serves as selection state that a list can toggle in place.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * Country tags a store can pick.
 */
public class CountryLabelBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<TagNationsListBean> tagNationsList;

        public List<TagNationsListBean> getTagNationsList() {
            return tagNationsList;
        }

        public static class TagNationsListBean {
            /**
             * A primitive boolean, so it is false until set; a tag that was never checked reads as
             * unchecked.
             */
            private boolean check;
            private String id;
            private String name;

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
