/* Stand-in for Baidu map SDK search (com.baidu.mapapi.search): no search service is reachable here, so every query answers NETWORK_ERROR. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/** Address and coordinate lookups; each one reports back failed through the listener. */
public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /**
     * Both lookups answer inside the call; the SDK calls back later.
     */
    public boolean geocode(GeoCodeOption option) {
        if (listener != null) {
            GeoCodeResult result = new GeoCodeResult();
            result.error = SearchResult.ERRORNO.NETWORK_ERROR;
            listener.onGetGeoCodeResult(result);
        }
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (listener != null) {
            ReverseGeoCodeResult result = new ReverseGeoCodeResult();
            result.error = SearchResult.ERRORNO.NETWORK_ERROR;
            listener.onGetReverseGeoCodeResult(result);
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
