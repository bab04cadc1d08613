/*
 * Reviews of one goods item. DataBean carries avg and total beside a page wrapper whose records
 * are the reviews. Each record has the reviewer's name and head image, the chosen attribute text,
 * a grade, the content and zero or more image values. Every number here, including grade, is a
 * String.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * Average grade, count and a page of comments on a goods item.
 */
public class CommentsBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * avg and total are text. A value like "4.5" fails Integer.parseInt but parses with
         * Double.parseDouble, so choose the parser to suit the value.
         */
        private String avg;
        private String total;
        private PageBean page;

        public String getAvg() {
            return avg;
        }

        public String getTotal() {
            return total;
        }

        public PageBean getPage() {
            return page;
        }

        /**
         * PageBean exposes only records and keeps no page count, so this bean cannot tell whether
         * more pages exist.
         */
        public static class PageBean {
            private List<RecordsBean> records;

            public List<RecordsBean> getRecords() {
                return records;
            }

            public static class RecordsBean {
                /**
                 * imgs may be null or empty for a review without pictures; nothing here turns null
                 * into an empty list.
                 */
                private List<String> imgs;
                private String attrName;
                private String grade;
                private String content;
                private String memberName;
                private String headImg;

                public List<String> getImgs() {
                    return imgs;
                }

                public String getAttrName() {
                    return attrName;
                }

                public String getGrade() {
                    return grade;
                }

                public String getContent() {
                    return content;
                }

                public String getMemberName() {
                    return memberName;
                }

                public String getHeadImg() {
                    return headImg;
                }
            }
        }
    }
}
