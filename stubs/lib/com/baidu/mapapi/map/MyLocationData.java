/* Stand-in for Baidu map SDK (com.baidu.mapapi): the user's position as shown on the map. */
package com.baidu.mapapi.map;

public class MyLocationData {

    public static class Builder {

        public Builder accuracy(float accuracy) {
            return this;
        }

        public Builder direction(float direction) {
            return this;
        }

        public Builder latitude(double latitude) {
            return this;
        }

        public Builder longitude(double longitude) {
            return this;
        }

        /**
         * Keeps no values, unlike the SDK's builder.
         */
        public MyLocationData build() {
            return new MyLocationData();
        }
    }
}
