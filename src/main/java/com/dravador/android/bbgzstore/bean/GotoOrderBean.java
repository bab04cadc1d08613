/*
 * Models an order confirmation response as a tree. The outer bean adds data to BaseBean, and
 * DataBean holds order-wide totals, coupon and points figures, virtual-amount figures and flags,
 * the delivery address and the identity record. Its goods list holds one GoodsBean per storehource
 * value, each pairing a TotalBean of group totals with the ItemBean lines it covers. Callers walk
 * data, then goods, then total and item; every amount stays a string.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type also implements Serializable, because Java serialization of this object throws
 * NotSerializableException when a reachable non-transient field holds an object that is not
 * serializable.
 */
public class GotoOrderBean extends BaseBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Order-wide figures such as couponCount, integralCash, allCount and allMoney are strings,
         * so the caller must parse them before doing any arithmetic.
         */
        private String couponCount;
        private String integralCash;
        private String allFreight;
        private String allCount;
        private String allMoney;
        /**
         * identityFlag and the two virtual flags are booleans and read false when unset, while the
         * string fields read null.
         */
        private boolean identityFlag;
        private String integral;
        private String allGoodsMoney;
        private String virtualAmount;
        private String virtualUseAmount;
        private String virtualDiscount;

        private memberAddressBean memberAddress;
        private memberIdentityBean memberIdentity;
        private List<GoodsBean> goods;
        private boolean allowVirtual; //是否使用抵用金
        private boolean openVirtual; //是否使用抵用金(由选择显示)

        public boolean isOpenVirtual() {
            return openVirtual;
        }

        public boolean isAllowVirtual() {
            return allowVirtual;
        }

        /**
         * Returns allFreight unchanged, which may be null or empty; getAllFreignt below is the
         * variant that supplies a default.
         */
        public String getAllFreight() {
            return allFreight;
        }

        public String getVirtualDiscount() {
            return virtualDiscount;
        }

        public String getVirtualUseAmount() {
            return virtualUseAmount;
        }

        public String getVirtualAmount() {
            return virtualAmount;
        }

        public String getAllCount() {
            return allCount;
        }

        public boolean isIdentityFlag() {
            return identityFlag;
        }

        public String getAllMoney() {
            return allMoney;
        }

        /**
         * Falls back to "0.00" when allFreight is null, empty or exactly "0". For example, "12.50"
         * stays "12.50" and "0" becomes "0.00", but "0.0" is returned as is because only the exact
         * string "0" is matched.
         */
        public String getAllFreignt() {
            return !TextUtils.isEmpty(allFreight) && !allFreight.equals("0") ? allFreight : "0.00";
        }

        public String getIntegral() {
            return integral;
        }

        public String getAllGoodsMoney() {
            return allGoodsMoney;
        }

        public memberAddressBean getMemberAddress() {
            return memberAddress;
        }

        public String getCouponCount() {
            return couponCount;
        }

        public memberIdentityBean getMemberIdentity() {
            return memberIdentity;
        }

        public String getIntegralCash() {
            return integralCash;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * Delivery address for the order: name and phone, address text, mergerName, and an address
         * id with its version.
         */
        public static class memberAddressBean implements Serializable {

            private String address;
            private String phone;
            private String name;
            private String mergerName;
            private String addressVersion;
            private String addressId;

            public String getAddress() {
                return address;
            }

            public String getMergerName() {
                return mergerName;
            }


            public String getAddressVersion() {
                return addressVersion;
            }


            public String getPhone() {
                return phone;
            }


            public String getName() {
                return name;
            }

            public String getAddressId() {
                return addressId;
            }
        }

        /**
         * Identity record attached to the order: name, card number, identity id and its version,
         * all as strings.
         */
        public static class memberIdentityBean implements Serializable {

            private String identityVersion;
            private String cardNo;
            private String name;
            private String identityId;

            public String getIdentityId() {
                return identityId;
            }

            public String getName() {
                return name;
            }

            public String getIdentityVersion() {
                return identityVersion;
            }

            public String getCardNo() {
                return cardNo;
            }
        }

        /**
         * One group of goods: storehource names the group, total holds its summed figures and item
         * lists its lines.
         */
        public static class GoodsBean implements Serializable {

            private String storehource;
            private TotalBean total;
            private List<ItemBean> item;

            public String getStorehource() {
                return storehource;
            }

            public TotalBean getTotal() {
                return total;
            }

            public List<ItemBean> getItem() {
                return item;
            }

            /**
             * Group totals as received: goods money, freight, count, weight and overall money,
             * with the group's storehourceId. Nothing here recomputes them from the items.
             */
            public static class TotalBean implements Serializable {

                private String storehourceId;
                private String totalGoodsMoney;
                private String freight;
                private String totalCount;//数量
                private String totalWeight;
                private String totalMoney;

                public String getStorehourceId() {
                    return storehourceId;
                }

                public String getTotalGoodsMoney() {
                    return totalGoodsMoney;
                }

                public String getFreight() {
                    return freight;
                }

                public String getTotalWeight() {
                    return totalWeight;
                }

                public String getTotalMoney() {
                    return totalMoney;
                }

                public String getTotalCount() {
                    return totalCount;
                }
            }

            /**
             * One order line: SKU id, count, salePrice, money, weight, image and name, plus the
             * storehourceName it belongs to.
             */
            public static class ItemBean implements Serializable {

                private String money;
                private String salePrice;
                private String skuId;
                private String count;
                private String weight;
                private String goodsImage;
                private String goodsName;
                private String storehourceName;


                public String getMoney() {
                    return money;
                }

                public String getSalePrice() {
                    return salePrice;
                }

                public String getSkuId() {
                    return skuId;
                }

                public String getCount() {
                    return count;
                }

                public String getWeight() {
                    return weight;
                }

                public String getGoodsImage() {
                    return goodsImage;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getStorehourceName() {
                    return storehourceName;
                }
            }
        }
    }
}
