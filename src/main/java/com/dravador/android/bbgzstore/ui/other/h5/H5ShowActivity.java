/*
 * Shows a web page in an embedded com.tencent.smtt WebView and bridges it to native screens.
 * initData builds the address from intent extras or the intent's data string, appends query
 * parameters, seeds cookies through syncCookies and loads it. The WebViewClient catches
 * bbgz-scheme URLs for sharing, login, titles and image sharing or downloading, and passes the
 * rest to WapUrlUtil. Share texts live in fields filled from page cookies by analysisCookies or
 * from the JavaScript bridge, and share() reads them when a popup button is tapped. Chooser
 * callbacks wait for doCallBack, and multi-image downloads chain one image at a time through
 * saveSuccessHandler.
 */
package com.dravador.android.bbgzstore.ui.other.h5;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.AddShopCarBean;
import com.dravador.android.bbgzstore.bean.GotoOrderBean;
import com.dravador.android.bbgzstore.bean.H5ShareBean;
import com.dravador.android.bbgzstore.bean.MaterialBean;
import com.dravador.android.bbgzstore.bean.MemberBean;
import com.dravador.android.bbgzstore.net.ApiServer;
import com.dravador.android.bbgzstore.request.bean.OrderGoodsVOListBean;
import com.dravador.android.bbgzstore.ui.order.settleOrder.SettleOrderActivity;
import com.dravador.android.bbgzstore.ui.other.chat.StartKefuChatActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.MeasureUtil;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.dravador.android.bbgzstore.utils.WapUrlUtil;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.dravador.android.bbgzstore.widget.dialog.SelectPictureDialog;
import com.dravador.android.bbgzstore.widget.title.TitleLayout;
import com.facebook.stetho.common.LogUtil;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Implements the presenter's View side: addShopCarSuccess and gotoOrderSuccess are the presenter's
 * answers to requests started from the JavaScript bridge.
 */
public class H5ShowActivity extends BaseActivity<H5ShowContract.Presenter> implements H5ShowContract.View {

    /**
     * Intent extra keys read by initData; the actionStart helpers write them.
     */
    public static final String Extra_Info_Url = "infoUrl";
    public static final String Extra_Title = "title";
    /**
     * Request code whose OK result, with the refreshBirthday extra set, makes the page run
     * hideSetBirth().
     */
    public static final int BIRTHDAY_CODE = 335;
    /**
     * Request code for LoginActivity; an OK result re-syncs cookies with the session id and
     * reloads url.
     */
    public static final int REQ_CODE = 334;

    private WebView wvHelpInfo;
    private TitleLayout titleLayout;
    /**
     * Page address; initData appends query parameters and syncCookies(true) may append session_id
     * before a reload, so it can grow during the activity's life.
     */
    private String url;
    /**
     * When a caller passes a non-empty value, initData leaves url unchanged and analysisCookies
     * returns at once, so cookie-driven share and title settings are ignored.
     */
    private String havaParam;
    private ProgressBar progressBar;
    private PopupWindow popshare;
    private ImageView iv_right;
    private IWXAPI api;
    /**
     * Set true when request 101 returns OK; leaving by the back key or the title back button then
     * sets RESULT_OK for the caller.
     */
    private boolean isPaySuccess;
    /**
     * Share texts, image and link; analysisCookies and setTitleStyle type 5 overwrite them, and
     * share() and MyClickListener read them. A cookie string that lacks a key leaves that field's
     * earlier value in place.
     */
    private String shareTitle;
    private String shareWbBody;
    private String shareBody;
    private String shareimg;
    private String shareUrl;
    /**
     * Flags kept as strings: "1" in shareStatus shows the share icon, "1" in titleStatus hides the
     * title bar, and "1" in titleKefu shows the customer-service icon when sharing is not on.
     */
    private String shareStatus;
    private String titleStatus;
    private String titleKefu;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Gson gson;

    /**
     * Per-platform texts: WEIXIN uses share_text_wx and WEIXIN_CIRCLE uses share_zone_wx, both
     * under share_title_wx; the copy button puts share_copy_text on the clipboard.
     */
    private String share_title_wx;
    private String share_text_wx;
    private String share_copy_text;
    private String share_zone_wx;

    /**
     * Address of the last finished page, used to read cookies again when the page asks for
     * shareChangeCookies.
     */
    private String cookiesUrl;
    private boolean notitle;
    private SelectPictureDialog selectPictureDialog;
    /**
     * Pending file-chooser answers: the single-Uri form comes from openFileChooser, the array form
     * from onShowFileChooser. doCallBack answers and clears whichever is set.
     */
    private ValueCallback<Uri> mUploadMessage;
    private static final int FILECHOOSER_RESULTCODE = 1;
    private android.webkit.ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Images of the current multi-image download; imgNum is the index of the image being saved,
     * advanced by saveSuccessHandler and reset to 0 when the last one is saved.
     */
    List<String> imgList = new ArrayList<>();
    private Handler saveSuccessHandler;
    private int imgNum = 0;

    public boolean isPaySuccess() {
        return isPaySuccess;
    }

    @Override
    protected H5ShowContract.Presenter createPresenter() {
        return new H5ShowPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_help_info;
    }

    /**
     * initWebView must follow the findViewById calls, since it reads wvHelpInfo's settings.
     */
    @Override
    protected void initView() {
        wvHelpInfo = findViewById(R.id.wvHelpInfo);
        selectPictureDialog = new SelectPictureDialog(this);
        gson = new Gson();
        titleLayout = findViewById(R.id.title);
        iv_right = findViewById(R.id.iv_right);
        progressBar = findViewById(R.id.mProgress);
        swipeRefreshLayout = findViewById(R.id.swipe_content);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_1, R.color.refresh_2, R.color.refresh_3, R.color.refresh_4);
        initWebView();
    }

    /**
     * Configures the WebView before initData loads anything: scripts, DOM storage and databases
     * on, zoom and wide viewport on, and multiple windows and file access allowed.
     */
    private void initWebView() {
        WebSettings webSettings = wvHelpInfo.getSettings();
        //是否允许JavaScript执行
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //启用数据库
        webSettings.setDatabaseEnabled(true);

        // Cookies must be accepted because analysisCookies reads share and title flags from the
        // page's cookies.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        // No cache, so each load and pull-to-refresh fetches the page from the network rather than
        // a stored copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBlockNetworkImage(false);//取消图片加载屏蔽

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //MIXED_CONTENT_ALWAYS_ALLOW: 允许从任何来源加载内容，即使起源是不安全的；
            //MIXED_CONTENT_NEVER_ALLOW: 不允许Https加载Http的内容，即不允许从安全的起源去加载一个不安全的内容；
            //MIXED_CONTENT_COMPATIBILITY_MODE: 当涉及到混合式内容时，WebView 会尝试去兼容最新Web浏览器的风格。
            webSettings.setMixedContentMode(0);
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
    }

    /**
     * Parses the page's cookie string into the share fields and flags, then sets the right title
     * icon and title visibility. The string is split on ';' and each piece is matched by
     * substring, so a leading space after ';' does no harm; the value is the URL-decoded piece
     * after the first '='. Example: 'bbgz_share_status=1; bbgz_title_status=1' sets shareStatus
     * and titleStatus to "1", which shows the share icon and hides the title bar.
     */
    private void analysisCookies(String cookie) {

        // Pages opened with havaParam keep the caller's title bar and get no cookie-driven share
        // setup.
        if (!TextUtils.isEmpty(havaParam)) {
            return;
        }

        MyLogUtil.d("eeeeeeeeee", "333:"+cookie);

        if (!TextUtils.isEmpty(cookie)) {
            // Any decode or parsing exception stops the scan; fields set before it keep their new
            // values and the icon logic below still runs.
            try {
                String[] split = cookie.split(";");
                if (split.length > 0) {
                    for (int i = 0; i < split.length; i++) {
                        String string = split[i];
                        if (string.contains("bbgz_share_url")) {
                            String[] split1 = string.split("=");
                            if (split1.length > 0) {
                                shareUrl = URLDecoder.decode(split1[1], "utf-8");
                            }
                        }

                        if (string.contains("bbgz_share_image_url")) {
                            String[] split1 = string.split("=");
                            if (split1.length > 0) {
                                shareimg = URLDecoder.decode(split1[1], "utf-8");
                            }
                        }

                        if (string.contains("bbgz_share_title")) {
                            String[] split1 = string.split("=");
                            if (split1.length > 0) {
                                shareTitle = URLDecoder.decode(split1[1], "utf-8");
                            }
                        }
                        if (string.contains("bbgz_share_content")) {
                            String[] split1 = string.split("=");
                            if (split1.length > 0) {
                                shareBody = URLDecoder.decode(split1[1], "utf-8");
                            }
                        }
                        if (string.contains("share_text_wb")) {
                            String[] split1 = string.split("=");
                            if (split1.length > 0) {
                                shareWbBody = URLDecoder.decode(split1[1], "utf-8");
                            }
                        }
                        //微信好友
                        if (string.contains("share_title_wx")) {
                            String[] split1 = string.split("=");
                            if (split1.length > 0) {
                                share_title_wx = URLDecoder.decode(split1[1], "utf-8");
                            }
                        }
                        if (string.contains("share_text_wx")) {
                            String[] split1 = string.split("=");
                            if (split1.length > 0) {
                                share_text_wx = URLDecoder.decode(split1[1], "utf-8");
                                MyLogUtil.d("wwww", "222222:" + share_text_wx);
                            }
                        }
                        if (string.contains("share_copy_text")) {
                            String[] split1 = string.split("=");
                            if (split1.length > 0) {
                                share_copy_text = URLDecoder.decode(split1[1], "utf-8");
                            }
                        }
                        if (string.contains("share_zone_wx")) {
                            String[] split1 = string.split("=");
                            if (split1.length > 0) {
                                share_zone_wx = URLDecoder.decode(split1[1], "utf-8");
                            }
                        }

                        //是否需要定制右上角分享
                        if (string.contains("bbgz_share_status")) {
                            String[] split1 = string.split("=");
                            if (split1.length > 0) {
                                shareStatus = URLDecoder.decode(split1[1], "utf-8");
                            }
                        }

                        //是否需要定制标题栏
                        if (string.contains("bbgz_title_status")) {
                            String[] split1 = string.split("=");
                            if (split1.length > 0) {
                                titleStatus = URLDecoder.decode(split1[1], "utf-8");
                            }
                        }

                        //是否需要定制右上客服图标
                        if (string.contains("titleKefu")) {
                            String[] split1 = string.split("=");
                            if (split1.length > 0) {
                                titleKefu = URLDecoder.decode(split1[1], "utf-8");
                            }
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Share takes precedence: when both shareStatus and titleKefu are "1", only the share icon
        // is set.
        if (!TextUtils.isEmpty(shareStatus) && "1".equals(shareStatus)) {
            titleLayout.setRightIconVissiable(View.VISIBLE);
            titleLayout.showRightIcon(R.drawable.icon_share_new, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPopShare();
                }
            });
        } else if (!TextUtils.isEmpty(titleKefu) && "1".equals(titleKefu)) {
            titleLayout.showRightIcon(R.drawable.icon_kefu_new, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(H5ShowActivity.this, StartKefuChatActivity.class));
                }
            });
        }else{
            // Neither flag is "1": the right slot gets empty text and a click listener that does
            // nothing.
            titleLayout.showRightText("", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        //定制标题栏
        if (!TextUtils.isEmpty(titleStatus)) {
            if ("1".equals(titleStatus)) {
                titleLayout.setVisibility(View.GONE);
            } else {
                titleLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        String WX_APPID = "WX_APP_ID_PLACEHOLDER";
        api = WXAPIFactory.createWXAPI(this, WX_APPID, true);
        // 将该app注册到微信
        api.registerApp(WX_APPID);
        isPaySuccess = false;
        String title = getIntent().getStringExtra(Extra_Title);
        titleLayout.setTitleName(title);
        url = getIntent().getStringExtra(Extra_Info_Url);

        notitle = getIntent().getBooleanExtra("notitle", false);
        if (notitle) {
            titleLayout.setVisibility(View.GONE);
        }

        havaParam = getIntent().getStringExtra("havaParam");

        // With no url extra, a deep link's data string supplies the address: the text after the
        // fixed bbgz prefix becomes url; other data strings are ignored.
        if (TextUtils.isEmpty(url)) {
            String dataString = getIntent().getDataString();
            if (!TextUtils.isEmpty(dataString)) {
                if (dataString.contains("bbgz://dravador.com/bbgzurl=")) {
                    url = dataString.replace("bbgz://dravador.com/bbgzurl=", "");
                }
            }
        }
        // The title back button mirrors onBackPressed: web history first, then finish with
        // RESULT_OK if a payment succeeded.
        titleLayout.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (wvHelpInfo.canGoBack()) {
                    wvHelpInfo.goBack();
                } else {
                    if (isPaySuccess) {
                        setResult(Activity.RESULT_OK);
                    }
                    finish();
                }
            }
        });
        // Page scripts reach JavaScriptinterface under the global name bbgzWebClient.
        wvHelpInfo.addJavascriptInterface(new JavaScriptinterface(), "bbgzWebClient");
        wvHelpInfo.setWebViewClient(new WebViewClient() {
            // Each natively handled case returns true so the WebView does not navigate to that
            // URL; the checks run in the order below.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //观察所有Url
                MyLogUtil.d("weburl", url);

                // Checked before the broader '?share' test below, which this URL also matches;
                // this branch first re-reads cookies from cookiesUrl so the popup uses share
                // values the page just changed.
                if (url.equalsIgnoreCase("bbgz://dravador.com?shareChangeCookies=")) {
                    String cookie = CookieManager.getInstance().getCookie(cookiesUrl);
                    MyLogUtil.d("eeeeeeeeee", cookiesUrl);

                    analysisCookies(cookie);
                    showPopShare();
                    return true;
                }

                //分享
                if (url.contains("bbgz://dravador.com?share")) {
                    showPopShare();
                    return true;
                }

                //登录
                if (url.contains("bbgz://dravador.com?login")) {
                    Intent intent2 = new Intent(mContent, LoginActivity.class);
                    startActivityForResult(intent2, REQ_CODE);
                    return true;
                }

                // The title text is URL-decoded before display, e.g. 'My%20Page' shows as 'My
                // Page'.
                String pretrueUrl = "";
                if (url.contains("bbgz://dravador.com?webTitle=")) {
                    pretrueUrl = url.replace("bbgz://dravador.com?webTitle=", "");
                }

                if (!TextUtils.isEmpty(pretrueUrl)) {
                    titleLayout.setTitleName(URLDecoder.decode(pretrueUrl));
                }

                // webTitle URLs are consumed even when the text after the prefix is empty.
                if (url.contains("bbgz://dravador.com?webTitle=")) {
                    return true;
                }

                // The payload is JSON for MaterialBean; a payload without ':' is not parsed and
                // the URL is consumed with no action.
                if (url.contains("bbgz://dravador.com?imgsharesingle=")) {
                    String shareSingleData = url.replace("bbgz://dravador.com?imgsharesingle=", "");
                    if (!TextUtils.isEmpty(shareSingleData)) {
                        if (shareSingleData.contains(":")) {
                            MaterialBean materialBean = new Gson().fromJson(shareSingleData, MaterialBean.class);
                            if (materialBean.getImg().size() > 0 && !TextUtils.isEmpty(materialBean.getImg().get(0))) {
                                String s = materialBean.getImg().get(0);
                                String[] split = s.split("//");
                                String urlWithoutScheme = s.replace(split[0] + "//", "");
                                if (split.length > 0) {
                                    if (urlWithoutScheme.contains("//")) {
                                        String replace = urlWithoutScheme.replace("//", "/");
                                        s = split[0] + "//" + replace;
                                    }else{
                                        s = split[0] + "//" + urlWithoutScheme;
                                    }
                                }
                                // A single image goes to WEIXIN_CIRCLE through shareImg.
                                shareImg(s);
                            } else {
                                toast("服务器异常");
                            }
                        }
                    }

                    return true;
                }

                // Saves every image in the list to the device: down fetches the first, and
                // saveSuccessHandler starts the next after each save.
                if (url.contains("bbgz://dravador.com?imgsharemore=")) {
                    String shareSingleData = url.replace("bbgz://dravador.com?imgsharemore=", "");
                    if (!TextUtils.isEmpty(shareSingleData)) {
                        if (shareSingleData.contains(":")) {
                            MaterialBean materialBean = new Gson().fromJson(shareSingleData, MaterialBean.class);

                            // Replaces imgList for the chain; imgNum is not reset here, only when
                            // a chain completes.
                            imgList = materialBean.getImg();

                            if (imgList.size() > 0 && !TextUtils.isEmpty(materialBean.getImg().get(0))) {
                                down(materialBean.getImg().get(0));
                            } else {
                                toast("服务器异常");
                            }
                        }
                    }

                    return true;
                }

                //Url跳转控制
                return new WapUrlUtil(view, url).invoke(mContent);
            }

            // Remembers the page for later cookie reads, hides the loading view, applies
            // cookie-driven share and title settings, then calls the page's global pageFinished()
            // function.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                cookiesUrl = url;

                MyLogUtil.d("eeeeeeeeee", "2222" + cookiesUrl);
                setLoadingView(false);

                String cookie = CookieManager.getInstance().getCookie(url);
                analysisCookies(cookie);
                wvHelpInfo.loadUrl("javascript:pageFinished()");
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }
        });
        wvHelpInfo.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                AlertDialog.Builder localBuilder = new AlertDialog.Builder(view.getContext());
                localBuilder.setTitle("对话框").setMessage(message).setPositiveButton("确定", null);
                localBuilder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) { // 禁止响应按back键的事件
                        return true;
                    }
                });
                // 禁止响应按返回的事件
                localBuilder.setCancelable(false);
                localBuilder.create().show();
                result.confirm();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // Below 0 shows an empty bar, exactly 100 hides it, anything else shows that
                // value; e.g. 40 shows 40 and 100 hides the bar.
                if (newProgress < 0) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(0);
                } else if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            //For Android 2.x
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                selectPictureDialog.show();
            }

            //    For Android 3.0-4.0
            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                selectPictureDialog.show();
            }

            //    For Android 4.1 - 4.3
            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                selectPictureDialog.show();
            }

            //For 5.0+
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, WebChromeClient.FileChooserParams fileChooserParams) {
                uploadMessageAboveL = uploadMsg;
                selectPictureDialog.show();
                return true;
            }
        });
        // Builds the query suffix: '?' or '&' depending on whether url already has a query,
        // optional login data, then nv=1 and agent=android. Example: 'p?needLogin=1' for logged-in
        // user 7 with session s becomes
        // 'p?needLogin=1&memberId=7&session_id=s&nv=1&agent=android'; 'p' without login gives
        // 'p?nv=1&agent=android'.
        if (TextUtils.isEmpty(havaParam)) {
            StringBuilder stringBuilder = new StringBuilder();
            if (url.contains("?")) {
                stringBuilder.append("&");
            } else {
                stringBuilder.append("?");
            }
            //需要登录的则带MemberId session_id
            if (LoginUtil.getInstance().isLogin() && url.contains("needLogin=1")) {
                stringBuilder.append("memberId=").append(LoginUtil.getInstance().getUserId() + "&");
                stringBuilder.append("session_id=").append(LoginUtil.getInstance().getSessionid() + "&");
            }
            //APP内标示
            stringBuilder.append("nv=" + 1);

            if (!url.contains("agent=android")) {
                stringBuilder.append("&agent=android");
            }

            url += stringBuilder.toString();
        }

        // Cookies are set against url after its parameters are final, so they match the address
        // actually loaded.
        syncCookies(false);

        wvHelpInfo.loadUrl(url);
        MyLogUtil.d("weburl", url);
    }

    /**
     * Writes PHPSESSID and versionCode cookies for url before a load. With isUpdate, a logged-in
     * user also gets session_id in url if '&session_id=' is absent; the no-query form uses
     * '?&session_id=' so the same check matches on the next refresh.
     */
    private void syncCookies(boolean isUpdate) {
        //如果是点击刷新，且已经登录的则检测有没有带session_id，没有的话就拼上
        if (isUpdate && LoginUtil.getInstance().isLogin() && !url.contains("&session_id=")) {
            if (url.contains("?")) {
                url += "&session_id=" + LoginUtil.getInstance().getSessionid();
            } else {
                url = url + "?&session_id=" + LoginUtil.getInstance().getSessionid();
            }
        }
        // createInstance must run before CookieSyncManager.getInstance() is used for sync() below.
        CookieSyncManager.createInstance(H5ShowActivity.this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (LoginUtil.getInstance().isLogin()) {
            String c = "PHPSESSID=" + LoginUtil.getInstance().getSessionid() + ";Domain=.shop.example;Path=/";
            cookieManager.setCookie(url, c);
        } else {
            // Logged-out users get PHPSESSID=0, which replaces a session value written by an
            // earlier logged-in sync on the same domain and path.
            String c = "PHPSESSID=0;Domain=.shop.example;Path=/";
            cookieManager.setCookie(url, c);
        }
        //版本号cookie
        String versionCookie = "versionCode=" + MyUtils.getVersionCode(H5ShowActivity.this) + ";Domain=.shop.example;Path=/";
        cookieManager.setCookie(url, versionCookie);
        CookieSyncManager.getInstance().sync();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The close icon finishes at once, skipping web history and the payment result.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // On each touch-down, pull-to-refresh is enabled only when the page is scrolled to the
        // top, so dragging down inside a scrolled page scrolls it; returning false lets the
        // WebView still handle the touch.
        wvHelpInfo.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (wvHelpInfo.getWebScrollY() <= 0) {
                        swipeRefreshLayout.setEnabled(true);
                    } else {
                        swipeRefreshLayout.setEnabled(false);
                    }
                }
                return false;
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Adds session_id if the user is now logged in, reloads url, and stops the spinner at
            // once rather than waiting for the page.
            @Override
            public void onRefresh() {
                syncCookies(true);
                wvHelpInfo.loadUrl(url);
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        // Built here on the main thread, so messages posted by the download thread run here. Each
        // saved path goes to the media scanner, then the next image starts. With three images,
        // imgNum goes 1, 2, 3: the first two saves start down(imgList.get(1)) and
        // down(imgList.get(2)), the third toasts and resets imgNum to 0.
        saveSuccessHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String desFilePath = (String) msg.obj;
                mContent.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + desFilePath)));

                imgNum++;
                if (imgNum >= imgList.size()) {
                    toast("下载完成");
                    imgNum = 0;
                } else {
                    down(imgList.get(imgNum));
                }
            }
        };


        // Camera and LocalPic both reach the same picker screen; CameraAndGallery checks
        // permissions first.
        selectPictureDialog.setSelectListener(new SelectPictureDialog.SelectListener() {
            @Override
            public void select(SelectPictureDialog.SelectPictureType type) {
                switch (type) {
                    case Camera:
                        CameraAndGallery(true);
                        break;
                    case LocalPic:
                        CameraAndGallery(false);
                        break;
                }
            }
        });

        // Closing the dialog without a choice answers the pending chooser with null, so the page's
        // file input gets no file.
        selectPictureDialog.setCancelListener(new SelectPictureDialog.CallbackListener() {
            @Override
            public void cancelClick() {
                selectPictureDialog.dismiss();
                doCallBack(null);
            }

            @Override
            public void bgClick() {
                selectPictureDialog.dismiss();
                doCallBack(null);
            }
        });

    }

    /**
     * Both sources need CAMERA and both storage permissions; if any is missing all three are
     * requested, and a denial answers the chooser with null.
     */
    private void CameraAndGallery(final boolean isCamera) {
        if (PermissionsUtil.hasPermission(H5ShowActivity.this, Manifest.permission.CAMERA) &&
                PermissionsUtil.hasPermission(H5ShowActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                PermissionsUtil.hasPermission(H5ShowActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (isCamera) {
                openCamera();
            } else {
                openGallery();
            }
        } else {
            PermissionsUtil.requestPermission(H5ShowActivity.this, new PermissionListener() {
                        @Override
                        public void permissionGranted(String[] permission) {
                            if (isCamera) {
                                openCamera();
                            } else {
                                openGallery();
                            }
                        }

                        @Override
                        public void permissionDenied(String[] permission) {
                            toast("APP需要部分权限正常运行，请允许！");
                            doCallBack(null);
                        }
                    },
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * Single image without cropping; the result comes back under request 1002.
     */
    public void openGallery() {
        ImagePicker.getInstance().setCrop(false);
        ImagePicker.getInstance().setMultiMode(false);
        ImagePicker.getInstance().setFreeCrop(false, FreeCropImageView.CropMode.FREE);
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, 1002);
    }

    /**
     * Same picker in capture mode through the TAKE extra; the result comes back under request
     * 1001.
     */
    public void openCamera() {
        ImagePicker.getInstance().setMultiMode(false);
        ImagePicker.getInstance().setCrop(false);
        ImagePicker.getInstance().setFreeCrop(false, FreeCropImageView.CropMode.FREE);
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("TAKE", true);
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onBackPressed() {
        if (wvHelpInfo.canGoBack()) {
            wvHelpInfo.goBack();
        } else {
            if (isPaySuccess) {
                setResult(Activity.RESULT_OK);
            }
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed after super.onDestroy(); nothing may use it afterwards.
        super.onDestroy();
        wvHelpInfo.destroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Routes results by request code: login reloads, request 101 and the pay_result extra notify
     * the page of payment, the birthday code calls hideSetBirth(), and 1001 or 1002 answer the
     * file chooser.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQ_CODE) {
            if (resultCode == RESULT_OK) {
                syncCookies(true);
                wvHelpInfo.loadUrl(url);
            }
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (wvHelpInfo != null) {
                // Of the payment paths, only this one sets isPaySuccess, which onBackPressed later
                // turns into RESULT_OK.
                isPaySuccess = true;
                LogUtil.e("H5Pay", "支付成功");
                wvHelpInfo.loadUrl("javascript:pay_success()");
            }
        } else if (requestCode == BIRTHDAY_CODE && resultCode == Activity.RESULT_OK) {
            if (intent.getBooleanExtra("refreshBirthday", false)) {
                LogUtil.e("H5Birthday", "刷新生日信息");
                wvHelpInfo.loadUrl("javascript:hideSetBirth()");
            }
        } else if (requestCode == 1001 || requestCode == 1002) {
            Uri uri = null;
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS && intent != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) intent.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                uri = Uri.fromFile(new File(images.get(0).path));
            }
            doCallBack(uri);
        } else {
            // Other codes read a 'pay_result' string; 'success' or 'successCode1', in any letter
            // case, toast and call pay_success(). A missing bundle or empty result returns early,
            // before super.onActivityResult.
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                if (bundle == null) {
                    return;
                }
                String result = bundle.getString("pay_result");
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                /* 处理返回值
                 * "success" - 支付成功
                 * "fail"    - 支付失败
                 * "cancel"  - 取消支付
                 */
                if (result.equalsIgnoreCase("success") || result.equalsIgnoreCase("successCode1")) {
                    toast("支付成功！");
                    if (wvHelpInfo != null) {
                        wvHelpInfo.loadUrl("javascript:pay_success()");
                    }
                } else if (result.equalsIgnoreCase("fail")) {
                    toast("支付失败！");
                } else if (result.equalsIgnoreCase("cancel")) {
                    toast("用户取消了支付");
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Answers whichever chooser callback is pending and clears it so it is not answered twice; the
     * array form gets null or a one-element array, the single form gets uri as is.
     */
    private void doCallBack(Uri uri) {
        if (uploadMessageAboveL != null) {
            if (uri == null) {
                uploadMessageAboveL.onReceiveValue(null);
            } else {
                uploadMessageAboveL.onReceiveValue(new Uri[]{uri});
            }
            uploadMessageAboveL = null;
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(uri);
            mUploadMessage = null;
        }
    }

    /**
     * Passes the page's goodsInfo to the presenter with the fixed second argument "1"; success
     * comes back through addShopCarSuccess.
     */
    public void addShopCar(String goodsInfo) {
        mPresenter.addShopCar(goodsInfo, "1");
    }


    /**
     * Success comes back through gotoOrderSuccess, which opens the settlement screen with the
     * returned bean.
     */
    public void gotoOrder(List<OrderGoodsVOListBean> orderGoodsVOList) {
        mPresenter.gotoOrder(orderGoodsVOList, null);
    }


    @Override
    public void addShopCarSuccess(AddShopCarBean bean) {
        //商品加入购物车成功后通知刷新数据
        RxBus.get().post("bus_refreshshopcar", "1");
        toast("加入购物车成功");
    }

    @Override
    public void gotoOrderSuccess(GotoOrderBean bean) {
        SettleOrderActivity.start(this, bean);
    }


    /**
     * Each popup button gets one with a fixed type. Platform buttons share with their texts, then
     * call a page function named for the platform; a type not listed does nothing.
     */
    class MyClickListener implements View.OnClickListener {

        String type;

        public MyClickListener(String type) {
            this.type = type;
        }

        @Override
        public void onClick(View view) {
            switch (type) {
                case "cancel":
                    popshare.dismiss();
                    break;
                case "copy":
                    // Copy does nothing, not even a toast, when no copy text has been set.
                    if (!TextUtils.isEmpty(share_copy_text)) {
                        //获取剪贴板管理器：
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // 创建普通字符型ClipData
                        ClipData mClipData = ClipData.newPlainText("text", share_copy_text);
                        // 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(mClipData);

                        H5ShowActivity.this.toast("已复制到剪贴板");
                    }
                    break;
                case "wx":
                    // Titles: WEIXIN and WEIXIN_CIRCLE use share_title_wx, while QQ, QZONE and
                    // SINA use shareTitle; SINA alone takes shareWbBody as its text.
                    share(SHARE_MEDIA.WEIXIN, share_text_wx, share_title_wx);
                    wvHelpInfo.loadUrl("javascript:bbgz_wx_share_click()");
                    break;
                case "pyq":
                    share(SHARE_MEDIA.WEIXIN_CIRCLE, share_zone_wx, share_title_wx);
                    wvHelpInfo.loadUrl("javascript:bbgz_wxf_share_click()");
                    break;
                case "qq":
                    share(SHARE_MEDIA.QQ, shareBody, shareTitle);
                    wvHelpInfo.loadUrl("javascript:bbgz_qq_share_click()");
                    break;
                case "wb":
                    share(SHARE_MEDIA.SINA, shareWbBody, shareTitle);
                    wvHelpInfo.loadUrl("javascript:bbgz_sinawb_share_click()");
                    break;
                case "qzone":
                    share(SHARE_MEDIA.QZONE, shareBody, shareTitle);
                    wvHelpInfo.loadUrl("javascript:bbgz_qqzone_share_click()");
                    break;
            }
        }
    }


    /**
     * Methods called by page script as bbgzWebClient members. They run on a bridge thread rather
     * than the main thread, so view changes are posted with runOnUiThread and each fixed string is
     * returned at once, possibly before the posted change takes effect.
     */
    public class JavaScriptinterface {

        /**
         * 设置标题栏背景
         *
         * @param color
         * @return
         */
        @android.webkit.JavascriptInterface
        public String setTitleColor(final String color) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An unparseable color is caught and the title background stays as it was;
                    // e.g. '#FF0000' is accepted.
                    try {
                        titleLayout.setBackGroundColor(Color.parseColor(color));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "android_setTitle";
        }

        /**
         * 获取会员账号信息
         *
         * @return
         */
        @android.webkit.JavascriptInterface
        public String getMemberInfo() {
            // Serializes a newly built MemberBean with Gson; the page gets whatever its
            // constructor fills in.
            MemberBean memberBean = new MemberBean();
            return new Gson().toJson(memberBean);
        }


        /**
         * 新增购物车
         */
        @android.webkit.JavascriptInterface
        public void gotoShopCar(String goodsInfo) {
            // Store type "2" cannot buy: the page's request ends with a toast and nothing reaches
            // the presenter.
            if (LoginUtil.getInstance().getStoreType().equals("2")) {
                H5ShowActivity.this.toast("您暂时未开通采购权限");
                return;
            }

            addShopCar(goodsInfo);
        }

        /**
         * 去结算 创建订单
         */
        @android.webkit.JavascriptInterface
        public void gotoPay(String goodsInfo) {

            if (LoginUtil.getInstance().getStoreType().equals("2")) {
                H5ShowActivity.this.toast("您暂时未开通采购权限");
                return;
            }

            // The goods string becomes a single-item order list with the fixed second argument
            // "1".
            List<OrderGoodsVOListBean> list = new ArrayList<>();
            OrderGoodsVOListBean bean = new OrderGoodsVOListBean(goodsInfo, "1");
            list.add(bean);

            gotoOrder(list);
        }


        /**
         * Only type 2 is acted on: iv_right is shown without padding, loaded from picUrl and bound
         * to link. Script picks among the three setTitleStyle overloads by how many arguments it
         * passes.
         */
        @android.webkit.JavascriptInterface
        public String setTitleStyle(final int type, final String title, final String picUrl, final String link) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (type == 2) {
                        iv_right.setPadding(0, 0, 0, 0);
                        iv_right.setVisibility(View.VISIBLE);
                        MyLogUtil.d("wwww", "333333:" + share_text_wx);

                        GlidUtil.loadPic(picUrl, iv_right);
                        iv_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //分享
                                if (link.contains("bbgz://dravador.com?share")) {
                                    showPopShare();
                                } else if (link.contains("bbgz://dravador.com?login")) {
                                    //登录
                                    Intent intent2 = new Intent(mContent, LoginActivity.class);
                                    startActivityForResult(intent2, REQ_CODE);
                                } else {
                                    // Other links go to WapUrlUtil with the extra true flag; when
                                    // it returns false, the link opens in a new H5ShowActivity
                                    // titled with title.
                                    if (!new WapUrlUtil(wvHelpInfo, link).invoke(mContent, true)) {
                                        H5ShowActivity.actionStart(mContent, link, title);
                                    }
                                }
                            }
                        });
                    }
                }
            });

            return "android_setTitleStyle";
        }


        @android.webkit.JavascriptInterface
        public String setTitleStyle(final int type, final String ti) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (type == 1) {
                        titleLayout.setTitleName(ti);
                    }

                    // Type 5: ti is JSON for H5ShareBean; its fields overwrite every share text,
                    // image and link field, including values read from cookies, and the share icon
                    // is shown with 11dp padding. A parse failure or null result leaves the share
                    // fields as they were.
                    if (type == 5) {
                        H5ShareBean h5ShareBean = null;
                        try {
                            h5ShareBean = gson.fromJson(ti, H5ShareBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (h5ShareBean != null) {
                            share_copy_text = h5ShareBean.share_copy_text;
                            shareUrl = h5ShareBean.shareUrl;
                            shareimg = h5ShareBean.imgsrc;
                            shareTitle = h5ShareBean.title;
                            shareBody = h5ShareBean.desc;
                            shareWbBody = h5ShareBean.share_text_wb;
                            share_title_wx = h5ShareBean.share_title_wx;
                            share_text_wx = h5ShareBean.share_text_wx;
                            MyLogUtil.d("wwww", "11111:" + share_text_wx);
                            share_zone_wx = h5ShareBean.share_zone_wx;

                            int pad = MeasureUtil.dip2px(11);
                            iv_right.setPadding(pad, pad, pad, pad);
                            iv_right.setVisibility(View.VISIBLE);
                            GlidUtil.loadPic(R.drawable.icon_share_new, iv_right);
                            iv_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showPopShare();
                                }
                            });
                        }
                    }
                }
            });
            return "android_setTitle";
        }


        /**
         * 设置标题栏类型
         *
         * @param type
         * @return
         */
        @android.webkit.JavascriptInterface
        public String setTitleStyle(final int type) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Type 3 hides and 4 shows the title bar; 6 hides both share icons with
                    // INVISIBLE, which keeps their space in the layout. Other values do nothing.
                    if (type == 3) {
                        titleLayout.setVisibility(View.GONE);
                    } else if (type == 4) {
                        titleLayout.setVisibility(View.VISIBLE);
                    } else if (type == 6) {
                        iv_right.setVisibility(View.INVISIBLE);
                        MyLogUtil.d("wwww", "444444:" + share_text_wx);

                        titleLayout.setRightIconVissiable(View.INVISIBLE);
                    }
                }
            });

            return "android_setTitleStyle";
        }
    }


    /**
     * Builds a new popup on each call and stores it in popshare, which shareListener dismisses
     * after a successful share. The window is dimmed to 0.4 alpha while it is open and restored to
     * 1.0 on dismiss.
     */
    public void showPopShare() {
        View view = getLayoutInflater().inflate(R.layout.pop_share, null);
        popshare = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView wx = view.findViewById(R.id.wx);
        TextView wb = view.findViewById(R.id.wb);
        TextView pyq = view.findViewById(R.id.pyq);
        TextView qq = view.findViewById(R.id.qq);
        TextView qzone = view.findViewById(R.id.qzone);
        TextView copy = view.findViewById(R.id.copy);
        TextView cancel = view.findViewById(R.id.cancel);

        TextView makePhoto = view.findViewById(R.id.makephoto);

        pyq.setOnClickListener(new MyClickListener("pyq"));
        wb.setOnClickListener(new MyClickListener("wb"));
        qq.setOnClickListener(new MyClickListener("qq"));
        wx.setOnClickListener(new MyClickListener("wx"));
        copy.setOnClickListener(new MyClickListener("copy"));
        qzone.setOnClickListener(new MyClickListener("qzone"));
        cancel.setOnClickListener(new MyClickListener("cancel"));

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);

        popshare.setFocusable(true);
        //点击外部可关闭
        popshare.setOutsideTouchable(true);
        popshare.setBackgroundDrawable(new BitmapDrawable());
        popshare.update();
        // 设置好参数之后再show
        popshare.setAnimationStyle(R.style.center_popwindow_animbutton_style);
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        popshare.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Shares a web card: link shareUrl and thumbnail shareimg, with the caller's title and text.
     * Results go to shareListener, which handles the loading view and the popup.
     */
    public void share(SHARE_MEDIA media, String text, String title) {

        //设置链接和卡片icon
        UMWeb shareweb = new UMWeb(shareUrl);
        shareweb.setTitle(title);
        shareweb.setThumb(new UMImage(mContent, shareimg));
        shareweb.setDescription(text);

        new ShareAction(mContent).setPlatform(media)
                .withMedia(shareweb)
                .setCallback(shareListener).share();
    }


    /**
     * Shares a bare image to WEIXIN_CIRCLE only; an empty address falls back to the bicon mipmap.
     */
    public void shareImg(String imageUrl) {

        //设置分享图片，为空时用默认图标
        UMImage image;
        if (TextUtils.isEmpty(imageUrl)) {
            image = new UMImage(mContent, R.mipmap.bicon);
        } else {
            image = new UMImage(mContent, imageUrl);
        }
        new ShareAction(mContent)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(image)
                .setCallback(shareListener).share();
    }

    /**
     * Of these callbacks only onResult dismisses the popup; errors and cancels just hide the
     * loading view, leaving the popup open for another platform.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            setLoadingView(true);
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            setLoadingView(false);
            if (popshare != null) {
                popshare.dismiss();
            }
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            setLoadingView(false);
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            setLoadingView(false);
        }
    };

    /**
     * Starts with url and title only, so initData appends query parameters and cookie settings
     * apply.
     */
    public static void actionStart(Context context, String url, String title) {
        Intent intent = new Intent(context, H5ShowActivity.class);
        intent.putExtra(H5ShowActivity.Extra_Info_Url, url);
        intent.putExtra(H5ShowActivity.Extra_Title, title);
        context.startActivity(intent);
    }

    /**
     * noTitle true hides the title bar before the page loads; a cookie titleStatus other than "1"
     * can show it again.
     */
    public static void actionStart(Context context, String url, String title, boolean noTitle) {
        Intent intent = new Intent(context, H5ShowActivity.class);
        intent.putExtra(H5ShowActivity.Extra_Info_Url, url);
        intent.putExtra(H5ShowActivity.Extra_Title, title);
        intent.putExtra("notitle", noTitle);
        context.startActivity(intent);
    }

    /**
     * A non-empty havaParam turns off query appending in initData and cookie parsing in
     * analysisCookies; an empty one acts as if absent.
     */
    public static void actionStart(Context context, String url, String title, String havaParam) {
        Intent intent = new Intent(context, H5ShowActivity.class);
        intent.putExtra(H5ShowActivity.Extra_Info_Url, url);
        intent.putExtra(H5ShowActivity.Extra_Title, title);
        intent.putExtra("havaParam", havaParam);
        context.startActivity(intent);
    }

    public static void actionStart(Context context, String url, String title, String havaParam, boolean noTitle) {
        Intent intent = new Intent(context, H5ShowActivity.class);
        intent.putExtra(H5ShowActivity.Extra_Info_Url, url);
        intent.putExtra(H5ShowActivity.Extra_Title, title);
        intent.putExtra("havaParam", havaParam);
        intent.putExtra("notitle", noTitle);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears a loading view left on by shareListener.onStart when the activity comes back to
        // the foreground.
        setLoadingView(false);
    }

    public void down(String url) {
        // 把协议后多余的双斜杠合并成单斜杠
        String[] split = url.split("//");
        String urlWithoutScheme = url.replace(split[0] + "//", "");
        if (split.length > 0) {
            if (urlWithoutScheme.contains("//")) {
                String replace = urlWithoutScheme.replace("//", "/");
                url = split[0] + "//" + replace;
            }else{
                url = split[0] + "//" + urlWithoutScheme;
            }
        }

        String[] split1 = url.split("/");
        // A new Retrofit with 60-second timeouts is built per image, so each image uses its own
        // host as the base URL.
        Retrofit retrofit1 = new Retrofit.Builder()
                .baseUrl(split1[0] + "//" + split1[2])
                .client(new OkHttpClient.Builder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build())
                .build();

        ApiServer apiServer = retrofit1.create(ApiServer.class);
        Call<ResponseBody> zip = apiServer.download(url.replace(split1[0] + "//" + split1[2], ""));
        // A failed or unsuccessful response only prints; no message reaches saveSuccessHandler, so
        // later images in imgList are not requested.
        zip.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.isSuccessful()) {
                    MyLogUtil.d("rrrrrr", "asasasa");
                    writeResponseBodyToDisk(response.body());
                } else {
                    System.out.println("服务器返回错误");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                System.out.println("网络不可用");
            }
        });
    }


    /**
     * Streams the body to a timestamped .png in a bbgz folder under external storage on a new
     * thread, keeping file work off the main thread where Retrofit delivers callbacks on Android.
     * The path is then posted to saveSuccessHandler; the name ends in .png whatever the content
     * type.
     */
    private void writeResponseBodyToDisk(final ResponseBody body) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File futureStudioIconFile;
                    InputStream inputStream = null;
                    OutputStream outputStream = null;
                    File desDir = new File(Environment.getExternalStorageDirectory(), "bbgz");
                    if (!desDir.exists()) {
                        desDir.mkdirs();
                    }
                    String desFilePath = desDir.getPath() + File.separator + "bbgz" + System.currentTimeMillis() + ".png";
                    futureStudioIconFile = new File(desFilePath);

                    try {
                        // Copies in 4096-byte chunks until read returns -1; fileSizeDownloaded
                        // only feeds the log.
                        byte[] fileReader = new byte[4096];

                        long fileSize = body.contentLength();
                        long fileSizeDownloaded = 0;
                        inputStream = body.byteStream();
                        outputStream = new FileOutputStream(futureStudioIconFile);

                        while (true) {
                            int read = inputStream.read(fileReader);

                            if (read == -1) {
                                break;
                            }

                            outputStream.write(fileReader, 0, read);

                            fileSizeDownloaded += read;

                            MyLogUtil.d("rrrrrr", "asasasa:" + fileSizeDownloaded);
                        }

                        outputStream.flush();

                        // The message is sent only after a full copy and flush; an IOException
                        // skips it, so the chain stops and any partly written file stays on disk.
                        if (!TextUtils.isEmpty(desFilePath)) {
                            Message msg = Message.obtain();
                            msg.obj = desFilePath;
                            msg.what = 0;
                            saveSuccessHandler.sendMessage(msg);
                        }
                    } catch (IOException e) {
                    } finally {
                        // Streams are closed in finally whether or not the copy succeeded; a close
                        // failure is caught by the outer catch.
                        if (inputStream != null) {
                            inputStream.close();
                        }

                        if (outputStream != null) {
                            outputStream.close();
                        }
                    }
                } catch (IOException e) {
                }
            }
        }).start();
    }
}
