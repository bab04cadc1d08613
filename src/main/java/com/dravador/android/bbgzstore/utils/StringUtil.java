/*
 * Provides an MD5 hex digest, a digits-only check, null-tolerant appending, and comma joins of
 * list elements, map values or map keys. Each join walks the collection once, writes a comma
 * before every element except the first, and returns an empty string for null or empty input.
 */
package com.dravador.android.bbgzstore.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Map;

public class StringUtil {
	public static String toMD5(String str){
		String str2 = str;
		// 用来将字节转换成16进制表示的字符
			char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8','9', 'A', 'B', 'C', 'D', 'E', 'F' };
			try {
				// getBytes encodes with the platform default charset.
				byte[] strTemp = str.getBytes();
				// 使用MD5创建MessageDigest对象
				MessageDigest mdTemp = MessageDigest.getInstance("MD5");
				mdTemp.update(strTemp);
				// MD5
				byte[] md = mdTemp.digest();
				int j = md.length;
				char str1[] = new char[j * 2];
				int k = 0;
				for (int i = 0; i < j; i++) {
				// Each digest byte becomes two uppercase hex characters, high nibble first; for
				// example, byte 0xAB (-85) gives "A" then "B". The mask after the unsigned shift
				// drops the sign-extended bits. The 16-byte digest gives 32 characters, and if
				// hashing throws, the input is returned unchanged.
				byte byte0 = md[i];
				// 对该字节进行16进制表示
				str1[k++] = hexDigits[byte0 >>> 4 & 0xf];
				str1[k++] = hexDigits[byte0 & 0xf];
				}
				str2 = new String(str1);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return str2;
	}
	
	/**判断字符串中是否全是数字*/
    public static String isNum(String str) {
        if(TextUtils.isEmpty(str)) {
            return "0";
        } else {
            boolean b = isNumForBoolean(str);
            // Returns the string itself only when every character is a digit, otherwise "0": "123"
            // gives "123", while "12a" and "" give "0".
            return b?str:"0";
        }
    }

    public static boolean isNumForBoolean(String str){
        return !TextUtils.isEmpty(str) && str.matches("\\d+");
    }
	
	public static StringBuilder appendStr(StringBuilder sb, String str) {
        // A null builder is replaced by a new one, so callers must use the returned builder. An
        // empty str appends nothing.
        if(sb == null) {
            sb = new StringBuilder();
        }
        if(TextUtils.isEmpty(str)) {
            sb.append("");
        } else {
            sb.append(str);
        }
        return sb;
    }
	
	public static String listToString(ArrayList<String> list) {
        if(list == null || list.size() < 1) {
            return "";
        }
        String s = "";
        StringBuilder sb = new StringBuilder();
        boolean b = false;
        for(String s1 : list) {
            if(b) {
                sb.append(",");
            } else {
                b = true;
            }
            sb.append(s1);
        }
        s = sb.toString();
        return s;
    }
	
	public static String mapToString(Map<String,String> map) {
		if(map == null || map.size() < 1) {
			return "";
		}
		String s = "";
		StringBuilder sb = new StringBuilder();
		boolean b = false;
		for(String s1 : map.values()) {
			if(b) {
				sb.append(",");
			} else {
				b = true;
			}
			sb.append(s1);
		}
		s = sb.toString();
		return s;
	}

    public static String mapToString1(Map<String,String> map) {
        if(map == null || map.size() < 1) {
            return "";
        }
        String s = "";
        StringBuilder sb = new StringBuilder();
        boolean b = false;
        for(String s1 : map.keySet()) {
            if(b) {
                sb.append(",");
            } else {
                b = true;
            }
            sb.append(s1);
        }
        s = sb.toString();
        return s;
    }
	
}
