/* Stand-in for Baidu map SDK search (com.baidu.mapapi.search): a search answer and its error. */
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error;

    public enum ERRORNO { NO_ERROR, NETWORK_ERROR }
}
