package com.dravador.android.bbgzstore;

import com.dravador.android.bbgzstore.ui.home.orderManage.OrderManageActivity;
import com.dravador.android.bbgzstore.ui.order.storeListOrder.StoreOrderActivity;
import com.dravador.android.bbgzstore.ui.other.main.MainActivity;
import com.dravador.android.bbgzstore.ui.store.StoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubbackend.StubBackend;

@RunWith(RobolectricTestRunner.class)
public class StoreOrdersTest {
    private StubBackend backend;

    @Before
    @After
    public void freshBackend() throws Exception {
        backend = Backend.fresh();
    }

    @Test
    public void explore() throws Exception {
        Host host = Host.logIn(Backend.USER, Backend.PASSWORD).untilShown(MainActivity.class);
        host.tap("我的").run(300).tap("店铺").untilShown(StoreActivity.class).run(300);
        host.tap("今日收益").untilShown(StoreOrderActivity.class).run(1000);
        System.out.println("A " + host.describe());
        host.tap("冻结").run(1000);
        System.out.println("B " + host.describe());
        host.tap("已完成").run(1000);
        System.out.println("C " + host.describe());
        host.tap("返回").run(300);
        host.tap("仓库订单").untilShown(OrderManageActivity.class).run(1000);
        host.tap("无糖茶饮500ml×15").run(1000);
        System.out.println("D " + host.describe());
        host.tap("查看详情").run(1000);
        System.out.println("E " + host.describe());
        host.tap("同意退款").run(300);
        System.out.println("F " + host.describe());
        host.tap("确定").run(1000);
        System.out.println("G " + host.describe());
        host.tap("查看详情").run(1000);
        System.out.println("H " + host.describe());
        host.top().onBackPressed(); host.run(300);
        host.top().onBackPressed(); host.run(300);
        host.tap("全麦手撕面包1kg").run(1000);
        System.out.println("I " + host.describe());
        host.tap("查看详情").run(1000);
        host.tap("拒绝").run(1000);
        System.out.println("J " + host.describe());
        host.tap("拒绝退款").run(300);
        System.out.println("K " + host.describe());
        host.type("请输入拒绝原因", "面包未过期").tap("拒绝退款").run(1000);
        System.out.println("L " + host.describe());
        host.tap("查看详情").run(1000);
        System.out.println("M " + host.describe());
        host.top().onBackPressed(); host.run(300);
        host.top().onBackPressed(); host.run(300);
        host.tap("核销记录").run(1000);
        System.out.println("N " + host.describe());
    }
}
