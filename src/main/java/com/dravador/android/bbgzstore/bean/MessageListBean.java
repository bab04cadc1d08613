/*
 * Wraps one page of messages: data carries the record list and the page count, and each record has
 * comments, a creation time and content.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * A page of messages.
 */
public class MessageListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;
        /**
         * An int, so it reads 0 when unset rather than null.
         */
        private int pages;

        /**
         * Returns the stored list itself, not a copy, so a caller's changes show up in this bean.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getPages() {
            return pages;
        }

        public static class RecordsBean {
            private String comments;
            private String createTime;
            private String content;

            public RecordsBean() {
            }

            /**
             * Sets only content; comments and createTime stay null.
             */
            public RecordsBean(String content) {
                this.content = content;
            }

            public String getComments() {
                return comments;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
