/*
 * Robolectric tests that drive the app through the Host helper against the stub Backend. They log
 * in, move between screens by tapping texts, ids or views, and wait with until and untilShown.
 * They check what shows on screen, toasts, the clipboard, intent extras and adapter data. The see,
 * back, search and opens helpers each return the same Host, so steps chain. Some tests skip the
 * screens and call RequestManager directly through Backend.call with ApiObserver subclasses. The
 * @After method deletes the cart line with SKU S20021 after each test, so one test's cart never
 * leaks into another.
 */
package com.dravador.android.bbgzstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dravador.android.bbgzstore.AppApplication;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.bean.AddShopCarBean;
import com.dravador.android.bbgzstore.bean.GoodsCarOrderListBean;
import com.dravador.android.bbgzstore.bean.GotoOrderBean;
import com.dravador.android.bbgzstore.bean.LiveGoodsBean;
import com.dravador.android.bbgzstore.bean.MainTabBean;
import com.dravador.android.bbgzstore.bean.SeachResultBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dravador.android.bbgzstore.ui.classify.brand.BrandDescripActivity;
import com.dravador.android.bbgzstore.ui.classify.brand.BrandDetailActivity;
import com.dravador.android.bbgzstore.ui.home.addgoods.AddGoodsActivity;
import com.dravador.android.bbgzstore.ui.home.classify.ClassifyActivity;
import com.dravador.android.bbgzstore.ui.home.giftpackagelist.GiftPackageListActivity;
import com.dravador.android.bbgzstore.ui.home.main.HomeFragment;
import com.dravador.android.bbgzstore.ui.home.main.adapter.MainGoodsListAdapter;
import com.dravador.android.bbgzstore.ui.home.orderManage.OrderManageActivity;
import com.dravador.android.bbgzstore.ui.home.search.SearchActivity;
import com.dravador.android.bbgzstore.ui.home.search.result.SearchResultFilterActivity;
import com.dravador.android.bbgzstore.ui.home.seckill.SeckillActivity;
import com.dravador.android.bbgzstore.ui.home.uploadGoods.UploadGoodsActivity;
import com.dravador.android.bbgzstore.ui.order.orderSelfDetail.OrderSelfDetailActivity;
import com.dravador.android.bbgzstore.ui.order.settleOrder.SettleOrderActivity;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.comment.ProductCommentsActivity;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.detail.GoodsDetailActivity;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.manage.GoodsManageDetailActivity;
import com.dravador.android.bbgzstore.ui.other.main.MainActivity;
import com.dravador.android.bbgzstore.ui.store.StoreActivity;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hwangjr.rxbus.RxBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

/**
 * The Home tab, the catalogue, search, brands, the flash sale and goods detail, from the screens that
 * open them, against the stub backend's catalogue.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    /**
     * A 24-hour HH:MM:SS clock: "09:05:59" matches, while "24:00:00" and "9:05:59" do not.
     */
    private static final String COUNTDOWN = "([01]\\d|2[0-3]):[0-5]\\d:[0-5]\\d";

    /** Logged in as the seeded shop owner, on the Home tab with its goods shown. */
    private static Host home() throws Exception {
        // The flash sale's block comes after its request and the adverts' request, apart from the goods.
        return see(see(Host.logIn(Backend.USER, Backend.PASSWORD).untilShown(MainActivity.class), "全麦手撕面包1kg"), "限时抢购");
    }

    /** Runs the app until the text shows, and fails when it doesn't. */
    private static Host see(Host host, String text) throws Exception {
        // The assert after until repeats the check, so a text that never shows fails the test with
        // host.describe() as the message.
        host.until(() -> host.texts().contains(text));
        assertTrue(host.describe(), host.texts().contains(text));
        return host;
    }

    /** Goes back, then waits out the screens' one-second guard against double taps. */
    private static Host back(Host host) throws Exception {
        // Acts on whichever activity is on top, so each call closes one screen.
        host.top().onBackPressed();
        // 1100 ms gives 100 ms of margin over the one-second guard, so the next tap is not
        // swallowed as a double tap.
        return host.run(1100);
    }

    private static Host search(Host host, String keyword) throws Exception {
        // The first 搜索 is the entry on the current screen, and the second is the button on
        // SearchActivity after the keyword goes into the field hinted 搜索商品.
        host.tap("搜索").untilShown(SearchActivity.class).type("搜索商品", keyword).tap("搜索");
        // The extra 500 ms lets the result list load before callers read texts.
        return host.untilShown(SearchResultFilterActivity.class).run(500);
    }

    private static void assertBefore(Host host, String first, String second) {
        List<String> texts = host.texts();
        // The second text must be present, because indexOf returns -1 for a missing text.
        assertTrue(host.describe(), texts.contains(second) && texts.indexOf(first) < texts.indexOf(second));
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, so it throws if nothing has been copied yet.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The stub backend serves the whole run: the cart line a test here added goes again. */
    @After
    public void removeTheAddedCartLine() throws Exception {
        // Filled by the success callback and read by the loop below, so the result must arrive
        // before Backend.call returns.
        List<GoodsCarOrderListBean.DataBean> lines = new ArrayList<>();
        Backend.call(RequestManager.requestHttp().getGoodsCarList(), new ApiObserver<GoodsCarOrderListBean>(new Backend.View(), null) {
            @Override
            protected void onRequestSuccess(GoodsCarOrderListBean bean) {
                lines.addAll(bean.getData());
            }
        });
        for (GoodsCarOrderListBean.DataBean line : lines) {
            // S20021 is the SKU the goods detail test adds. Every cart line with it is deleted,
            // duplicates included.
            if ("S20021".equals(line.getSkuId())) {
                Backend.call(RequestManager.requestHttp().deleteGoodsCar(line.getId()), new ApiObserver<BaseBean>(new Backend.View(), null) {
                    @Override
                    protected void onRequestSuccess(BaseBean bean) {
                    }
                });
            }
        }
    }

    @Test
    public void homeTabShowsItsSectionsAndOpensWhatIsTapped() throws Exception {
        // The first run logs in and leaves cached Home data behind, which the relaunch below
        // depends on.
        home();
        // Opened again, the Home tab first shows the goods it kept from the last time.
        Host host = see(see(Host.launch().untilShown(MainActivity.class), "全麦手撕面包1kg"), "限时抢购");
        List<String> texts = host.texts();
        assertTrue(host.describe(), texts.containsAll(List.of("领券中心", "品牌精选", "原产地直采坚果", "国家馆", "家居日用")));
        // The text that follows 限时抢购 is the sale's countdown.
        String countdown = texts.get(texts.indexOf("限时抢购") + 1);
        assertTrue(countdown, countdown.matches(COUNTDOWN));

        // Once all answers are in, the first tab lists its page 1, once.
        List<LiveGoodsBean> goods = ((MainGoodsListAdapter) ((RecyclerView) host.run(2000).view("mainlistrecyclerview")).getAdapter()).getData();
        List<String> firstPage = List.of("每日坚果750g", "全麦手撕面包1kg", "无糖茶饮500ml×15");
        // An exact list of three names fails if page 1 was appended twice.
        assertEquals(firstPage, goods.stream().map(LiveGoodsBean::getName).toList());
        // So it does when the fresh tabs land before the page 1 that the cached tabs asked for.
        HomeFragment home = (HomeFragment) ((MainActivity) host.top()).getSupportFragmentManager().getFragments().get(0);
        // The tabs cached under key MainListTab, read back through Gson, stand in for a server
        // answer.
        MainTabBean cachedTabs = new Gson().fromJson(SPUtil.getString(AppApplication.context, "MainListTab", "addata"), MainTabBean.class);
        home.getMainListTabSuccess(cachedTabs);
        // Delivering the same tabs twice replays a late answer arriving after the first load; the
        // check below still expects page 1 only once.
        home.getMainListTabSuccess(cachedTabs);
        goods = ((MainGoodsListAdapter) ((RecyclerView) host.run(2000).view("mainlistrecyclerview")).getAdapter()).getData();
        assertEquals(firstPage, goods.stream().map(LiveGoodsBean::getName).toList());
        // After a login the tabs are asked for again; one more from the server replaces the strip, old tabs not kept beside.
        TabLayout tabs = (TabLayout) host.view("tab");
        int before = tabs.getTabCount();
        // data("categories") is the backend's live array, so adding to it changes what the next
        // tab request returns.
        JsonArray categories = (JsonArray) Backend.pointAppAtIt().data("categories");
        JsonObject added = new JsonObject();
        added.addProperty("id", "9");
        added.addProperty("name", "母婴用品");
        added.addProperty("categoryType", "1");
        categories.add(added);
        // A login success posted on the bus makes the Home tab ask for its tabs again.
        RxBus.get().post("bus_login_success", "1");
        see(host, "母婴用品").run(2000);
        // The added category is taken out again, so later tests see the seeded tabs.
        categories.remove(added);
        // Exactly one more tab means the strip was replaced, not appended to.
        assertEquals(before + 1, tabs.getTabCount());
        see(host.tap("个护美妆"), "无硅油洗发水500ml");
        // Switching tabs replaces the goods list, so the first tab's goods are gone.
        assertFalse(host.texts().contains("全麦手撕面包1kg"));

        // Each back waits out the double-tap guard before the next tap on Home.
        back(host.tap("无硅油洗发水500ml").untilShown(GoodsDetailActivity.class));
        back(host.tap("原产地直采坚果").untilShown(BrandDetailActivity.class));
        back(host.tap("搜索").untilShown(SearchActivity.class));
        host.tap("限时抢购").untilShown(SeckillActivity.class);
        assertTrue(host.describe(), host.top() instanceof SeckillActivity);
    }

    @Test
    public void homeTabsIconsCarouselAndCountriesOpenWhatTheirLinksName() throws Exception {
        Host host = home();
        // Each is a picture: the icons (their titles take no taps), the carousel's pages, the country entries.
        ViewGroup icons = host.top().findViewById(R.id.recyclerviewicon);
        // The banner's first child holds the carousel pages.
        ViewGroup pages = (ViewGroup) ((ViewGroup) host.top().findViewById(R.id.banner)).getChildAt(0);
        View countries = host.top().findViewById(R.id.nationalpavilionrl);
        // The children follow the order of the icon links, each opening a different kind of
        // screen.
        opens(host, icons.getChildAt(0), GoodsDetailActivity.class, "无糖茶饮500ml×15");
        opens(host, icons.getChildAt(1), SearchResultFilterActivity.class, "无硅油洗发水500ml");
        opens(host, icons.getChildAt(2), BrandDetailActivity.class, "全麦手撕面包1kg");
        opens(host, icons.getChildAt(3), GiftPackageListActivity.class, "开店礼包·零食");
        opens(host, pages.getChildAt(0), SearchResultFilterActivity.class, "每日坚果750g");
        opens(host, pages.getChildAt(1), GoodsDetailActivity.class, "补水保湿面霜50g");
        opens(host, countries.findViewById(R.id.img1), BrandDetailActivity.class, "水漾");
        opens(host, countries.findViewById(R.id.img2), BrandDetailActivity.class, "果园时光");
    }

    /** Taps the picture, sees the screen it opens show the text, and goes back. */
    private static void opens(Host host, View picture, Class<? extends Activity> screen, String text) throws Exception {
        // Pictures carry no text for tap, so the view is clicked directly.
        picture.performClick();
        back(see(host.untilShown(screen), text));
    }

    @Test
    public void flashSaleShowsEachSessionsGoodsCountsDownAndSharesTheSale() throws Exception {
        // Grants both storage permissions to the application through its Robolectric shadow before
        // the flash sale opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Host host = see(home().tap("限时抢购").untilShown(SeckillActivity.class), "正在抢购");
        LocalTime now = LocalTime.now();
        // Sessions start at 00:00, 10:00 and 20:00, and the current one is the latest start not
        // after now: at 14:30 it is 10:00, at 21:00 it is 20:00.
        String current = now.getHour() >= 20 ? "20:00" : now.getHour() >= 10 ? "10:00" : "00:00";
        // The next session wraps past midnight: at 14:30 it is 20:00, at 21:00 it is 00:00.
        String next = now.getHour() >= 20 ? "00:00" : now.getHour() >= 10 ? "20:00" : "10:00";
        assertBefore(host, current, "正在抢购");
        // Each session has its own goods: 10:00 the bread, 20:00 the nuts, 00:00 the tea.
        see(host, current.equals("10:00") ? "全麦手撕面包1kg" : current.equals("20:00") ? "每日坚果750g" : "无糖茶饮500ml×15");

        see(host.tap(next), next.equals("10:00") ? "全麦手撕面包1kg" : next.equals("20:00") ? "每日坚果750g" : "无糖茶饮500ml×15");
        // The countdown is checked only when the chosen session is shown as not yet started.
        if (host.texts().contains("即将开抢")) {
            String countdown = host.texts().stream().filter(text -> text.startsWith("开抢倒计时：")).findFirst().orElse("");
            // The six-character prefix 开抢倒计时： is cut off; Math.min keeps the empty fallback from
            // throwing, so a missing countdown fails on the regex instead.
            assertTrue(host.describe(), countdown.substring(Math.min(6, countdown.length())).matches(COUNTDOWN));
        }

        // A fresh pop-up copies the sale's link before any platform share was tried.
        host.tapId("share").tap("复制链接");
        assertTrue(host.toasts().contains("已复制到剪贴板"));
        // memberId 5001 is the logged-in shop owner, the same id the goods share link carries.
        assertTrue(clipboard(), clipboard().endsWith("/share/seckill?memberId=5001"));
        host.tap("微博");
        // Only the latest toast is checked, so earlier toasts such as the copy notice do not
        // count.
        assertTrue(host.describe(), host.toasts().get(host.toasts().size() - 1).startsWith("分享失败"));
    }

    @Test
    public void classifyTabOpensTheGoodsOfALevelThreeCategory() throws Exception {
        // The classify tab opens on its first category, whose children include 坚果炒货.
        Host host = see(home().tap("分类"), "坚果炒货");
        see(host.tap("个护美妆"), "面霜");
        // Picking another category replaces the children rather than adding to them.
        assertFalse(host.texts().contains("坚果炒货"));

        see(host.tap("面霜").untilShown(SearchResultFilterActivity.class), "补水保湿面霜50g");
        host.tap("补水保湿面霜50g").untilShown(GoodsDetailActivity.class);
        assertTrue(host.describe(), host.top() instanceof GoodsDetailActivity);
    }

    @Test
    public void storesShelfModeOpensTheManageDetailAndThePickerHandsBackACategory() throws Exception {
        // The 500 ms waits let the 我的 tab and then the store screen settle before the next tap.
        Host host = home().tap("我的").run(500).tap("店铺").untilShown(StoreActivity.class).run(500);
        see(host.tap("上架").untilShown(ClassifyActivity.class), "坚果炒货");
        see(host.tap("坚果炒货").untilShown(SearchResultFilterActivity.class), "每日坚果750g");
        host.tap("每日坚果750g").untilShown(GoodsManageDetailActivity.class);
        // Three backs close the manage detail, the results and the classify picker, returning to
        // the store.
        back(back(back(host))).untilShown(StoreActivity.class);

        // The title bar's right text on the upload screen opens the add-goods form.
        host.tap("上传商品").untilShown(UploadGoodsActivity.class).tapId("tv_title_right_text").untilShown(AddGoodsActivity.class);
        see(see(host.tapId("tv_add_goods_category").untilShown(ClassifyActivity.class), "商品分类"), "饼干糕点");
        // Picking a category closes the picker and returns to the form, which then shows the
        // chosen name.
        host.tap("饼干糕点").untilShown(AddGoodsActivity.class);
        see(host, "饼干糕点");
    }

    @Test
    public void searchKeepsItsHistoryAndLooksUpAnOrderByItsWriteOffCode() throws Exception {
        Host host = home().tap("搜索").untilShown(SearchActivity.class);
        // History starts empty in this test.
        see(host, "暂无搜索历史");
        // Closes the search screen, searches from Home, then backs out of results and search to
        // reach Home again.
        back(back(search(back(host), "洗发水")));
        // The keyword just searched now appears in the history list, and tapping it runs the
        // search again.
        see(host.tap("搜索").untilShown(SearchActivity.class), "洗发水");
        see(host.tap("洗发水").untilShown(SearchResultFilterActivity.class), "无硅油洗发水500ml");
        back(back(back(host)));

        host.tap("我的").run(500).tap("店铺").untilShown(StoreActivity.class).run(500).tap("仓库订单").untilShown(OrderManageActivity.class);
        // The write-off code entry reuses SearchActivity, but a search there opens an order detail
        // instead of results.
        host.tap("订单核销").run(500).tapId("tv_order_cancellation_code").untilShown(SearchActivity.class);
        host.type("请输入订单内的核销码", "HX20250601").tap("搜索").untilShown(OrderSelfDetailActivity.class);
        // The typed code reaches the order detail unchanged as its "id" extra.
        assertEquals("HX20250601", host.top().getIntent().getStringExtra("id"));
    }

    @Test
    public void resultsSortByPriceAndSalesAndNarrowByTheFilterPopUp() throws Exception {
        // "面" matches two goods, so the count reads 2项.
        Host host = see(search(home(), "面"), "2项");
        // The first tap on 价格 puts the bread before the face cream.
        assertBefore(see(host.tap("价格"), "全麦手撕面包1kg"), "全麦手撕面包1kg", "补水保湿面霜50g");
        // A second tap on 价格 reverses the order.
        assertBefore(see(host.tap("价格"), "全麦手撕面包1kg"), "补水保湿面霜50g", "全麦手撕面包1kg");
        assertBefore(see(host.tap("销量"), "全麦手撕面包1kg"), "全麦手撕面包1kg", "补水保湿面霜50g");

        // Choosing brand 水漾 in the filter pop-up leaves one of the two goods.
        host.tap("筛选").tap("水漾").tap("确认");
        see(host, "1项");
        assertFalse(host.describe(), host.texts().contains("全麦手撕面包1kg"));
        host.tap("补水保湿面霜50g").untilShown(GoodsDetailActivity.class);
        assertTrue(host.describe(), host.top() instanceof GoodsDetailActivity);
    }

    @Test
    public void brandPageListsTheBrandsGoodsAndOpensItsIntro() throws Exception {
        Host host = see(home().tap("原产地直采坚果").untilShown(BrandDetailActivity.class), "每日坚果750g");
        see(host.tap("价格"), "每日坚果750g");
        // The pop-up offers the origin 澳大利亚, and confirming it keeps the nuts listed.
        see(host.tap("筛选"), "澳大利亚").tap("确认");
        see(host, "每日坚果750g");

        // Tapping the brand name opens its intro text.
        see(host.tap("果园时光").untilShown(BrandDescripActivity.class), "果园时光专注坚果零食十年，从原产地直采，每日现烘现装。");
    }

    @Test
    public void goodsDetailAddsTheChosenSkuToTheCartAndOpensAllComments() throws Exception {
        Host host = see(home().tap("全麦手撕面包1kg").untilShown(GoodsDetailActivity.class), "¥29.90");
        // 红豆 is sold out: chosen, then the page pulled down to refresh, the buy pop-up's button for it takes no order.
        see(host.tap("加入购物车"), "红豆").tap("红豆").tapId("x");
        ((GoodsDetailActivity) host.top()).onRefresh(null);
        // After the refresh, the pop-up's button reads 已售罄, and tapping it must not raise the
        // off-the-shelf toast.
        see(host, "立即拿货").tap("立即拿货").tap("已售罄").run(1000).tapId("x");
        assertFalse(host.describe(), host.toasts().contains("商品已下架或库存不足"));
        // Choosing 原味 and tapping + sends the add with the raised count.
        see(host.tap("加入购物车"), "红豆").tap("原味").tap("+").tap("加入购物车");
        assertTrue(host.describe(), host.toasts().contains("加入购物车成功"));
        see(host, "3");
        see(host.tap("立即拿货"), "已选择：原味").tap("立即拿货").untilShown(SettleOrderActivity.class);
        GotoOrderBean.DataBean.GoodsBean.ItemBean item = ((GotoOrderBean) host.top().getIntent().getSerializableExtra("GotoOrderBean"))
                .getData().getGoods().get(0).getItem().get(0);
        // The buy-now order carries the 原味 SKU S20021 with count 1.
        assertEquals(List.of("全麦手撕面包1kg", "S20021", "1"), List.of(item.getGoodsName(), item.getSkuId(), item.getCount()));
        see(host, "结算中心");
        // Two backs leave the settle screen and the goods detail, then the cart tab shows the
        // added line.
        back(back(host)).tap("购物车");
        see(host, "原味");

        see(back(host.tap("首页")).tap("每日坚果750g").untilShown(GoodsDetailActivity.class), "¥89.00");
        see(host.tap("详情"), "商品满意度4.7分");
        // The detail tab shows the comment count and the first two comments.
        assertTrue(host.texts().containsAll(List.of("(3)", "坚果很新鲜，孩子很喜欢。", "包装结实，发货很快。")));
        // The full list opens with its total of three, including the third comment.
        see(host.tap("查看全部").untilShown(ProductCommentsActivity.class), "全部评价(3)");
        see(host, "第二次回购了，店里卖得很好。");
    }

    @Test
    public void cartRefusesGoodsOffTheShelfAndCountsBeyondTheStock() throws Exception {
        Host host = see(home().tap("家居日用"), "密封保鲜盒三件套");
        see(host.tap("密封保鲜盒三件套").untilShown(GoodsDetailActivity.class), "已下架");
        // The add request answers later, so the test waits for its toast.
        see(host.tap("加入购物车"), "已选择：三件套").tap("加入购物车").until(() -> host.toasts().contains("商品已下架"));
        assertTrue(host.describe(), host.toasts().contains("商品已下架"));

        Backend.View view = new Backend.View();
        // Asks directly for 41 of SKU S20041, more than its stock.
        Backend.call(RequestManager.requestHttp().addShopCar("S20041", "41"), new ApiObserver<AddShopCarBean>(view, null) {
            @Override
            protected void onRequestSuccess(AddShopCarBean bean) {
                view.toast("added");
            }

            @Override
            protected boolean onRequestFailed(String code, String message) {
                view.toast(message);
                return true;
            }
        });
        // Exactly one recorded toast, the failure message, shows the success callback never ran.
        assertEquals(List.of("toast 库存不足"), view.shown);
    }

    @Test
    public void goodsPosterIsSavedToAnImageFile() throws Exception {
        Host host = home();
        // 分享赚 shows the share earnings for the nuts, ¥8.90.
        see(host.tap("每日坚果750g").untilShown(GoodsDetailActivity.class), "分享赚 ¥8.90");
        see(host.tap("分享赚钱"), "保存到相册").tap("复制链接");
        assertTrue(clipboard(), clipboard().endsWith("/share/goods/2001?memberId=5001"));
        // Saving writes the poster in the background, so the test waits for the success toast.
        host.tap("保存到相册").tap("保存图片").until(() -> host.toasts().contains("保存成功"));

        File[] saved = new File(Environment.getExternalStorageDirectory(), "bbgz").listFiles();
        // Exactly one non-empty PNG must be in the bbgz folder of external storage.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);
    }

    @Test
    public void searchWithoutMatchesShowsTheEmptyView() throws Exception {
        // With no match the results screen shows its empty view and a count of 0项.
        Host host = see(search(home(), "巧克力"), "没有搜索到相关商品哦~");
        assertTrue(host.describe(), host.texts().contains("0项"));
    }

    @Test
    public void resultPagesEndAtTheLastPage() throws Exception {
        Backend.pointAppAtIt();
        List<SeachResultBean.DataBean> pages = new ArrayList<>();
        // Asks for pages 1 to 3 with two goods per page, one past the last page.
        for (String page : new String[]{"1", "2", "3"}) {
            Backend.call(RequestManager.requestHttp().getSearchResultFromName("面", page, "1", "2", "", "", "", "", "", "", "2"),
                    new ApiObserver<SeachResultBean>(new Backend.View(), null) {
                        @Override
                        protected void onRequestSuccess(SeachResultBean bean) {
                            pages.add(bean.getData());
                        }
                    });
        }
        // The "面" search's two goods fill 2 pages.
        assertEquals("2", pages.get(0).getPages());
        assertEquals("全麦手撕面包1kg", pages.get(0).getGoodsList().get(0).getName());
        assertEquals("补水保湿面霜50g", pages.get(1).getGoodsList().get(0).getName());
        // A page past the last comes back with an empty list rather than a failure.
        assertTrue(pages.get(2).getGoodsList().isEmpty());
    }

    @Test
    public void storeWithoutPurchaseRightsCannotOpenGoodsOrSearch() throws Exception {
        // The second seeded account has no purchase rights.
        Host host = see(Host.logIn("tiyandian", "view1234").untilShown(MainActivity.class), "全麦手撕面包1kg");
        // The tap is refused with a toast, and Home stays on top.
        host.tap("全麦手撕面包1kg").run(500);
        assertTrue(host.toasts().contains("暂无采购权限"));
        assertTrue(host.describe(), host.top() instanceof MainActivity);

        // Waits out the double-tap guard first, so the tap on search is not dropped.
        host.run(1100).tap("搜索");
        assertTrue(host.toasts().contains("您暂无采购权限"));
        assertTrue(host.describe(), host.top() instanceof MainActivity);
    }
}
