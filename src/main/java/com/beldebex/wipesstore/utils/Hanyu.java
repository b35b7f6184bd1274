package com.beldebex.wipesstore.utils;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音：Chinese characters become their toneless lower-case pinyin, written together
 * ("北京" gives "beijing"); other characters are kept as they are.
 */
public class Hanyu {
    private Transliterator transliterator;

    public Hanyu() {
        transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
    }

    public String getStringPinYin(String str) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            int j = i;
            if (isHan(str.charAt(i))) {
                // A run of characters is converted together, so a word such as "重庆" reads as
                // "chongqing".
                while (j < str.length() && isHan(str.charAt(j))) {
                    j++;
                }
                sb.append(transliterator.transliterate(str.substring(i, j)).replace(" ", ""));
            } else {
                while (j < str.length() && !isHan(str.charAt(j))) {
                    j++;
                }
                sb.append(str, i, j);
            }
            i = j;
        }
        return sb.toString();
    }

    private boolean isHan(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }
}
