/*
 * Robolectric tests that drive the store owner's screens through the Host helper and then read the
 * stub backend's JSON records to check what the app saved. A new backend instance is taken before
 * each test, and the static helpers build the usual paths to it: log in, open the Mine tab, open
 * the store dashboard, then a shelf item's detail. held() turns the backend's records into plain
 * lists for assertions. secondPage() pads a seeded list so the screen has a second page to load.
 * Tests that drop and reconnect the backend must store the instance that reconnect returns,
 * because held() and secondPage() both read this field.
 */
package com.dravador.android.bbgzstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravador.android.bbgzstore.ui.home.dataStatistics.DataStatisticsActivity;
import com.dravador.android.bbgzstore.ui.classify.country.AddCountryLabelActivity;
import com.dravador.android.bbgzstore.ui.home.addgoods.AddGoodsActivity;
import com.dravador.android.bbgzstore.ui.home.banner.AddBannerActivity;
import com.dravador.android.bbgzstore.ui.home.classify.ClassifyActivity;
import com.dravador.android.bbgzstore.ui.home.cutPrice.CutPriceActivity;
import com.dravador.android.bbgzstore.ui.home.goodsManage.GoodsManageActivity;
import com.dravador.android.bbgzstore.ui.home.message.MessageActivity;
import com.dravador.android.bbgzstore.ui.home.uploadGoods.UploadGoodsActivity;
import com.dravador.android.bbgzstore.ui.mine.license.BusinessLicenseActivity;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.detail.GoodsDetailActivity;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.manage.GoodsManageDetailActivity;
import com.dravador.android.bbgzstore.ui.mine.license.success.LicenseSuccessActivity;
import com.dravador.android.bbgzstore.ui.mine.modify.ModifyUserActivity;
import com.dravador.android.bbgzstore.ui.mine.poster.StorePosterActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginActivity;
import com.dravador.android.bbgzstore.ui.other.main.MainActivity;
import com.dravador.android.bbgzstore.ui.store.StoreActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import stubbackend.StubBackend;

/**
 * The store owner's own side, from the Mine tab's store button, against the stub backend.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreSideTest {
    /**
     * The instance the current test reads and pads. Tests that call Backend.reconnect() replace
     * it, so later reads go to the returned instance and not to the dropped one.
     */
    private StubBackend backend;

    /**
     * Runs before every test, so the field never carries records that an earlier test changed.
     */
    @Before
    public void freshBackend() throws Exception {
        backend = Backend.fresh();
    }

    /**
     * Logs in with the seeded user and password and stops on the Mine tab.
     */
    private static Host mine() throws Exception {
        return mine(Host.logIn(Backend.USER, Backend.PASSWORD));
    }

    /**
     * Shared by the seeded login and by stores registered during a test, which pass in a host that
     * is already logging in.
     */
    private static Host mine(Host loggingIn) throws Exception {
        Host host = loggingIn.untilShown(MainActivity.class);
        // The "店铺" button is waited for because the next step taps it; without the wait the tap
        // could land before the tab has drawn.
        return host.tap("我的").until(() -> host.texts().contains("店铺"));
    }

    /**
     * The seeded store's dashboard; its name on screen shows that the store's data has loaded.
     */
    private static Host dashboard() throws Exception {
        return dashboard(mine(), "天河优选便利店");
    }

    private static Host dashboard(Host mine, String storeName) throws Exception {
        // waitFor fails the test with the screen's description if the store name never appears on
        // StoreActivity.
        return waitFor(mine.tap("店铺").untilShown(StoreActivity.class), storeName);
    }

    /**
     * Registers a new store from the login screen, its position picked on the map where the phone
     * finds itself, and logs its owner in; returns the store's phone.
     */
    private String registerStore(Host host) throws Exception {
        // "137" plus eight zero-padded digits from nanoTime modulo 10^8 gives an 11-digit number
        // that changes between runs; for example, nanoTime ending in 01234567 gives 13701234567.
        String phone = String.format("137%08d", System.nanoTime() % 100000000);
        Host.register(host, backend, phone);
        Host.logIn(host, phone, "abc12345");
        return phone;
    }

    /** The shelf's detail of a platform item, found through the dashboard's shelf categories. */
    private static Host shelfDetail(String category, String goods) throws Exception {
        // The dashboard's "上架" button opens ClassifyActivity; the category is then tapped, then
        // the goods item, which opens GoodsManageDetailActivity.
        Host host = dashboard().tap("上架").untilShown(ClassifyActivity.class);
        waitFor(host, category).tap(category);
        waitFor(host, goods).tap(goods).untilShown(GoodsManageDetailActivity.class);
        // The goods name is waited for on the detail page so that the caller's next taps act on a
        // loaded page.
        return waitFor(host, goods);
    }

    private static File photo() throws Exception {
        // A real temporary JPEG is needed because pickImage hands a file to the app's image picker
        // and upload.
        File file = File.createTempFile("photo", ".jpg");
        // A new TYPE_INT_RGB image is all black, 64 by 48 pixels; only its being a decodable JPEG
        // matters here.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    private static Host waitFor(Host host, String text) throws Exception {
        // until() only waits. The assertion on the next line turns a wait that ends without the
        // text into a failure, with host.describe() as its message.
        host.until(() -> host.texts().contains(text));
        assertTrue(host.describe(), host.texts().contains(text));
        return host;
    }

    /** The values of a key over the backend's records under a seed key whose field has the value. */
    private List<String> held(String records, String field, String value, String key) {
        // The result keeps the order of the backend's array, and it is empty when no record
        // matches; deletion tests assert on an empty list.
        List<String> values = new ArrayList<>();
        for (JsonElement element : backend.data(records).getAsJsonArray()) {
            JsonObject record = element.getAsJsonObject();
            // A record without the field never matches. Values are compared as strings, so "1001"
            // matches a numeric 1001 that is stored as text.
            if (record.has(field) && record.get(field).getAsString().equals(value)) {
                // A matching record that lacks the key adds "", so the list length always equals
                // the number of matching records.
                values.add(record.has(key) ? record.get(key).getAsString() : "");
            }
        }
        return values;
    }

    /** Adds 20 copies of the first row, so its list gets a second page, whose last row has the field's value. */
    private static void secondPage(JsonArray rows, String field, String value) {
        // Mutates the array in place, so it must be given the data of the instance that is
        // answering now; tests call it again after reconnect for this reason.
        for (int i = 0; i < 20; i++) {
            JsonObject row = rows.get(0).getAsJsonObject().deepCopy();
            // The ids run "990" to "9919", so the copies don't clash with each other or with the
            // original row's id.
            row.addProperty("id", "99" + i);
            // Copies 0 to 18 keep the first row's value and copy 19 gets the given one. With a
            // one-row seed the list grows to 21 rows, and only the 21st shows the value, so seeing
            // it proves the second page loaded.
            row.addProperty(field, i < 19 ? row.get(field).getAsString() : value);
            rows.add(row);
        }
    }

    @Test
    public void dashboardShowsTheStoreItsFiguresBannerPosterAndStatistics() throws Exception {
        // "860.00" is waited for before any figures are read, so the joined text below comes from
        // a fully loaded dashboard.
        Host host = waitFor(dashboard(), "860.00");
        // Today's income and orders (今日收益, 今日销售额): the seed's customer order paid today, then the withdrawable sum.
        assertTrue(host.describe(), String.join(" ", host.texts()).contains("8.90 1 860.00"));
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.banner).getVisibility());

        // "小程序" then "分享" leads to the store's poster, which must show the store name.
        host.tap("小程序").tap("分享").untilShown(StorePosterActivity.class);
        waitFor(host, "天河优选便利店").top().finish();
        // Finishing the poster and then StoreActivity returns to MainActivity, where "数据统计" is
        // tapped.
        host.untilShown(StoreActivity.class).top().finish();
        host.untilShown(MainActivity.class).tap("数据统计").untilShown(DataStatisticsActivity.class);
        // The expected balance is read from store 1001's record rather than written here, so the
        // check follows the seed.
        waitFor(host, held("stores", "id", "1001", "balance").get(0));
        assertTrue(host.describe(), String.join(" ", host.texts()).contains("今日销售额 8.90 今日订单数 1"));
    }

    @Test
    public void shelfGoodsShowInTwoTabsAndArePinnedAndRemoved() throws Exception {
        Host host = dashboard().tap("仓库").untilShown(GoodsManageActivity.class);
        waitFor(host, "补水保湿面霜50g");
        // Before pinning, the nuts are listed above the face cream; the pin is proved by this
        // order flipping.
        assertTrue(host.texts().indexOf("每日坚果750g") < host.texts().indexOf("补水保湿面霜50g"));

        // A long press opens the row's menu, and "置顶" pins the row.
        host.longPress("补水保湿面霜50g").tap("置顶");
        host.until(() -> host.texts().indexOf("补水保湿面霜50g") < host.texts().indexOf("每日坚果750g"));
        assertTrue(host.describe(), host.texts().indexOf("补水保湿面霜50g") < host.texts().indexOf("每日坚果750g"));
        // The "优选商品" tab lists other shelf goods, among them the tea drink that is deleted.
        host.tap("优选商品");
        waitFor(host, "无糖茶饮500ml×15").longPress("无糖茶饮500ml×15").tap("删除");
        host.until(() -> !host.texts().contains("无糖茶饮500ml×15"));

        assertTrue(host.toasts().contains("删除成功"));
        // Only goodsId 2001 and 2004 stay on store 1001's shelf, in the backend's order.
        assertEquals(List.of("2001", "2004"), held("storeShelf", "storeId", "1001", "goodsId"));
    }

    @Test
    public void platformItemGoesOnTheShelfWithAMarkup() throws Exception {
        // "加入店铺" opens the choice of shelf type, "优选商品" picks one, and the markup of 3 is typed
        // before confirming.
        Host host = shelfDetail("饼干糕点", "全麦手撕面包1kg").tap("加入店铺").tap("优选商品").type("请输入溢价金额", "3").tap("加入店铺");
        host.until(() -> host.toasts().contains("添加成功"));

        assertEquals(List.of("2"), held("storeShelf", "goodsId", "2002", "type"));
        // The typed "3" is stored with two decimals.
        assertEquals(List.of("3.00"), held("storeShelf", "goodsId", "2002", "diffrencePrice"));
    }

    @Test
    public void shelfRefusesAnItemAlreadyOnIt() throws Exception {
        // Goods 2001 is already on the seeded shelf, so this join must be refused.
        Host host = shelfDetail("坚果炒货", "每日坚果750g").tap("加入店铺").tap("店主推荐").tap("加入店铺");
        host.until(() -> host.toasts().contains("该商品已在货架上"));

        assertTrue(host.toasts().contains("该商品已在货架上"));
        // A single "5.00" shows that the existing row kept its markup and that no second row for
        // 2001 was added.
        assertEquals(List.of("5.00"), held("storeShelf", "goodsId", "2001", "diffrencePrice"));
    }

    @Test
    public void ownGoodsItemGoesOffAndOnSaleFromItsDetail() throws Exception {
        Host host = dashboard().tap("上传商品").untilShown(UploadGoodsActivity.class);
        waitFor(host, "手工黄油曲奇200g").tap("手工黄油曲奇200g").untilShown(GoodsDetailActivity.class);
        // "放到仓库" and "上架销售" replace each other on the detail page, so waiting for the other button
        // confirms that the status change was applied.
        waitFor(host, "放到仓库").tap("放到仓库");
        waitFor(host, "上架销售");
        // goodsStatus "2" follows "放到仓库" and "1" follows "上架销售".
        assertEquals(List.of("2"), held("ownGoods", "id", "2101", "goodsStatus"));

        host.tap("上架销售");
        waitFor(host, "放到仓库");
        assertEquals(List.of("1"), held("ownGoods", "id", "2101", "goodsStatus"));
    }

    @Test
    public void ownGoodsItemIsEditedFromItsDetail() throws Exception {
        Host host = dashboard().tap("上传商品").untilShown(UploadGoodsActivity.class);
        waitFor(host, "手工黄油曲奇200g").tap("手工黄油曲奇200g").untilShown(GoodsDetailActivity.class);
        waitFor(host, "编辑").tap("编辑").untilShown(AddGoodsActivity.class);
        // The price is changed from 25.00 to 23.80 and the name from 200g to 250g, then saved with
        // "保存到仓库".
        waitFor(host, "25.00").type("25.00", "23.80").type("手工黄油曲奇200g", "手工黄油曲奇250g").tap("保存到仓库");
        host.until(() -> host.toasts().contains("编辑商品成功"));

        assertEquals(List.of("手工黄油曲奇250g"), held("ownGoods", "id", "2101", "name"));
        assertEquals(List.of("23.80"), held("ownGoods", "id", "2101", "salePrice"));
        // Saving through "保存到仓库" leaves the item in status "2", not on sale.
        assertEquals(List.of("2"), held("ownGoods", "id", "2101", "goodsStatus"));
    }

    @Test
    public void ownGoodsGoOnAndOffSaleAndAreDeleted() throws Exception {
        Host host = dashboard().tap("上传商品").untilShown(UploadGoodsActivity.class);
        // Taking 2101 off sale puts it in status "2" and into the "仓库中" tab, where it is later
        // found and deleted.
        waitFor(host, "手工黄油曲奇200g").longPress("手工黄油曲奇200g").tap("下架");
        host.until(() -> host.toasts().contains("下架成功"));
        assertEquals(List.of("2"), held("ownGoods", "id", "2101", "goodsStatus"));

        host.tap("仓库中");
        // 2102, which is in the warehouse, goes on sale; its status is checked at the end.
        waitFor(host, "桂花米酒500ml").longPress("桂花米酒500ml").tap("上架销售");
        host.until(() -> host.toasts().contains("上架成功"));
        waitFor(host, "手工黄油曲奇200g").longPress("手工黄油曲奇200g").tap("删除");
        host.until(() -> host.toasts().contains("删除成功"));

        assertEquals(List.of("1"), held("ownGoods", "id", "2102", "goodsStatus"));
        // An empty list means no record with id 2101 is left, not just a cleared field.
        assertEquals(List.of(), held("ownGoods", "id", "2101", "goodsStatus"));
    }

    @Test
    public void ownGoodsItemIsAddedWithPicturesCategoryAndCountryAndPutOnSale() throws Exception {
        Host host = dashboard().tap("上传商品").untilShown(UploadGoodsActivity.class).tap("添加商品").untilShown(AddGoodsActivity.class);
        // One main picture and one detail picture are each picked from the album.
        host.tap("商品主图1").pickImage("从相册选择", photo()).tap("添加详情图").pickImage("从相册选择", photo());
        host.tap("请选择商品分类").untilShown(ClassifyActivity.class);
        // Picking a category or a country returns to AddGoodsActivity, and the form keeps what was
        // chosen.
        waitFor(host, "坚果炒货").tap("坚果炒货").untilShown(AddGoodsActivity.class);
        host.tap("请选择国家").untilShown(AddCountryLabelActivity.class);
        waitFor(host, "日本").tap("日本").untilShown(AddGoodsActivity.class);
        host.type("请输入商品名称", "手作杏仁脆250g").type("请输入商品条形码", "6920000099991").type("请输入销售价", "36.50")
                .type("请输入市场价", "45").type("请输入库存单位", "袋").type("请输入库存", "80").tap("上架销售")
                .untilShown(UploadGoodsActivity.class);
        waitFor(host, "手作杏仁脆250g");

        assertEquals(List.of("1"), held("ownGoods", "name", "手作杏仁脆250g", "goodsStatus"));
        // The backend ids stored for the country and category picked above.
        assertEquals(List.of("81"), held("ownGoods", "name", "手作杏仁脆250g", "nationsId"));
        assertEquals(List.of("111"), held("ownGoods", "name", "手作杏仁脆250g", "categoryId"));
        // An uploaded picture is stored as an absolute URL under the backend's "files/" path.
        assertTrue(held("ownGoods", "name", "手作杏仁脆250g", "mainImg").get(0).startsWith(backend.baseUrl() + "files/"));
    }

    @Test
    public void priceCutsShowRecommendedAndMineAndMineAreDeleted() throws Exception {
        // The padding is added before the screen opens, so the first load already reports a second
        // page.
        secondPage(backend.data("priceCutGoods").getAsJsonArray(), "activityPrice", "11.00");
        Host host = dashboard().tap("降价").untilShown(CutPriceActivity.class);
        waitFor(host, "每日坚果750g");
        assertTrue(host.texts().contains("¥79.00"));
        // A second page that fails to load is asked for again from the load-more row.
        Backend.drop();
        waitFor(host.scrollTo("加载失败，请点我重试"), "加载失败，请点我重试");
        backend = Backend.reconnect();
        // reconnect returns an instance without the earlier padding, so the padding is added again
        // before the retry.
        secondPage(backend.data("priceCutGoods").getAsJsonArray(), "activityPrice", "11.00");
        waitFor(host.tap("加载失败，请点我重试").scrollTo("¥11.00"), "¥11.00");

        // "我的降价" reads another list, so that list is padded before its tab is opened.
        secondPage(backend.data("storePriceCuts").getAsJsonArray(), "diffrencePrice", "9.00");
        // The recommended page, beside it, shows the same goods; the row of mine is the one with its markup.
        host.tap("我的降价");
        waitFor(host, "¥2.00");
        // So is a failed second page of mine.
        Backend.drop();
        waitFor(host.scrollTo("加载失败，请点我重试"), "加载失败，请点我重试");
        backend = Backend.reconnect();
        secondPage(backend.data("storePriceCuts").getAsJsonArray(), "diffrencePrice", "9.00");
        waitFor(host.tap("加载失败，请点我重试").scrollTo("¥9.00"), "¥9.00");
        // Back to the seed's one price cut of mine, which each ¥2.00 row copies.
        backend = Backend.reconnect();
        waitFor(host, "¥2.00").longPress("¥2.00").tap("删除");
        host.until(() -> host.toasts().contains("删除成功"));

        // An empty list means store 1001 has no price-cut rows left.
        assertEquals(List.of(), held("storePriceCuts", "storeId", "1001", "goodsId"));
    }

    @Test
    public void priceCutIsJoinedWithAMarkup() throws Exception {
        Host host = dashboard().tap("降价").untilShown(CutPriceActivity.class);
        waitFor(host, "每日坚果750g").tap("每日坚果750g").untilShown(GoodsManageDetailActivity.class);
        // A markup of 4 is typed on the price-cut detail before confirming.
        waitFor(host, "每日坚果750g").tap("加入店铺").type("请输入溢价金额", "4").tap("加入店铺");
        host.until(() -> host.toasts().contains("添加成功"));

        assertEquals(List.of("4.00"), held("storePriceCuts", "goodsId", "2001", "diffrencePrice"));
        // The join also records the price cut's activity id.
        assertEquals(List.of("7100"), held("storePriceCuts", "goodsId", "2001", "activityId"));
    }

    @Test
    public void storeNoticeTextAndItsSwitchAreSaved() throws Exception {
        Host host = dashboard().tap("消息").untilShown(MessageActivity.class);
        // The notice text is replaced and the iv_message_release switch is tapped before saving;
        // the switch is what the "0" display value below reflects.
        waitFor(host, "本店周末满99元包邮").type("本店周末满99元包邮", "新品到店,欢迎选购").tapId("iv_message_release").tap("保存");
        // Saving returns to StoreActivity, and the toast is checked only after that.
        host.untilShown(StoreActivity.class);

        assertTrue(host.toasts().contains("保存成功"));
        assertEquals(List.of("新品到店,欢迎选购"), held("storeAdverts", "type", "8", "notice"));
        assertEquals(List.of("0"), held("storeAdverts", "type", "8", "display"));
    }

    @Test
    public void carouselPictureIsDeletedAnotherAddedAndSaved() throws Exception {
        Host host = dashboard().tap("轮播图").untilShown(AddBannerActivity.class).run(500);
        // The first picture (row 0) is deleted from its long-press menu.
        host.longPressRow("rv_add_banner", 0).tap("删除");
        // The deletion reaches the backend at once: record 5101 disappears before anything is
        // saved.
        host.until(() -> held("storeAdverts", "id", "5101", "image").isEmpty());
        // "添加" opens a new slot, "上传轮播图2", which gets the new photo.
        host.tap("添加").tap("上传轮播图2").pickImage("从相册选择", photo()).tap("保存").untilShown(StoreActivity.class);

        assertTrue(host.toasts().contains("保存成功"));
        List<String> pictures = held("storeAdverts", "type", "1", "image");
        assertEquals(2, pictures.size());
        // The remaining seed picture keeps its relative path, while the new one (checked next) is
        // an absolute URL.
        assertEquals("files/store-1001-2.jpg", pictures.get(0));
        assertTrue(pictures.get(1), pictures.get(1).startsWith(backend.baseUrl() + "files/"));
    }

    @Test
    public void carouselTakesNoMoreThanFourPictures() throws Exception {
        Host host = dashboard().tap("轮播图").untilShown(AddBannerActivity.class).run(500);
        // "添加" is tapped until the limit toast appears; the count below is read only after the
        // screen refuses another picture.
        while (!host.toasts().contains("最多可添加4张轮播图")) {
            host.tap("添加");
        }

        // The adapter's count less one must be four when the limit is reached.
        assertEquals(4, ((RecyclerView) host.top().findViewById(R.id.rv_add_banner)).getAdapter().getItemCount() - 1);
    }

    @Test
    public void storeProfileIsEditedWithANewAvatar() throws Exception {
        Host host = Host.launchAgreed();
        // A newly registered store is used, so the seeded store's profile is left as it is.
        String phone = registerStore(host);
        dashboard(mine(host), "晓晓便利店").tapId("head").untilShown(ModifyUserActivity.class);
        // The avatar, store name and address are changed in one save.
        host.tap("头像").pickImage("从相册选择", photo()).type("晓晓便利店", "晓晓生鲜店").type("天河路385号", "天河路387号")
                .tap("保存").untilShown(StoreActivity.class);
        waitFor(host, "晓晓生鲜店");

        assertEquals(List.of("天河路387号"), held("stores", "phone", phone, "address"));
        // The new avatar is stored as an uploaded file URL.
        assertTrue(held("stores", "phone", phone, "headImg").get(0).startsWith(backend.baseUrl() + "files/"));
    }

    @Test
    public void storeProfileNeedsAStoreName() throws Exception {
        Host host = dashboard().tapId("head").untilShown(ModifyUserActivity.class);
        // The store name is cleared and the form is saved.
        host.type("天河优选便利店", "").tap("保存");

        assertTrue(host.toasts().contains("请输入店铺名称"));
        // The refused save leaves ModifyUserActivity on top.
        assertTrue(host.top() instanceof ModifyUserActivity);
    }

    @Test
    public void reviewedLicenceIsSentAgainAndThenWaitsForReview() throws Exception {
        Host host = dashboard().tap("认证").untilShown(BusinessLicenseActivity.class).run(500);
        // Only the business licence picture is picked; the seeded store 1001 already has a
        // qualification record.
        host.tap("营业执照").pickImage("从相册选择", photo()).tapId("cb_business_license_agreement").tap("确认申请")
                .untilShown(LicenseSuccessActivity.class);
        waitFor(host, "资质认证已提交,请等待审核").tap("确认").untilShown(StoreActivity.class);
        // audit "0" is the state after resubmission, for the seeded store's record.
        assertEquals(List.of("0"), held("storeQualifications", "storeId", "1001", "audit"));
        assertTrue(held("storeQualifications", "storeId", "1001", "businessLicenseUrl").get(0).startsWith(backend.baseUrl()));

        // A second submission while that record waits for review is refused with the "审核中" toast.
        host.tap("认证").untilShown(BusinessLicenseActivity.class).run(500).tapId("cb_business_license_agreement").tap("确认申请");
        assertTrue(host.toasts().contains("审核中"));
    }

    @Test
    public void newStoreSubmitsItsLicenceWithAllThreePictures() throws Exception {
        Host host = Host.launchAgreed();
        String phone = registerStore(host);
        dashboard(mine(host), "晓晓便利店").tap("认证").untilShown(BusinessLicenseActivity.class).run(500);
        // Submitting with no pictures is refused and names the missing licence picture first.
        host.tapId("cb_business_license_agreement").tap("确认申请");
        assertTrue(host.toasts().contains("请选择企业营业执照图片"));

        // All three pictures (licence, ID front, ID back) are needed before LicenseSuccessActivity
        // is shown.
        host.tap("营业执照").pickImage("从相册选择", photo()).tap("法人身份证正面").pickImage("从相册选择", photo())
                .tap("法人身份证反面").pickImage("从相册选择", photo()).tap("确认申请").untilShown(LicenseSuccessActivity.class);
        // The new store's id is found through its phone, because the registration flow doesn't
        // return it.
        String storeId = held("stores", "phone", phone, "id").get(0);
        assertEquals(List.of("0"), held("storeQualifications", "storeId", storeId, "audit"));
    }

    @Test
    public void registeringStorePicksItsPositionOnTheMap() throws Exception {
        String phone = registerStore(Host.launchAgreed());

        // coord holds the position picked on the map during registration, stored as the
        // comma-joined string compared here.
        assertEquals(List.of("113.3312,23.1416"), held("stores", "phone", phone, "coord"));
    }
}
