package com.dravador.android.bbgzstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dravador.android.bbgzstore.ui.home.dataStatistics.DataStatisticsActivity;
import com.dravador.android.bbgzstore.ui.home.goodsManage.GoodsManageActivity;
import com.dravador.android.bbgzstore.ui.home.uploadGoods.UploadGoodsActivity;
import com.dravador.android.bbgzstore.ui.mine.poster.StorePosterActivity;
import com.dravador.android.bbgzstore.ui.other.main.MainActivity;
import com.dravador.android.bbgzstore.ui.store.StoreActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubbackend.StubBackend;

/**
 * The store owner's own side, from the Mine tab's store button, against the stub backend.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreSideTest {

    private static Host mine() throws Exception {
        Host host = Host.logIn(Backend.USER, Backend.PASSWORD).untilShown(MainActivity.class);
        return host.tap("我的").until(() -> host.texts().contains("店铺"));
    }

    private static Host dashboard() throws Exception {
        Host host = mine().tap("店铺").untilShown(StoreActivity.class);
        return host.until(() -> host.texts().contains("天河优选便利店"));
    }

    private static Host waitFor(Host host, String text) throws Exception {
        host.until(() -> host.texts().contains(text));
        assertTrue(host.describe(), host.texts().contains(text));
        return host;
    }

    /** The values of a key over the backend's records under a seed key whose field has the value. */
    private static List<String> held(String records, String field, String value, String key) throws Exception {
        List<String> values = new ArrayList<>();
        for (JsonElement element : Backend.pointAppAtIt().records(records)) {
            JsonObject record = element.getAsJsonObject();
            if (record.has(field) && record.get(field).getAsString().equals(value)) {
                values.add(record.has(key) ? record.get(key).getAsString() : "");
            }
        }
        return values;
    }

    @Test
    public void dashboardShowsTheStoreItsFiguresBannerPosterAndStatistics() throws Exception {
        Host host = waitFor(dashboard(), "860.00");
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.banner).getVisibility());

        host.tap("小程序").tap("分享").untilShown(StorePosterActivity.class);
        waitFor(host, "天河优选便利店").top().finish();
        host.untilShown(StoreActivity.class).top().finish();
        host.untilShown(MainActivity.class).tap("数据统计").untilShown(DataStatisticsActivity.class);
        waitFor(host, "1280.50");
    }

    @Test
    public void shelfGoodsShowInTwoTabsAndArePinnedAndRemoved() throws Exception {
        Host host = dashboard().tap("仓库").untilShown(GoodsManageActivity.class);
        waitFor(host, "补水保湿面霜50g");
        assertTrue(host.texts().indexOf("每日坚果750g") < host.texts().indexOf("补水保湿面霜50g"));

        host.longPress("补水保湿面霜50g").tap("置顶");
        host.until(() -> host.texts().indexOf("补水保湿面霜50g") < host.texts().indexOf("每日坚果750g"));
        assertTrue(host.describe(), host.texts().indexOf("补水保湿面霜50g") < host.texts().indexOf("每日坚果750g"));
        host.tap("优选商品");
        waitFor(host, "无糖茶饮500ml×15").longPress("无糖茶饮500ml×15").tap("删除");
        host.until(() -> !host.texts().contains("无糖茶饮500ml×15"));

        assertTrue(host.toasts().contains("删除成功"));
        assertEquals(List.of("2001", "2004"), held("storeShelf", "storeId", "1001", "goodsId"));
    }

    @Test
    public void ownGoodsGoOnAndOffSaleAndAreDeleted() throws Exception {
        Host host = dashboard().tap("上传商品").untilShown(UploadGoodsActivity.class);
        waitFor(host, "手工黄油曲奇200g").longPress("手工黄油曲奇200g").tap("下架");
        host.until(() -> host.toasts().contains("下架成功"));
        assertEquals(List.of("2"), held("goods", "id", "2101", "goodsStatus"));

        host.tap("仓库中");
        waitFor(host, "桂花米酒500ml").longPress("桂花米酒500ml").tap("上架销售");
        host.until(() -> host.toasts().contains("上架成功"));
        waitFor(host, "手工黄油曲奇200g").longPress("手工黄油曲奇200g").tap("删除");
        host.until(() -> host.toasts().contains("删除成功"));

        assertEquals(List.of("1"), held("goods", "id", "2102", "goodsStatus"));
        assertEquals(List.of(), held("goods", "id", "2101", "goodsStatus"));
    }
}
