/*
 * Holds one page of delivery addresses as read-only values. data wraps a records list, and each
 * record carries region fields, their display names, the contact and a default flag. Records are
 * Serializable, so a single record can travel in an Intent extra or Bundle. The page wrappers
 * around them are not Serializable.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Page of the member's delivery addresses.
 */
public class AddressBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Serializable, unlike DataBean. Every field is a String, so serialization works; adding a
         * field of a type that is not Serializable would make it fail at runtime.
         */
        public static class RecordsBean implements Serializable {
            private String version;
            private String id;
            /**
             * district, city and province sit beside districtName, cityName and provinceName. Each
             * field arrives on its own, and nothing here keeps a pair consistent.
             */
            private String district;
            private String city;
            private String province;
            private String address;
            private String districtName;
            private String cityName;
            private String provinceName;
            private String mobile;
            private String consignee;
            /**
             * defaults is a String, not a boolean, so callers must compare its text. A missing
             * value is null.
             */
            private String defaults;

            public String getVersion() {
                return version;
            }

            public String getId() {
                return id;
            }

            public String getDistrict() {
                return district;
            }

            public String getCity() {
                return city;
            }

            public String getProvince() {
                return province;
            }

            public String getAddress() {
                return address;
            }

            public String getDistrictName() {
                return districtName;
            }

            public String getCityName() {
                return cityName;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getMobile() {
                return mobile;
            }

            public String getConsignee() {
                return consignee;
            }

            public String getDefaults() {
                return defaults;
            }
        }
    }
}
