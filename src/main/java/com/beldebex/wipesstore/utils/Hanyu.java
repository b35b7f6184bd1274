package com.beldebex.wipesstore.utils;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音：each Chinese character becomes its toneless lower-case pinyin, written together
 * ("北京" gives "beijing"); other characters are kept as they are.
 */
public class Hanyu {
    private Transliterator transliterator;

    public Hanyu() {
        transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
    }

    public String getStringPinYin(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                sb.append(transliterator.transliterate(String.valueOf(c)).trim());
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
