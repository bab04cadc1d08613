/*
 * Holds team data in three levels: DataBean with one member's summary and paging numbers, PageBean
 * with page counts and one page of records, and RecordsBean for each listed member. Almost every
 * value is a string returned as is; only PageBean parses total and pages into int. setData on the
 * outer class is the only setter, letting callers swap in or clear the DataBean.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

public class MyTeamBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the held DataBean; passing null makes getData return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * pageSize and currPage are returned unparsed here, while PageBean parses its counts;
         * callers needing numbers must convert these themselves.
         */
        private String pageSize;
        private String currPage;
        private String teamNum;
        private String lowerLevelNum;
        private String memberId;
        private String nickName;
        private String headImg;
        private String earnings;
        private PageBean page;

        public String getPageSize() {
            return pageSize;
        }

        public String getCurrPage() {
            return currPage;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getEarnings() {
            return earnings;
        }

        public String getLowerLevelNum() {
            return lowerLevelNum;
        }

        public String getTeamNum() {
            return teamNum;
        }

        public PageBean getPage() {
            return page;
        }

        public static class PageBean {

            private String pages;
            private String total;
            private String size;
            private String current;
            private List<RecordsBean> records;


            /**
             * Null or "" gives 1, not 0, so a missing total still reports 1; "37" gives 37 and
             * non-integer text throws NumberFormatException.
             */
            public int getTotal() {
                return TextUtils.isEmpty(total) ? 1 : Integer.parseInt(total);
            }

            /**
             * size and current stay strings even though pages and total are parsed.
             */
            public String getSize() {
                return size;
            }

            public String getCurrent() {
                return current;
            }

            /**
             * Same rule as getTotal: missing gives 1, "5" gives 5, and non-integer text throws.
             */
            public int getPages() {
                return TextUtils.isEmpty(pages) ? 1 : Integer.parseInt(pages);
            }

            public List<RecordsBean> getRecords() {
                return records;
            }

            /**
             * Repeats the DataBean fields and adds provideEarnings, teamEarnings and lowerTeamNum;
             * as a separate class, changes to DataBean fields do not carry over here.
             */
            public static class RecordsBean {

                private String pageSize;
                private String currPage;
                private String teamNum;
                private String lowerLevelNum;
                private String memberId;
                private String nickName;
                private String headImg;
                private String earnings;
                private String provideEarnings;
                private String teamEarnings;
                //间接会员
                private String lowerTeamNum;

                public String getNickName() {
                    return nickName;
                }

                public String getHeadImg() {
                    return headImg;
                }

                public String getEarnings() {
                    return earnings;
                }

                public String getLowerLevelNum() {
                    return lowerLevelNum;
                }

                public String getTeamNum() {
                    return teamNum;
                }

                public String getPageSize() {
                    return pageSize;
                }

                public String getCurrPage() {
                    return currPage;
                }

                public String getMemberId() {
                    return memberId;
                }

                public String getProvideEarnings() {
                    return provideEarnings;
                }

                public String getTeamEarnings() {
                    return teamEarnings;
                }

                /**
                 * lowerTeamNum is returned as raw text, like teamNum and lowerLevelNum; none of
                 * the three is parsed.
                 */
                public String getLowerTeamNum() {
                    return lowerTeamNum;
                }
            }
        }
    }
}
