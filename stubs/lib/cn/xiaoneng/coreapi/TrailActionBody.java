/* Stand-in for Ntalker (xiaoneng) customer service SDK (cn.xiaoneng): a visit trail (e.g. an order) to report. */
package cn.xiaoneng.coreapi;

public class TrailActionBody {
    public String ttl;
    public String orderid;
    public String orderprice;
}
