/*
 * Static helpers shared across the app: relative-time and countdown text, masking of ID, phone and
 * user names, simple validation, image reading and downscaling, resolving a content Uri to a file
 * path, building a sorted "key:value" string from a request object, and launching an APK install.
 * Most methods stand alone. The setShowTime family shares the static sBuilder and the
 * day/hour/minute helpers. getRealPathFromUri picks a resolver by SDK level, and both resolvers
 * query through getDataColumn. installApk combines getPackageName and getVersionCode to locate the
 * package file, and bean2map produces the map that getMapToString serialises.
 */
package com.dravador.android.bbgzstore.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.inputmethod.InputMethodManager;

import com.dravador.android.bbgzstore.base.BaseRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static. The only shared mutable state is sBuilder.
 */
public class MyUtils {

    /**
     * Reused by every setShowTime variant, and each one empties it before appending. Callers get a
     * separate String from toString, but calls must not overlap across threads because they write
     * into the same buffer.
     */
    private static StringBuilder sBuilder = new StringBuilder();

    /**
     * Durations in milliseconds. 86,400,000 still fits in an int, and dividing a long by these
     * constants gives a long result.
     */
    private static final int ONE_DAY = 24 * 60 * 60 * 1000;
    private static final int ONE_HOUR = 60 * 60 * 1000;
    private static final int ONE_MINUS = 60 * 1000;

    /**
     * Reads the whole file and returns its Base64 text. It returns null for an empty path or for
     * any exception during open or read, and the stream is closed in finally either way.
     */
    public static String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String base64 = null;
        InputStream in = null;
        byte[] data = null;
        try {
            in = new FileInputStream(path);
            data = new byte[in.available()];
            in.read(data);
            // Base64.DEFAULT wraps the output with line breaks, so the result may contain newline
            // characters.
            base64 = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    /**
     * BigDecimal.toString can produce exponent notation such as 1E+3 for some scales.
     */
    public static String convertBigDecimal(BigDecimal b) {
        return b.toString();
    }

    public static int getVersionCode(Context context) {
        // This literal is returned unchanged when the package lookup throws NameNotFoundException.
        int versionCode = 93;
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 验证手机号是否合法
     */
    public static boolean isMobileNO(String mobile) {
        // Only the first character and the length are checked, so any 11-character string starting
        // with '1' passes. A null or empty value returns false.
        return !TextUtils.isEmpty(mobile) && (mobile.charAt(0) == '1') && (mobile.length() == 11);
    }

    /**
     * 验证身份证是否合法
     */
    public static boolean isIdCardNum(String idcard) {
        // Accepts either an 18-character form (6 region digits, a birth year in 18xx, 19xx, 2xxx
        // or 3xxx, month 01–12, a day, 3 digits, then a digit or X/x) or a 15-character form with
        // a 2-digit year. A null argument throws.
        return idcard.matches("^(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}$)");
    }

    /**
     * 图片第一次压缩
     */
    public static Bitmap revitionImageSize(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight, without allocating pixels, so the
        // sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        // Targets a height near 500 px. For example, a 1600 px tall image gives 3, and the decoder
        // rounds sample sizes down to a power of two, so 2 is used. Heights under 500 give 0,
        // which is clamped to 1 (no subsampling).
        int scale = (int) (options.outHeight / 500f);
        options.inSampleSize = scale <= 0 ? 1 : scale;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return bitmap;
    }

    /**
     * 图片第二次压缩
     */
    public static Bitmap revitionImageSize(Bitmap bitmap) throws IOException {
        // Integer division halves each side, so a 1001×801 bitmap becomes 500×400. The input
        // bitmap is returned to the caller unchanged.
        int width = bitmap.getWidth() / 2;
        int hight = bitmap.getHeight() / 2;
        Bitmap bmp = Bitmap.createScaledBitmap(bitmap, width, hight, true);
        return bmp;
    }

    /**
     * 时间转换
     */
    public static String formatingLongTime(String timestamp, String inputFormat) {
        // Returned when the timestamp is empty, and kept when the time falls within 3 minutes of
        // now (or later) on the same day.
        String message = "刚刚";
        if (TextUtils.isEmpty(timestamp)) {
            return message;
        }
        try {
            DateTime messageDate;
            if (TextUtils.isEmpty(inputFormat)) {
                // With no pattern, the timestamp is read as epoch seconds. If it does not parse as
                // a number, the current time is used, which yields "刚刚".
                long timestampInt = System.currentTimeMillis() / 1000;
                try {
                    timestampInt = Long.parseLong(timestamp);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Converts seconds to milliseconds, for example 1700000000 becomes 1700000000000.
                messageDate = new DateTime(timestampInt * 1000);
            } else {
                // With a pattern, the text is parsed by Joda. A mismatch throws and lands in the
                // catch below.
                messageDate = DateTime.parse(timestamp, DateTimeFormat.forPattern(inputFormat));
            }
            DateTime nowDate = DateTime.now();
            // 年份不等
            if (messageDate.getYear() != nowDate.getYear()) {
                message = messageDate.toString("yyyy-MM-dd HH:mm");
            } else {
                // 年份相等
                int messageDay = messageDate.getDayOfYear();
                int nowDay = nowDate.getDayOfYear();
                // Day-of-year is only compared once the years are known to be equal, so any other
                // day of the same year shows month, day and time.
                if (nowDay - messageDay != 0) {
                    message = messageDate.toString("MM-dd HH:mm");
                } else {
                    // 天数相等
                    if (!messageDate.plusMinutes(3).isAfterNow()) {
                        if (messageDate.plusHours(1).isAfterNow()) {
                            // Example: message at 10:00, now 10:45. 10:03 is not after now and
                            // 11:00 is, so the result is "45分钟前". At 12:30 the result would be
                            // "2小时前".
                            message = Minutes.minutesBetween(messageDate, DateTime.now()).getMinutes() + "分钟前";
                        } else {
                            message = Hours.hoursBetween(messageDate, DateTime.now()).getHours() + "小时前";
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any parse or formatting failure, the raw input text is shown instead.
            message = timestamp;
        }
        return message;
    }

    /**
     * Same branching and fallbacks as formatingLongTime, but the year and day outputs use 年/月/日
     * labels instead of dashes.
     */
    public static String formatingTimezhongwen(String timestamp, String inputFormat) {
        String message = "刚刚";
        if (TextUtils.isEmpty(timestamp)) {
            return message;
        }
        try {
            DateTime messageDate;
            if (TextUtils.isEmpty(inputFormat)) {
                long timestampInt = System.currentTimeMillis() / 1000;
                try {
                    timestampInt = Long.parseLong(timestamp);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                messageDate = new DateTime(timestampInt * 1000);
            } else {
                messageDate = DateTime.parse(timestamp, DateTimeFormat.forPattern(inputFormat));
            }
            DateTime nowDate = DateTime.now();
            // 年份不等
            if (messageDate.getYear() != nowDate.getYear()) {
                message = messageDate.toString("yyyy年MM月dd日 HH:mm");
                // 年份相等
            } else {
                int messageDay = messageDate.getDayOfYear();
                int nowDay = nowDate.getDayOfYear();
                if (nowDay - messageDay != 0) {
                    message = messageDate.toString("MM月dd日 HH:mm");
                } else { //天数相等
                    //3分钟显示 刚刚
                    if (!messageDate.plusMinutes(3).isAfterNow()) {
                        if (messageDate.plusHours(1).isAfterNow()) {
                            message = Minutes.minutesBetween(messageDate, DateTime.now()).getMinutes() + "分钟前";
                        } else {
                            message = Hours.hoursBetween(messageDate, DateTime.now()).getHours() + "小时前";
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            message = timestamp;
        }
        return message;
    }


    /**
     * Differs from the two methods above: inputFormat is required, an earlier year shows only the
     * date, and another day of the same year shows the full yyyy-MM-dd HH:mm.
     */
    public static String formatingMsgTime(String timestamp, String inputFormat) {
        String message = "刚刚";
        if (TextUtils.isEmpty(timestamp)) {
            return message;
        }
        // There is no try block here, so a timestamp that does not match inputFormat throws to the
        // caller instead of being echoed back.
        DateTime messageDate = DateTime.parse(timestamp, DateTimeFormat.forPattern(inputFormat));
        DateTime nowDate = DateTime.now();
        int messageDay = messageDate.getDayOfYear();
        int nowDay = nowDate.getDayOfYear();
        if (nowDate.getYear() != messageDate.getYear()) {
            return messageDate.toString("yyyy年MM月dd日");
        } else {
            if (nowDay - messageDay != 0) {
                return messageDate.toString("yyyy-MM-dd HH:mm");
            } else { //天数相等
                //3分钟显示 刚刚
                if (!messageDate.plusMinutes(3).isAfterNow()) {
                    if (messageDate.plusHours(1).isAfterNow()) {
                        message = Minutes.minutesBetween(messageDate, DateTime.now()).getMinutes() + "分钟前";
                    } else
                        message = Hours.hoursBetween(messageDate, DateTime.now()).getHours() + "小时前";
                }
            }
        }
        return message;
    }

    /**
     *活动倒计时
     *
     */
    public static String setShowTime(long time, boolean isStart) {
        // time is the remaining duration in milliseconds. Only the largest whole unit is shown,
        // and it is truncated, not rounded.
        if (time > 0) {
            long toDays = daysOfTwo(time);
            long toHours = hoursOfTwo(time);
            long toMinus = minusOfTwo(time);
            if (toDays >= 1) {
                if (sBuilder.length() > 0) {
                    sBuilder.delete(0, sBuilder.length());
                }
                // Example: 90,000,000 ms gives 1 day, so the result is "剩1天". 5,400,000 ms gives 0
                // days and 1 hour, so the result is "剩1小时".
                return sBuilder.append("剩").append(toDays).append("天").toString();
            } else if (toHours >= 1) {
                if (sBuilder.length() > 0) {
                    sBuilder.delete(0, sBuilder.length());
                }
                return sBuilder.append("剩").append(toHours).append("小时").toString();
            } else if (toMinus >= 1) {
                if (sBuilder.length() > 0) {
                    sBuilder.delete(0, sBuilder.length());
                }
                return sBuilder.append("剩").append(toMinus).append("分钟").toString();
            } else {
                if (sBuilder.length() > 0) {
                    sBuilder.delete(0, sBuilder.length());
                }
               // Reached below one minute. For example, 45,500 ms shows "剩45秒".
               return sBuilder.append("剩").append(time/1000).append("秒").toString();
            }

        } else {
            // Zero or negative remaining time means the countdown is over. isStart selects the
            // wording for "started" versus "ended".
            if (isStart){
               return "活动已经开始";
            }else {
                return "活动已经结束";
            }

        }

    }

    public static String setShowTime(long time) {
        if (time > 0) {
            long toDays = daysOfTwo(time);
            // Interpreting the duration as an instant in UTC makes HH/mm/ss the hours, minutes and
            // seconds left within the current day. Whole days are added separately from daysOfTwo.
            DateTime dateTime = new DateTime(time, DateTimeZone.forTimeZone(TimeZone.getTimeZone("UTC")));
            String toHours = dateTime.toString("HH时mm分ss秒");
            if (toDays > 0) {
                if (sBuilder.length() > 0) {
                    sBuilder.delete(0, sBuilder.length());
                }
                // Example: 93,784,000 ms is 1 day plus 02:03:04, so the result is "1天02时03分04秒".
                // Under one day, the else branch writes the same shape with "0天".
                sBuilder.append(toDays).append("天").append(toHours);
            } else {
                if (sBuilder.length() > 0) {
                    sBuilder.delete(0, sBuilder.length());
                }
                sBuilder.append("0天").append(toHours);
            }

            return sBuilder.toString();
        } else {
            return "活动已经结束";
        }

    }

    public static String setShowTimeDay(long time) {
        if (time > 0) {
            long toDays = daysOfTwo(time);
            DateTime dateTime = new DateTime(time, DateTimeZone.forTimeZone(TimeZone.getTimeZone("UTC")));
            String toHours = dateTime.toString("HH时mm分ss秒");
            // Beyond two whole days only the day count is shown, for example 3 days gives "3天".
            // One or two days keep the time part.
            if (toDays > 2) {
                if (sBuilder.length() > 0) {
                    sBuilder.delete(0, sBuilder.length());
                }
                sBuilder.append(toDays).append("天");
            }else if (toDays > 0) {
                if (sBuilder.length() > 0) {
                    sBuilder.delete(0, sBuilder.length());
                }
                sBuilder.append(toDays).append("天").append(toHours);
            } else {
                if (sBuilder.length() > 0) {
                    sBuilder.delete(0, sBuilder.length());
                }
                sBuilder.append("0天").append(toHours);
            }

            return sBuilder.toString();
        } else {
            return "活动已经结束";
        }

    }

    public static String setShowTime1(long time) {
        if (time > 0) {
            long toDays = daysOfTwo(time);
            DateTime dateTime = new DateTime(time, DateTimeZone.forTimeZone(TimeZone.getTimeZone("UTC")));
            // Same composition as setShowTime(long) with colon separators, for example "1天
            // 02:03:04". A non-positive time gives an empty string instead of a message.
            String toHours = dateTime.toString("HH:mm:ss");
            if (toDays > 0) {
                if (sBuilder.length() > 0) {
                    sBuilder.delete(0, sBuilder.length());
                }
                return sBuilder.append(toDays).append("天 ").append(toHours).toString();
            } else {
                if (sBuilder.length() > 0) {
                    sBuilder.delete(0, sBuilder.length());
                }
                return sBuilder.append("0天 ").append(toHours).toString();
            }
        } else {
            return "";
        }

    }

    /**
     * 计算天数
     *
     * @param nowTime  ------ 时长(毫秒)
     * @return
     */
    public static long daysOfTwo(Long nowTime) {
        // The Long parameter is auto-unboxed, so passing null throws NullPointerException.
        // Division truncates, so 47 hours gives 1.
        return nowTime / ONE_DAY;

    }

    /**
     * 计算小时
     * @param time
     * @return
     */
    public static long hoursOfTwo(Long time) {

        return time / ONE_HOUR;
    }

    /**
     * 计算分钟
     * @param time
     * @return
     */
    public static long minusOfTwo(Long time) {

        return time / ONE_MINUS;
    }

    /**
     * 去除首尾空白
     * @param input
     * @return
     */

    public static String ToDBC(String input) {
        // Returns "" for null or empty input. Otherwise only leading and trailing whitespace is
        // removed, with no width conversion.
        if (TextUtils.isEmpty(input)){
            return "";
        }
        return input.trim();
    }

    /**
     * 判断手机是否是魅族手机
     * @return
     */
    public static boolean isMeizu() {
        try {
            // String.contains is case-sensitive, so the manufacturer text must match this exact
            // casing.
            if (Build.MANUFACTURER.contains("Meizu")) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断手机是否为小米手机
     * @return
     */
    public static boolean isXiaomi(){
        try {
            if (Build.MANUFACTURER.contains("Xiaomi")){
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断手机是否是HTC
     * @return
     */
    public static boolean isHTC(){
        try {
            if (Build.MANUFACTURER.contains("HTC")) {
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return  false;
    }

    /**
     * 判断字符串的编码
     *
     * @param str
     * @return
     */
    public static String getEncoding(String str) {
        // Charsets are tried in a fixed order, and the first one whose encode/decode round trip
        // reproduces the string wins. Pure ASCII such as "abc" therefore always reports GB2312. A
        // null input makes every attempt throw, so the result is "".
        String encode = "GB2312";
        try {
            if (str.equals(new String(str.getBytes(encode), encode))) {
                return encode;
            }
        } catch (Exception exception) {
        }
        encode = "ISO-8859-1";
        try {
            if (str.equals(new String(str.getBytes(encode), encode))) {
                return encode;
            }
        } catch (Exception exception1) {
        }
        encode = "UTF-8";
        try {
            if (str.equals(new String(str.getBytes(encode), encode))) {
                return encode;
            }
        } catch (Exception exception2) {
        }
        encode = "GBK";
        try {
            if (str.equals(new String(str.getBytes(encode), encode))) {
                return encode;
            }
        } catch (Exception exception3) {
        }
        return "";
    }

    /**
     * 生成9位随机数
     *
     * @return
     */
    public static String PicRandwom() {
        Random rand = new Random();
        // nextInt gives 0..999,999,998, the modulo keeps 0..899,999,999, and adding 100,000,000
        // gives 100,000,000..999,999,999, so the result always has exactly 9 digits.
        int s = rand.nextInt(999999999) % (999999999 - 100000000 + 1) + 100000000;
        return String.valueOf(s);
    }

    public static String PicRandwom(int num) {
        int i = 0;
        String val = "";
        Random random = new Random();
        for (i = 0; i < num; i++) {
            // Each position is a letter or a digit with equal chance. A letter is uppercase (from
            // 65) or lowercase (from 97) plus 0–25. num ≤ 0 returns "".
            String charOrNum = random.nextInt(2) % 2 == 0 ? "char" : "num";
            if ("char".equalsIgnoreCase(charOrNum)) // 字符串
            {
                int choice = random.nextInt(2) % 2 == 0 ? 65 : 97;
                val += (char) (choice + random.nextInt(26));
            } else if ("num".equalsIgnoreCase(charOrNum)) // 数字
            {
                val += String.valueOf(random.nextInt(10));
            }
        }
        return val;
    }

    /**
     * 身份证号码隐藏
     */
    public static String IdCardReplace(String number) {
        // Keeps the first 3 characters and everything from index 14 on, with 11 asterisks between.
        // An 18-character number stays 18 long. Numbers of 14 characters or fewer become "", and
        // null throws.
        String id = number;
        if (number.length() > 14) {
            String Prefix = id.substring(0, 3);
            String Suffix = id.substring(14, number.length());
            String str = "***********";
            id = Prefix + str + Suffix;
        } else {
            id = "";
        }
        return id;
    }

    /**
     * 用户名的隐藏
     *
     * @param number
     * @return
     */
    public static String userNameReplace(String number) {
        // Keeps the first character and stars the rest, so "abc" becomes "a**". Strings of length
        // 0 or 1 are returned as is, and null throws.
        String id = "";
        if (number.length() > 1) {
            StringBuilder tempBuilder = new StringBuilder();
            tempBuilder.append(number.charAt(0));
            for (int i = 1; i < number.length(); i++) {
                tempBuilder.append("*");
            }
            id = tempBuilder.toString();
        } else {
            id = number;
        }
        return id;
    }

    /**
     * 手机号码隐藏
     */
    public static String PhoneNumReplace(String number) {
        // Replaces characters 3–6 with four asterisks, so 13812345678 becomes 138****5678. Null,
        // empty, or 7 or fewer characters give "".
        String phone = number;
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        if (phone.length() > 7) {
            String Prefix = phone.substring(0, 3);
            String Suffix = phone.substring(7, phone.length());
            String str = "****";
            phone = Prefix + str + Suffix;
        } else {
            phone = "";
        }
        return phone;
    }

    /**
     * 格式化时间
     *
     * @param milliseconds 时间戳
     * @param format       输出类型
     * @return 时间字符串
     */
    public static String formatDate(long milliseconds, String format) {
        // Uses the device's default locale and time zone, and builds a new formatter on each call.
        return new SimpleDateFormat(format).format(new Date(milliseconds));
    }

    public static String getOnlineParam(JSONObject jsonObject, String param) {
        String content = "";
        if (jsonObject == null) {
            return "";
        }
        try {
            // A missing key raises JSONException, which is caught, so "" is returned. A null
            // object also returns "".
            content = (String) jsonObject.get(param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return content;
    }

    public static boolean getOnlineParamBoolean(JSONObject jsonObject, String param) {
        boolean content = false;
        if (jsonObject == null) {
            return false;
        }
        try {
            // The Object is cast and unboxed to boolean. A missing key is caught and yields false.
            content = (boolean) jsonObject.get(param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * 根据Uri获取图片绝对路径，解决Android4.4以上版本Uri转换
     *
     * @param context
     * @param imageUri
     */

    public static String getRealPathFromUri(Context context, Uri imageUri) {
        int sdkVersion = Build.VERSION.SDK_INT;
        // API 19 (KitKat) introduced document Uris from the system picker, which need the separate
        // resolver.
        if (sdkVersion >= 19) {    // api >= 19
            return getRealPathFromUriAboveApi19(context, imageUri);
        } else {    // api < 19
            return getRealPathFromUriBelowAPI19(context, imageUri);
        }
    }

    /**
     * 适配api19以下(不包括api19),根据uri获取图片的绝对路径
     *
     * @param context 上下文对象
     * @param uri     图片的uri
     * @return 如果Uri对应的图片存在, 那么返回该图片的绝对路径, 否则返回null
     */
    private static String getRealPathFromUriBelowAPI19(Context context, Uri uri) {
        return getDataColumn(context, uri, null, null);
    }

    /**
     * 适配api19及以上,根据uri获取图片的绝对路径
     *
     * @param context 上下文对象
     * @param uri     图片的Uri
     * @return 如果Uri对应的图片存在, 那么返回该图片的绝对路径, 否则返回null
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static String getRealPathFromUriAboveApi19(Context context, Uri uri) {
        // Returns null when the Uri matches no handled case: a document Uri from another provider,
        // or a scheme other than content or file.
        String filePath = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // 如果是document类型的 uri,则通过document id处理
            String documentId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) { // MediaProvider
                // 使用':'分割
                String id = documentId.split(":")[1];

                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = {id};
                filePath = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) { // DownloadsProvider
                // Download ids prefixed with "raw:" already carry the file path, which follows the
                // 4-character prefix.
                if (documentId.startsWith("raw:")) {
                    filePath = documentId.substring(4);
                } else {
                    try {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                        filePath = getDataColumn(context, contentUri, null, null);
                    } catch (NumberFormatException e) {
                        // A non-numeric id cannot be appended, so the original document Uri is
                        // queried instead.
                        filePath = getDataColumn(context, uri, null, null);
                    }
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是 content 类型的 Uri
            filePath = getDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            // 如果是 file 类型的 Uri,直接获取图片对应的路径
            filePath = uri.getPath();
        }
        return filePath;

    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        // Only the _data column is requested. Its value from the first row is the file path.
        final String column = MediaStore.Images.Media.DATA;
        final String[] projection = {column};
        String result = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // An empty result or a null cursor leaves result as null. Any exception from the query
            // is swallowed and also gives null.
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(projection[0]);
                result = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            // 查询失败时返回null
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null)
                cursor.close();
        }
        return result;

    }

    /**
     * @param uri the Uri to check
     * @return Whether the Uri authority is MediaProvider
     */
    private static boolean isMediaDocument(Uri uri) {
        // Compares the Uri authority with the media documents provider authority. A null authority
        // gives false.
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * @param uri the Uri to check
     * @return Whether the Uri authority is DownloadsProvider
     */
    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static String millisToStringShort(long millis) {
        StringBuilder sb = new StringBuilder();

        // Hours are not wrapped at 24 and are padded to at least two digits. For example,
        // 3,723,000 ms gives "01:02:03", and 360,000,000 ms gives "100:00:00".
        String temp = millis / 3600000 + "";
        if (temp.length() == 1) {
            sb.append("0" + temp);
            sb.append(":");
        } else {
            sb.append(temp);
            sb.append(":");
        }
        // Each unit removes its share with a modulo, so the next division sees only the remainder.
        millis %= 3600000;

        temp = millis / 60000 + "";
        if (temp.length() == 1) {
            sb.append("0" + temp);
            sb.append(":");
        } else {
            sb.append(temp);
            sb.append(":");
        }
        millis %= 60000;

        temp = millis / 1000 + "";
        if (temp.length() == 1) {
            sb.append("0" + temp);
        } else {
            sb.append(temp);
        }
        return sb.toString();
    }

    /**
     * 判断RecyclerView是否滑动到底部
     */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        // At the bottom, the visible height plus the scrolled offset reaches the total content
        // height. Content shorter than the view therefore also counts as at the bottom.
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    /**
     * 是否前面一个时间不早于后面一个时间
     * @param first 第一个时间
     * @param last 第二个时间
     * @return
     */
    public static boolean isDateOneBigger(String first,String last) {
        boolean flag = false;
        // Both strings must match yyyy-MM-dd HH:mm. A parse failure is caught and the result is
        // false.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = format.parse(first);
            dt2 = format.parse(last);
            // Equal times count as true, for example "2020-01-01 10:00" against itself.
            if (dt1.getTime() >= dt2.getTime()) {
                flag = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return flag;
    }


    /**
     * 方便收银台填写
     * @param moneyWithPoint
     */
    public static String addZero(String moneyWithPoint) {
        String back;
        if (moneyWithPoint.contains(".")){
            String[] splits = moneyWithPoint.split(".");
            if (splits.length == 1){
                back = moneyWithPoint + "0";
            }else {
                back = moneyWithPoint;
            }
        }else {
            // Input without a decimal point gets ".00", so "12" becomes "12.00".
            back = moneyWithPoint+ ".00";
        }
        return back;
    }

    /**
     * 结束使用软键盘
     * @param activity
     */
    public static void closeInputMethod(Activity activity){
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing happens when no view has focus, because the window token comes from the focused
        // view.
        if(imm != null && activity.getCurrentFocus() != null){
            //imm隐藏软键盘
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 返回直播间数字的递增数字
     */
    public static int getLiveNum(int number){
        // The number is scaled by a band factor, and setScale(0, 0) applies ROUND_UP (away from
        // zero). Counts below 6, including negatives, are returned unchanged.
        BigDecimal bigDecimal = new BigDecimal(number);
        int result = 0;
        if (number < 6){
            result = number;
        }else if (number > 5 && number < 11){
            // Example: 7 × 1.3 is about 9.1, which rounds up to 10.
            result = bigDecimal.multiply(new BigDecimal(1.3)).setScale(0,0).intValue();
        }else if (number > 10 && number < 21){
            result = bigDecimal.multiply(new BigDecimal(1.5)).setScale(0,0).intValue();
        }else if (number > 20 && number < 80){
            // Example: 21 × 1.7 is about 35.7, which rounds up to 36.
            result = bigDecimal.multiply(new BigDecimal(1.7)).setScale(0,0).intValue();
        }else if (number > 79 && number < 264){
            result = bigDecimal.multiply(new BigDecimal(1.9)).setScale(0,0).intValue();
        }else {
            // From 264 up, the result grows linearly from 500: 264 gives 501, and 300 gives 537.
            result = bigDecimal.subtract(new BigDecimal(263)).add(new BigDecimal(500)).intValue();
        }
        return result;
    }

    public static int getMonth(){
        // Calendar.MONTH counts from 0, so 1 is added to give 1–12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getYear(){
        return  Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getDay(){
        return Calendar.getInstance().get(Calendar.DATE);
    }

    public static int getHour(){
        // Calendar.HOUR is the 12-hour clock value, 0–11.
        return Calendar.getInstance().get(Calendar.HOUR);
    }

    public static int getMinute(){
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    /**
     * 将对象转成Map
     */
    public static Map<String, Object> bean2map(BaseRequest baseRequest) {
        try {
            Map<String, Object> map = null;
            // A null request gives null. An IllegalAccessException during reading also gives null.
            if (baseRequest == null) {
                return null;
            }
            map = new HashMap<>();
            //获取class类型
            Class<?> aClass = baseRequest.getClass();
            //获取声明的字段
            Field[] fileArray = aClass.getDeclaredFields();
            for (Field temp : fileArray) {
                //设置可访问
                temp.setAccessible(true);
                // getDeclaredFields covers only fields declared on the runtime class itself, not
                // inherited ones. Each field's name maps to its current value, which may be null.
                map.put(temp.getName(), temp.get(baseRequest));
            }
            return map;
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    /**
     * 拼接Map成字符串
     */
    public static String getMapToString(Map<String, Object> map) {
        // Keys are sorted ascending, so the output order does not depend on the map's iteration
        // order. A null map throws.
        Set<String> keySet = map.keySet();
        //将set集合转换为数组
        String[] keyArray = keySet.toArray(new String[keySet.size()]);
        //给数组排序(升序)
        Arrays.sort(keyArray);
        StringBuilder sb = new StringBuilder();
        //拼接参数
        for (int i = 0; i < keyArray.length; i++) {
            // 参数值为空，则不参与拼接
            if (String.valueOf(map.get(keyArray[i])).trim().length() > 0) {
                // Values go through String.valueOf and trim. A null value becomes "null" and is
                // included, while a blank value is skipped.
                sb.append(keyArray[i]).append(":").append(String.valueOf(map.get(keyArray[i])).trim());
            }
            // The separator depends only on position, not on whether the value was written. For
            // example, {a:" 1 ", b:"2", c:""} gives "a:1,b:2,".
            if (i != keyArray.length - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * 万转换
     * @param number
     * @return
     */
    public static String getTenThousandOfANumber(float number){
        // Below 10,000 the float text is returned as is, so 9999 gives "9999.0".
        if (number<10000){
            return String.valueOf(number);
        }else {
            // The value is scaled to units of 10,000 with two decimals. For example, 12,345
            // formats as "1.23".
            DecimalFormat decimalFormat=new DecimalFormat("#.00");
            int a = 10000;
            String k = decimalFormat.format((double) number / a);
            String[] split = k.split("\\.");
            // Trailing zeros are dropped: 120,000 gives "12.00", shown as "12万". 15,000 gives
            // "1.50", shown as "1.5万". 12,345 gives "1.23万".
            if ("00".equals(split[1])){
                return split[0] + "万";
            }else if ('0' == split[1].charAt(1)){
                return split[0] + "." + split[1].charAt(0) + "万";
            }
            return k + "万";
        }
    }


    /**
     * 获取包名
     *
     * @param context 上下文
     * @return 返回包名
     */
    public static String getPackageName(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null when the package lookup throws.
        return packageInfo == null ? null : packageInfo.packageName;
    }


    /**
     * 安装APK
     */
    public static void installApk(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The package is expected at external storage /bbgz/<versionCode>bbgzstore.apk. The name
        // uses the current version code from getVersionCode.
        File file = new File(Environment.getExternalStorageDirectory(), "bbgz");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本大于等于7.0
            Uri uriForFile = FileProvider.getUriForFile(context, getPackageName(context) + ".fileprovider", new File(file.getPath() + File.separator + getVersionCode(context) + "bbgzstore.apk"));
            // 给目标应用一个临时授权
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // addFlags must come after setFlags, because setFlags replaces all flags and would
            // drop the read grant. FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity
            // context.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        } else {
            // Below Android 7.0 a plain file Uri is passed, and no permission grant is needed.
            intent.setDataAndType(Uri.fromFile(new File(file.getPath() + File.separator + getVersionCode(context) + "bbgzstore.apk")), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 月份英文
     * @param month
     * @return
     */
    public static String genMouthEnglish(int month){
        // Abbreviated month names for 1–12. Any other value falls through and keeps the initial
        // "Jan.".
        String s = "Jan.";
        switch (month){
            case 1:
                s = "Jan.";
                break;
            case 2:
                s = "Feb.";
                break;
            case 3:
                s = "Mar.";
                break;
            case 4:
                s = "Apr.";
                break;
            case 5:
                s = "May.";
                break;
            case 6:
                s = "Jun.";
                break;
            case 7:
                s = "Jul.";
                break;
            case 8:
                s = "Aug.";
                break;
            case 9:
                s = "Sept.";
                break;
            case 10:
                s = "Oct.";
                break;
            case 11:
                s = "Nov.";
                break;
            case 12:
                s = "Dec.";
                break;
        }
        return s;
    }

}
