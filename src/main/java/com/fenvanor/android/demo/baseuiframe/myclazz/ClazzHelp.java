/*
 * Turns the raw Clazz settings into values the UI can use. Comma-separated settings are split and
 * each piece trimmed into a list. Flag settings are trimmed and compared with Clazz.显示 or Clazz.是
 * to give booleans, where null or empty counts as false. getListIndex finds which bottom pages are
 * marked 显示, and isQQClientAvailable scans the installed packages for one fixed package name.
 */
package com.fenvanor.android.demo.baseuiframe.myclazz;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ClazzHelp {

    /**
     *  首界面网页链接地址
     *
     * */
    public static String getUrl(){
        // Removes the padding around the configured start address before it is loaded.
        return Clazz.需要显示的网页链接地址.trim();
    }

    public static final String web_mine_url="https://www.baidu.com/";
    public static final String web_url_zoor = "com/";

    public static final String TITLE = "intent.string.title";
    public static final String INDEX = "intent.string.index";
    public static final String CONUNT = "intent.string.conunt";


    /**
     * Evaluates to "ClazzHelp.intent.string.title".
     */
    public static final String INTENT_VALUE_TITLE_STR    = ClazzHelp.class.getSimpleName() + "." + TITLE;



    /**
     *  轮播图
     *
     * */
    public static List<String> getBanner(){
       String 轮播图链接 = Clazz.轮播图链接;

        List<String> listBanner = new ArrayList<>();
        // A null or empty setting gives an empty list; "a , b" would give ["a", "b"].
        if (!TextUtils.isEmpty(轮播图链接)) {
            String[] split = 轮播图链接.split(",");
            for (int i = 0; i < split.length; i++) {
                listBanner.add(split[i].trim());
            }
        }

        return listBanner;
    }

    /**
     * 标题
     *
     *
     * */
    public static final List<String> getAllTitle() {

        String 标题 = Clazz.标题栏;

        List<String> stringList = new ArrayList<>();


        // Unlike the other list getters, an empty setting here still yields one default entry.
        if (!TextUtils.isEmpty(标题)) {
            String[] split = 标题.split(",");
            for (int i = 0; i < split.length; i++) {
                stringList.add(split[i].trim());
            }
        }else{
            stringList.add("主页");


        }



        return stringList;
    }
    public static final List<String> getAllTitleIsShow() {
        String 底部导航是否显示 = Clazz.需要显示的页面;



        List<String> stringList = new ArrayList<>();

        // An empty setting gives an empty list, with no default entries.
        if (!TextUtils.isEmpty(底部导航是否显示)) {
            String[] split = 底部导航是否显示.split(",");
            for (int i = 0; i < split.length; i++) {
                stringList.add(split[i].trim());
            }
        }

        return stringList;
    }

    /**
     * Gives the positions of the entries equal to 显示 in getAllTitleIsShow(). For "隐藏,显示,隐藏,隐藏" the
     * list is [隐藏, 显示, 隐藏, 隐藏], the count map holds 显示 once, and the result is [1].
     */
    public static List<Integer> getListIndex(){
        Map<String, Integer> wc = new HashMap<String, Integer>();
        List<String> showList = ClazzHelp.getAllTitleIsShow();
        for (String word : showList) {
            Integer n = wc.get(word);
            wc.put(word, (n == null) ? 1 : n + 1);
        }




        Iterator<Map.Entry<String, Integer>> it = wc.entrySet().iterator();
        List<String> outList = new ArrayList<>();
        while (it.hasNext()) {
            Map.Entry<String, Integer> entry = it.next();
            String key = entry.getKey();
            Integer value = entry.getValue();
            // Counts start at 1, so every key present passes the count check; only the 显示 key is
            // kept, so outList holds at most one entry.
            if (value > 0 &&  Clazz.显示.equals(key) ) {
                outList.add(key);
            }
        }

        List<Integer> indexes = new ArrayList<>();

        // One scan of showList per kept key yields positions in ascending order with no
        // duplicates.
        for (String s : outList) {
            for (int i = 0; i < showList.size(); i++) {
                if (showList.get(i).equals(s)) {
                    indexes.add(i);
                }

            }
        }
        return indexes;

    }


    public static boolean isShowLogo(){
        // null or empty counts as hidden, and padding is trimmed before the comparison.
        return ! TextUtils.isEmpty(Clazz.是否显示第四个界面的logo大图) && Clazz.显示.equals(Clazz.是否显示第四个界面的logo大图.trim());
    }

    public static boolean isShowList(String s){
        return ! TextUtils.isEmpty(s) && Clazz.显示.equals(s.trim());
    }
    public static boolean isShowBouttonBar(){
        return ! TextUtils.isEmpty(Clazz.标题栏_底部) && Clazz.显示.equals(Clazz.标题栏_底部.trim());
    }
    /**
     * True only when the trimmed setting equals 是.
     */
    public static boolean isShowBouttonBarCanscrow(){
        return ! TextUtils.isEmpty(Clazz.标题栏_滑动) && Clazz.是.equals(Clazz.标题栏_滑动.trim());
    }



    public static List<String> getAllimage(){
       String 标题栏横屏的图片 = Clazz.横屏的图片;
        List<String> imageList = new ArrayList<>();
            // This getter has no emptiness check; an empty setting yields a single empty string.
            String[] split = 标题栏横屏的图片.split(",");
            for (int i = 0; i < split.length; i++) {
                imageList.add(split[i].trim());
            }

        return imageList;
    }


    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        // Flag 0 requests basic package info; the loop returns true at the first exact
        // package-name match.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }
}
