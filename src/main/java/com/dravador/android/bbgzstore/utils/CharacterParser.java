/*
 * Builds a pinyin key for a string: on Android 10 and later through the ICU transliterator, on
 * older systems one letter per character from its two-byte GB2312 code. One shared instance is
 * created on first use.
 */
package com.dravador.android.bbgzstore.utils;

import android.icu.text.Transliterator;
import android.os.Build;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * Turns Chinese text into lower-case pinyin without spaces, e.g. "中国" gives "zhongguo".
 * Before Android 10 only the first letter of each character is given, from its GB2312 code.
 */
public class CharacterParser {

    /**
     * Sorted range starts, one more than there are letters: letter i covers codes from entry i up
     * to, but not including, entry i+1.
     */
    private static final int[] GB_START = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE,
            0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA,
            0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    private static final String GB_LETTERS = "abcdefghjklmnopqrstwxyz";

    private static CharacterParser instance;

    public static CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    /**
     * Null gives an empty string; on older systems a character without a two-byte GB2312 code,
     * such as an ASCII one, passes through and is only lower-cased.
     */
    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Han-Latin gives pinyin with tone marks and spaces between syllables; Latin-ASCII
            // strips the marks, then the spaces are removed.
            return Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(chs)
                    .replace(" ", "").toLowerCase(Locale.ROOT);
        }
        StringBuilder sb = new StringBuilder();
        for (char c : chs.toCharArray()) {
            sb.append(firstLetter(c));
        }
        return sb.toString().toLowerCase(Locale.ROOT);
    }

    private char firstLetter(char c) {
        byte[] gb = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        if (gb.length < 2) {
            return c;
        }
        // Joins the two bytes into one unsigned code: bytes 0xB0 and 0xA1 give 0xB0A1, inside the
        // first range, so the result is 'a'. A code outside every range returns the character
        // itself.
        int code = ((gb[0] & 0xff) << 8) | (gb[1] & 0xff);
        for (int i = 0; i < GB_LETTERS.length(); i++) {
            if (code >= GB_START[i] && code < GB_START[i + 1]) {
                return GB_LETTERS.charAt(i);
            }
        }
        return c;
    }
}
