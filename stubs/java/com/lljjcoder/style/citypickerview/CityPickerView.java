// Stand-in for the lljjcoder city picker CityPickerView (not served): asks for a province, then a city, then a
// district in three plain list dialogs, from a small table in code, and tells the listener the choice.
// Written from the callers.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

public class CityPickerView {

    // {province, {city, district, district, ...}, ...}
    private static final String[][][] AREAS = {
            {{"北京市"}, {"北京市", "东城区", "西城区", "朝阳区", "海淀区"}},
            {{"上海市"}, {"上海市", "黄浦区", "徐汇区", "浦东新区"}},
            {{"广东省"}, {"广州市", "天河区", "越秀区", "海珠区"}, {"深圳市", "福田区", "南山区", "宝安区"}},
            {{"浙江省"}, {"杭州市", "上城区", "西湖区", "滨江区"}, {"宁波市", "海曙区", "江北区", "鄞州区"}},
            {{"江苏省"}, {"南京市", "玄武区", "秦淮区", "鼓楼区"}, {"苏州市", "姑苏区", "吴中区", "虎丘区"}},
    };

    private Context context;
    /**
     * Stored but never read here, so the settings change nothing and all three levels are always
     * asked for; in the library the config sets the picker's look and which levels (province,
     * city, district) it asks for.
     */
    private CityConfig config;
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        String[] provinces = new String[AREAS.length];
        for (int i = 0; i < AREAS.length; i++) {
            provinces[i] = AREAS[i][0][0];
        }
        showList("选择省份", provinces, p -> {
            String[] cities = new String[AREAS[p].length - 1];
            for (int i = 0; i < cities.length; i++) {
                cities[i] = AREAS[p][i + 1][0];
            }
            showList("选择城市", cities, c -> {
                String[] cityRow = AREAS[p][c + 1];
                String[] districts = new String[cityRow.length - 1];
                System.arraycopy(cityRow, 1, districts, 0, districts.length);
                showList("选择区县", districts, d -> {
                    if (listener != null) {
                        listener.onSelected(new ProvinceBean(provinces[p]), new CityBean(cities[c]),
                                new DistrictBean(districts[d]));
                    }
                });
            });
        });
    }

    private interface OnPicked {
        void picked(int which);
    }

    private void showList(String title, String[] items, OnPicked onPicked) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, (dialog, which) -> onPicked.picked(which))
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }
}
