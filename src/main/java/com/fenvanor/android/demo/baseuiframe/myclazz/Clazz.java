/*
 * Holds the app's build-time settings as public static fields, which other classes read directly,
 * such as the titles, flags, image lists, start address, hide list and title-bar style. Many
 * string flags are compared against the 显示/隐藏 and 是/否 constants, and list values are
 * comma-separated text with padding that ClazzHelp trims when it splits them. hideArr entries use
 * the form type==value, with type "class" or an id; TwoFragment splits them on "==" and hides the
 * matching page element. The title-bar fields are not final, so their values at the time
 * TwoFragment.initUI runs are the ones it applies.
 */
package com.fenvanor.android.demo.baseuiframe.myclazz;

import com.fenvanor.android.demo.baseuiframe.R;

public class Clazz {

    /**
     * ClazzHelp compares flag fields to this value after trimming them, via equals.
     */
    public static final String 显示= "显示";
    public static final String 隐藏= "隐藏";
	
    /**
     * ClazzHelp.isShowBouttonBarCanscrow tests 标题栏_滑动 against this value.
     */
    public static final String 是= "是";
    public static final String 否= "否";
	

	
	//--------------------------- 底部标题栏 设置 ---------------------------------------
	/*1-标题栏 ，悬浮在 底部，，， 是 或者 否*/
    public static final String 标题栏_滑动 = 是;
    /*2-标题栏 ，悬浮在 底部，，， 显示 或者 隐藏*/
    public static final String 标题栏_底部 = 隐藏;
    /*3-标题栏  文字，， 逗号隔开*/
    public static final String 标题栏 = "        主页      ,      网页      ,      图库      ,      我的     ";

    /*4-标题栏  ---底部导航是否显示 与上面的标题栏 联合使用  显示 或者 隐藏 ，逗号隔开---*/
    public static final String 需要显示的页面= "隐藏,显示,隐藏,隐藏" ;

    /**
     * Values here keep their surrounding spaces.
     */
    public static final String 客服QQ = "  123456789 ";
    public static final String  投诉与建议 = " 投诉与建议   ";





    public static final String 关于我们 = "  关于我们    ";
    public static final String 关于我们_内容 = "    消息类型很长。。-----  cv 进来就好了     ";
	
    public static final String 功能介绍 = "  功能介绍  ";
    public static final String 功能介绍_内容 = "    消息类型很长。。-----  cv 进来就好了     ";


	
    public static final String 更多游戏 = "  更多游戏    ";
    /**
     * The link includes leading and trailing spaces.
     */
    public static final String 更多游戏_链接 = "       http://h.4399.com/wap/   ";
	


	
	//--------------------------- 右上角滑动界面设置 ---------------------------------------
	
    public static final String 清除缓存 = "  清除缓存    ";

    public static final String 版本更新 = "  版本更新    ";
    public static final String 绑定QQ = "  绑定QQ    ";


    public static final String 分组一 = "   关于    ";
    /**
     * A value like this, trimmed and equal to 显示, is what ClazzHelp.isShowList accepts.
     */
    public static final String 分组一是否显示 = 显示;

    public static final String 分组二 = "   版本    ";
    public static final String 分组二是否显示 = 显示;

    public static final String 分组三 = "   优化    ";
    public static final String 分组三是否显示 = 显示;



    /**
     * Holds 是 or 否, like the other 是/否 flags.
     */
    public static final String 是否显示轮播图 = 是;
    /*3-顶部标题栏  轮播图图片链接，， 逗号隔开---*/
    public static final String 轮播图链接 = "    http://b-ssl.duitang.com/uploads/item/201604/01/20160401203547_aTZty.jpeg  " +
            ",   http://c.hiphotos.baidu.com/lvpics/s=800/sign=0141fd7528dda3cc0fe4b52031e83905/8cb1cb1349540923972307949458d109b2de4995.jpg  " +
            ",   http://b-ssl.duitang.com/uploads/item/201505/16/20150516015508_VcwRr.jpeg ";


    public static final String 联系客服 = "  联系客服    ";
    public static final String 绑定微信 = "  绑定微信  ";
    public static final String 退出程序 = "  退出程序  ";





	//--------------------------- 高级设置 ---------------------------------------

    /*3-高级设置  （是否显示logo大图）  显示 或者 隐藏 ---*/
    public static final String 是否显示第四个界面的logo大图 = Clazz.显示;

    /*4-高级设置  （横屏----图片链接地址， 逗号隔开） ---*/
    public static final String 横屏的图片 = "   https://img.ivsky.com/img/bizhi/pre/201812/24/xinnian_wufu_zhaocai-001.jpg   " +
            ",  https://img.ivsky.com/img/bizhi/pre/201812/24/xinnian_wufu_zhaocai-002.jpg       " +
            ",  https://img.ivsky.com/img/bizhi/pre/201812/24/xinnian_wufu_zhaocai-003.jpg       " +
            ",  https://img.ivsky.com/img/bizhi/pre/201812/24/xinnian_wufu_zhaocai-004.jpg       " +
            ",  https://img.ivsky.com/img/bizhi/pre/201812/24/xinnian_wufu_zhaocai-005.jpg       " +
            ",  https://img.ivsky.com/img/bizhi/pre/201812/24/xinnian_wufu_zhaocai-006.jpg       " +
            ",  https://img.ivsky.com/img/tupian/pre/201810/07/saiche_zhuanwan_zhuapai-002.jpg   " +
            ",  https://img.ivsky.com/img/tupian/pre/201810/07/saiche_zhuanwan_zhuapai-001.jpg   " +
            ",  https://img.ivsky.com/img/tupian/pre/201810/07/saiche_zhuanwan_zhuapai.jpg       ";

	
/*5-高级设置 （----首界面-需要显示的网页链接地址（请输入前往网址）---）*/
    public static final String 需要显示的网页链接地址 = "  https://www.bus365.com/public/www/index.html?f=0 ";



	
	
	//---------------------------------------- 网页去头去尾 -------------------------------------
	
	/*2-网页设置  （去头去尾） ---隐藏的内容 ， 逗号隔开 例如 id==qq，     class==qq ，等号是直接复制的---*/
	public static final String [] hideArr = {"class==ul_share","    class==alert alert-warning alert-dismissible "  ,  "id==top-guider-tip"} ;
    //---------------------------------------- 字体设置 -------------------------------------

    /*1-批量设置  （顶部标题栏） ---顶部标题栏高度 比如 100，，，，这里指的是px---*/
    public static int  顶部栏目高度 = 0;


    /*1-批量设置  （顶部标题栏） ---顶部标题栏文字宽度 比如 100，，，，这里指的是px---*/
    public static int  顶部栏目文字宽度 = 0;


    /*1-批量设置  （顶部标题栏） ---顶部字体 比如 70，，，，这里指的是px---*/
    public static int  顶部栏目文字大小 = 70;

    /**
     * TwoFragment compares this with "隐藏" exactly, with no trim; a match hides the title bar and
     * skips the rest of its styling.
     */
    public static String 是否显示网页打包标题栏 = "隐藏";

    /*2-单个设置  （顶部标题栏最中间）----显示的文字----*/
    public static String  顶部栏目文字自定义为 = "   ";
    /**
     * A color resource id, not a color value; TwoFragment resolves it with ContextCompat.getColor.
     */
    public static int  getBackgroundColor = R.color.lightsteelblue;
    /**
     * Also a color resource id, resolved the same way for the title text.
     */
    public static int  getTextColor = R.color.blue;


    /*3-单个设置  （顶部标题栏最中间）----是否设置自定义字体，，如果设置失败，，请检查字体文件名是否正确 上传到assets文件夹下了没-----*/
    public static String  是否设置自定义字体 = 是;
    /**
     * Trimmed before the assets lookup; if loading fails, TwoFragment falls back to li.ttf in
     * assets.
     */
    public static String  自定义字体的文件名为 = " li.ttf ";



    /*5-单个设置  （顶部标题栏最中间）----这里字体是否加粗显示，，，是 或者 否-----*/
    public static String 文字是否加粗 = 是;
    /*6-单个设置  （顶部标题栏最中间）----这里字体是否为斜体显示，，，是 或者 否-----*/
    public static String 文字是否为斜体 = 是;


}
