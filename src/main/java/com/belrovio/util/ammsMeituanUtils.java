/*
 * Keeps a cached province-and-city tree fetched from the server and derives from it a flat city
 * list sorted by pinyin initial plus a fixed list of hot cities. fetchCities downloads the tree,
 * writes it through ammsDataCacheUtils and stores the fetch time in ammsSPManager under TIME_KEY.
 * refreshCitiesIfStale refetches only once that time is older than CACHE_EXPIRE_MS. findCityId
 * starts a fetch when no tree is cached. getCloudCityDB builds its list once from the tree and
 * caches that list separately.
 */
package com.belrovio.util;

import android.content.Context;

import com.belrovio.entity.ammsMeituanProvinceCityListEntity;
import com.belrovio.entity.ammsMtCityBean;
import com.belrovio.entity.ammsMtCityListBean;
import com.belrovio.manager.ammsSPManager;
import com.belrovio.util.net.ammsBaseNetApi;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class ammsMeituanUtils {

    /**
     * Preference key holding the System.currentTimeMillis value of the last successful fetch.
     */
    public static final String TIME_KEY = "key_meituan_citys_time";
    /**
     * 60 * 60 * 5 * 1000 ms is 18,000,000 ms, that is five hours.
     */
    public static final long CACHE_EXPIRE_MS = 60 * 60 * 5 * 1000L;

    /**
     * The cache holds a list and only its first element is used; a null or empty cache gives null.
     */
    public static ammsMeituanProvinceCityListEntity getCachedProvinceList(Context context) {
        List<ammsMeituanProvinceCityListEntity> cachedList =
                ammsDataCacheUtils.readCache(context, ammsMeituanProvinceCityListEntity.class);
        return (cachedList == null || cachedList.isEmpty()) ? null : cachedList.get(0);
    }

    /**
     * Matches by containment of each cached name inside the given name, so a given name with extra
     * characters still matches the shorter cached one; the first matching province and city win.
     */
    public static String findCityId(Context context, String provinceName, String cityName) {
        ammsMeituanProvinceCityListEntity provinceEntity = getCachedProvinceList(context);
        if (provinceEntity != null) {
            List<ammsMeituanProvinceCityListEntity.ProvinceBean> allProvinces = provinceEntity.getList();
            for (int i = 0; i < allProvinces.size(); i++) {
                ammsMeituanProvinceCityListEntity.ProvinceBean provinceBean = allProvinces.get(i);
                if (provinceName.contains(provinceBean.getName())) {
                    List<ammsMeituanProvinceCityListEntity.CityBean> cities = provinceBean.getList();
                    if (cities == null) {
                        cities = new ArrayList<>();
                    }
                    for (int j = 0; j < cities.size(); j++) {
                        if (cityName.contains(cities.get(j).getName())) {
                            return cities.get(j).getId();
                        }
                    }
                }
            }
        } else {
            // With no cached tree a fetch starts in the background and null is returned at once; a
            // later call can find the id after the fetch has written the cache.
            fetchCities(context);
        }
        // Null is also returned when no province matches, or when no city in a matching province
        // does.
        return null;
    }

    /**
     * Returns the cached city list if present, otherwise builds it from the cached province data
     * and caches it. Returns null while no province data is cached yet.
     */
    public static ammsMtCityListBean getCloudCityDB(Context mContext) {
        // A cached city list is returned as is; a newer tree stored later by fetchCities does not
        // rebuild it.
        final ArrayList<ammsMtCityListBean> listDb = ammsDataCacheUtils.readCache(mContext, ammsMtCityListBean.class);

        if (listDb != null && !listDb.isEmpty()) {
            return listDb.get(0);
        }

        final List<ammsMtCityBean> list = new ArrayList<>();
        final ammsMeituanProvinceCityListEntity provinceEntity = getCachedProvinceList(mContext);
        if (provinceEntity == null) {
            return null;
        }
        final List<ammsMeituanProvinceCityListEntity.ProvinceBean> objects = provinceEntity.getList();
        for (int i = 0; i < objects.size(); i++) {
            final List<ammsMeituanProvinceCityListEntity.CityBean> cityList = objects.get(i).getList();
            for (int j = 0; j < cityList.size(); j++) {
                ammsMtCityBean item = new ammsMtCityBean();
                item.setId(cityList.get(j).getId());
                item.setName(cityList.get(j).getName());
                item.setPro_id(objects.get(i).getId());
                item.setPro_name(objects.get(i).getName());
                // Each city gets a fresh format: lowercase pinyin with tone marks removed.
                HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
                format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
                format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
                char[] zh_charArr = cityList.get(j).getName().trim().toCharArray();
                String albumName = "";
                try {
                    for (int k = 0; k < zh_charArr.length; k++) {
                        // Only the first reading of each character is kept; if any exception is
                        // thrown, the catch leaves both pinyin fields unset and the city is still
                        // added.
                        String[] pyarr = PinyinHelper.toHanyuPinyinStringArray(zh_charArr[k], format);
                        albumName += pyarr[0];
                    }
                    item.setPinyin_all(albumName);
                    // The initial letter becomes the sort key: a full pinyin of "beijing" gives
                    // "b".
                    item.setPinyin(albumName.substring(0, 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                list.add(item);
            }
        }

        // Collections.sort is stable, so cities sharing an initial keep their province order;
        // cities without pinyin are given "z" by CityComparator.
        Collections.sort(list, new CityComparator());

        // Hot cities are looked up by province and city name in this fixed order, so the list has
        // twelve entries, with null wherever the cached tree has no match.
        final List<ammsMtCityBean> hotlist = new ArrayList<>();
        hotlist.add(buildCityBean(objects, "北京", "北京"));
        hotlist.add(buildCityBean(objects, "上海", "上海"));
        hotlist.add(buildCityBean(objects, "广东", "广州"));
        hotlist.add(buildCityBean(objects, "广东", "深圳"));
        hotlist.add(buildCityBean(objects, "浙江", "杭州"));
        hotlist.add(buildCityBean(objects, "湖北", "武汉"));
        hotlist.add(buildCityBean(objects, "四川", "成都"));
        hotlist.add(buildCityBean(objects, "陕西", "西安"));
        hotlist.add(buildCityBean(objects, "江苏", "苏州"));
        hotlist.add(buildCityBean(objects, "江苏", "南京"));
        hotlist.add(buildCityBean(objects, "天津", "天津"));
        hotlist.add(buildCityBean(objects, "河南", "郑州"));
        final ammsMtCityListBean cityListBean = new ammsMtCityListBean();
        cityListBean.setAll_List(list);
        cityListBean.setHot_List(hotlist);

        List<ammsMtCityListBean> arrayList = new ArrayList<>();
        arrayList.add(cityListBean);

        // The result is wrapped in a one-element list because the cache stores lists, the same
        // shape read back at the top.
        ammsDataCacheUtils.writeCache(mContext, arrayList);

        return cityListBean;
    }


    /**
     * Matches names in both directions, so a cached name with or without extra characters still
     * matches the short name given. The returned bean keeps the given names and takes its city and
     * province ids from the first match; null is returned when nothing matches.
     */
    public static ammsMtCityBean buildCityBean(List<ammsMeituanProvinceCityListEntity.ProvinceBean>  objects,String sheng, String shi) {
        final ammsMtCityBean mtCityBean = new ammsMtCityBean();
        mtCityBean.setPro_name(sheng);
        mtCityBean.setName(shi);
        for (int i = 0; i < objects.size(); i++) {
            final ammsMeituanProvinceCityListEntity.ProvinceBean allProvince = objects.get(i);
            final String provinceName = allProvince.getName();
            if (sheng.contains(provinceName) || provinceName.contains(sheng)) {

                List<ammsMeituanProvinceCityListEntity.CityBean> cityList = allProvince.getList();
                if (cityList == null) {
                    cityList = new ArrayList<>();
                }
                for (int j = 0; j < cityList.size(); j++) {
                    final String cityName = cityList.get(j).getName();
                    if (shi.contains(cityName) || cityName.contains(shi)) {
                        mtCityBean.setId(cityList.get(j).getId());
                        mtCityBean.setPro_id(allProvince.getId());
                        return mtCityBean;
                    }
                }
            }
        }
        return null;

    }

    public static void refreshCitiesIfStale(final Context context) {
        long lastTime = ammsSPManager.getInstance().getLong(TIME_KEY, 0L);
        // A missing timestamp reads as 0, so the first call fetches; after that a fetch happens
        // once at least five hours have passed.
        if (System.currentTimeMillis() - lastTime < CACHE_EXPIRE_MS) {
            return;
        }
        fetchCities(context);
    }

    public static void fetchCities(final Context context) {
        ammsNetManager.getInstance().createService(ammsBaseNetApi.class)
                .getMeituanArea(2)
                .enqueue(new ammsNewSimpleHttpCallback<ammsMeituanProvinceCityListEntity>(context) {
                    @Override
                    public void showErrorToast(int code, String message) {
                        // On failure only the base class handling runs; neither the cache nor the
                        // timestamp changes.
                        super.showErrorToast(code, message);
                    }

                    @Override
                    public void onEntityReceived(ammsMeituanProvinceCityListEntity entity) {
                        super.onEntityReceived(entity);
                        List<ammsMeituanProvinceCityListEntity> arrayList = new ArrayList<>();
                        arrayList.add(entity);

                        ammsDataCacheUtils.writeCache(context, arrayList);


                        // The time is recorded only after a successful response, so after a
                        // failure the next refreshCitiesIfStale call tries again.
                        ammsSPManager.getInstance().putLong(TIME_KEY, System.currentTimeMillis());
                    }
                });
    }

    public static class CityComparator implements Comparator<ammsMtCityBean> {
        @Override
        public int compare(ammsMtCityBean o1, ammsMtCityBean o2) {
            // A null initial is replaced with "z" in the bean itself, so such cities sort with or
            // after the "z" cities and keep that value afterwards.
            if (o1.getPinyin() == null) {
                o1.setPinyin("z");
            }
            if (o2.getPinyin() == null) {
                o2.setPinyin("z");
            }
            return o1.getPinyin().compareTo(o2.getPinyin());
        }
    }

}
