/*
 * Routes a URL coming from a web page to a native screen. Each instance holds one URL and at most
 * one web view. invoke checks the URL against a fixed series of custom-scheme markers in order,
 * starts the matching screen and returns true. When nothing matches, invoke either returns false
 * if asked to, or loads http-style URLs back into whichever web view was supplied. The static
 * gotoUrl does a similar dispatch for URLs from native code, with its own marker set and an H5
 * page as the fallback.
 */
package com.dravador.android.bbgzstore.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.dravador.android.bbgzstore.ui.classify.brand.BrandDetailActivity;
import com.dravador.android.bbgzstore.ui.home.giftpackagelist.GiftPackageListActivity;
import com.dravador.android.bbgzstore.ui.home.redpacketrain.record.RedPacketRainRecordActivity;
import com.dravador.android.bbgzstore.ui.home.search.result.SearchResultFilterActivity;
import com.dravador.android.bbgzstore.ui.other.chat.StartKefuChatActivity;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.detail.GoodsDetailActivity;
import com.dravador.android.bbgzstore.ui.other.h5.H5ShowActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.ui.other.main.MainActivity;

import java.net.URLDecoder;

/**
 * wap跳转URL相关
 */

public class WapUrlUtil {

    /**
     * At most one of the two web views is set, depending on the constructor. With the URL-only
     * constructor both stay null, so an unmatched http URL is reported as handled but loaded
     * nowhere.
     */
    private WebView view;
    private com.tencent.smtt.sdk.WebView x5View;
    private String url;

    public WapUrlUtil(WebView view, String url) {
        this.view = view;
        this.url = url;
    }

    public WapUrlUtil(String url) {
        this.url = url;
    }

    public WapUrlUtil(com.tencent.smtt.sdk.WebView x5View, String url) {
        this.x5View = x5View;
        this.url = url;
    }

    /**
     * Removes every occurrence of the marker and passes what is left as a string extra under key.
     * Text before the marker stays in the value: "x" + marker + "123" gives "x123".
     */
    private void into(Context activity, String replace, Class clss, String key) {
        String s = url.replace(replace, "");

        Intent intent = new Intent(activity, clss);
        intent.putExtra(key, s);
        activity.startActivity(intent);

    }

    /**
     * Same as invoke(activity, false): an unmatched URL goes to the web view and still counts as
     * handled.
     */
    public boolean invoke(Activity activity) {
        return invoke(activity, false);
    }

    /**
     * Branches are tested in order with contains, so the first marker found anywhere in the URL
     * wins. Every matched branch returns true, even when its parameters are too few to open
     * anything. Passing b as true makes an unmatched URL return false, so the caller can handle it
     * itself.
     */
    public boolean invoke(Activity activity, boolean b) {
        if (url.contains("bbgz://dravador.com?product_id=")) {   //商品详情
            into(activity, "bbgz://dravador.com?product_id=", GoodsDetailActivity.class, "goodsId");
            return true;
        } else
            //跳转登录
            if (url.contains("bbgz://dravador.com?login")) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                return true;

            } else


            //    跳转H5页面bbgz://dravador.com?withParamurl=H5页面（自拼接的“赋值参赛”的URL）
            if (url.contains("bbgz://dravador.com?withParamurl=")) {
                String s = url.replace("bbgz://dravador.com?withParamurl=", "");

                String[] strings = s.split("&");

                if (strings.length > 0) {
                    H5ShowActivity.actionStart(activity, strings[0], "");
                } else {
                    H5ShowActivity.actionStart(activity, strings[0], "");
                }

                return true;
            } else if (url.contains("bbgz://dravador.com?close")) { //关闭当前H5弹层，支付成功时返回RESULT_OK
                // RESULT_OK is set only when the finishing activity is an H5ShowActivity whose
                // isPaySuccess returns true. Otherwise the activity finishes with its default
                // result.
                if (activity instanceof H5ShowActivity) {
                    if (((H5ShowActivity) activity).isPaySuccess()) {
                        activity.setResult(Activity.RESULT_OK);
                    }
                }
                activity.finish();

                return true;
            } else if (url.contains("bbgz://dravador.com?SafariUrl=")) {
                // Hands the text after the marker to whatever activity handles a browsable VIEW
                // intent.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
//Url 就是你要打开的网址
                intent.setData(Uri.parse(url.replace("bbgz://dravador.com?SafariUrl=", "")));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                activity.startActivity(intent);
                return true;
            } else if (url.contains("bbgz://dravador.com?openKefu")) { //客服
                activity.startActivity(new Intent(activity, StartKefuChatActivity.class));
                return true;
            } else if (url.contains("bbgz://dravador.com?gotoClassify=")) {//分类页面
                // Needs at least two '&'-separated parts, such as "12&Shoes": "12" and "Shoes" go
                // to the filter screen in those argument positions. With one part nothing opens,
                // but true is still returned.
                String s = url.replace("bbgz://dravador.com?gotoClassify=", "");
                String[] strings = s.split("&");
                if (strings.length > 1) {
                    SearchResultFilterActivity.start(activity, "isFromClassify", strings[0], null, null, null, strings[1], "2");
                }

                return true;
            } else if (url.contains("bbgz://dravador.com?intoBrandListId=")) { //品牌街页对应品牌
                // Parts starting with "title" are URL-decoded into the title, and any other part
                // becomes the id, with the last one winning. For example, "88&title=A%20B" gives
                // id "88" and title "A B". The brand page opens only when an id was found.
                String s = url.replace("bbgz://dravador.com?intoBrandListId=", "");
                String[] strings = s.split("&");

                if (strings.length > 0) {
                    String goodsId = "";
                    String title = "";
                    for (String str : strings) {
                        if (str.startsWith("title")) {
                            try {
                                String s1 = str.replace("title=", "");
                                title = URLDecoder.decode(s1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            goodsId = str;
                        }
                    }

                    if (!TextUtils.isEmpty(goodsId))
                        BrandDetailActivity.start(activity, goodsId, title);
                }
                return true;
            } else if (url.contains("bbgz://dravador.com?openIndex")) { //开启首页
                MainActivity.start(activity, 0);
                return true;
            } else if (url.contains("bbgz://dravador.com?myWinningRecord")) {
                // The record page opens only for a logged-in user. Otherwise nothing happens, yet
                // the URL still counts as handled.
                if (LoginUtil.getInstance().isLogin()){
                    RedPacketRainRecordActivity.start(activity);
                }
                return true;
            } else {
                // A caller passing true gets false here, and no web view is touched.
                if (b) {
                    return false;
                }

                // The alternate web view is checked first. A URL without an http prefix is ignored
                // but still reported as handled.
                if (x5View != null) {
                    if (url.startsWith("http") || url.startsWith("https")) {
                        x5View.loadUrl(url);
                    }
                } else {
                    if (view != null && (url.startsWith("http") || url.startsWith("https")))
                        view.loadUrl(url);
                }

                return true;
            }
    }

    /**
     * 跳转页面
     */
    public static void gotoUrl(Activity activity, String url) {
        // Returns without doing anything for a null or empty URL. Unlike invoke, this also routes
        // gift-package markers and opens any other URL, whatever its scheme, in H5ShowActivity.
        if (TextUtils.isEmpty(url))
            return;

        // The text left after removing the marker is passed as the goods id.
        if (url.contains("bbgz://dravador.com?product_id=")) {   //商品详情
            GoodsDetailActivity.start(activity, url.replace("bbgz://dravador.com?product_id=", ""));
        } else if (url.contains("bbgz://dravador.com?giftPackage=")) { //礼包详情
            GiftPackageListActivity.start(activity, url.replace("bbgz://dravador.com?giftPackage=", ""));
        } else if (url.contains("bbgz://dravador.com?intoBrandListId=")) { //品牌街页对应品牌
            String s = url.replace("bbgz://dravador.com?intoBrandListId=", "");
            String[] strings = s.split("&");
            if (strings.length > 0) {
                String goodsId = "";
                String title = "";
                for (String str : strings) {
                    if (str.startsWith("title")) {
                        try {
                            String s1 = str.replace("title=", "");
                            title = URLDecoder.decode(s1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        goodsId = str;
                    }
                }

                if (!TextUtils.isEmpty(goodsId))
                    BrandDetailActivity.start(activity, goodsId, title);
            }

        } else if (url.contains("bbgz://dravador.com?gotoClassify=")) {//分类页面
            String s = url.replace("bbgz://dravador.com?gotoClassify=", "");
            String[] strings = s.split("&");
            if (strings.length > 1) {
                SearchResultFilterActivity.start(activity, "isFromClassify", strings[0], null, null, null, strings[1], "2");
            }
        } else if (url.contains("needLogin=1")) {
            if (LoginUtil.getInstance().isLogin()) {
                H5ShowActivity.actionStart(activity, url, "");
            } else {
                LoginActivity.start(activity);
            }
        } else {
            H5ShowActivity.actionStart(activity, url, "");
        }
    }
}
