/*
 * Models a list of seckill time slots. data is a list of DataBean entries, each carrying
 * activityId, current, scene and defaults as raw strings.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

public class SeckillTimeBean extends BaseBean {


    /**
     * The whole payload is a list rather than a single object. A missing key leaves it null, so
     * callers check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Number-like values such as activityId 232 and scene 10 stay strings. current is "1" in the
     * sample and is also returned as text, so callers compare strings. defaults does not appear in
     * the sample and reads null when absent.
     */
    public static class DataBean {
        /**
         * activityId : 232
         * current : 1
         * scene : 10
         */
        private String defaults;
        private String activityId;
        private String current;
        private String scene;

        public String getDefaults() {
            return defaults;
        }

        public void setDefaults(String defaults) {
            this.defaults = defaults;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getCurrent() {
            return current;
        }

        public void setCurrent(String current) {
            this.current = current;
        }

        public String getScene() {
            return scene;
        }

        public void setScene(String scene) {
            this.scene = scene;
        }
    }
}
