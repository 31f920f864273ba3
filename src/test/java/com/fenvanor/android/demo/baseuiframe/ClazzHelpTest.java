/*
 * Checks, under Robolectric, what ClazzHelp derives from the shipped Clazz settings. It covers the
 * page titles and their show flags, the one index that yields a page, both tab bar flags, and the
 * address lists.
 */
package com.fenvanor.android.demo.baseuiframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvanor.android.demo.baseuiframe.myclazz.ClazzHelp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The rules that build the main screen from the shipped Clazz. */
@RunWith(RobolectricTestRunner.class)
public class ClazzHelpTest {

    @Test
    public void shippedSettingsShowTheWebPageAloneWithoutTabBar() {
        assertEquals(Arrays.asList("主页", "网页", "图库", "我的"), ClazzHelp.getAllTitle());
        assertEquals(Arrays.asList("隐藏", "显示", "隐藏", "隐藏"), ClazzHelp.getAllTitleIsShow());
        // Of the four flags only the second holds the shown value, so the index list is just [1]
        // and MainActivity builds one page.
        assertEquals(Arrays.asList(1), ClazzHelp.getListIndex());
        assertFalse(ClazzHelp.isShowBouttonBar());
        assertTrue(ClazzHelp.isShowBouttonBarCanscrow());
        // The check trims its input, so padding around the shown value still counts.
        assertTrue(ClazzHelp.isShowList(" 显示 "));
        assertFalse(ClazzHelp.isShowList("隐藏"));
    }

    @Test
    public void addressListsAreSplitAndTrimmedInOrder() {
        assertEquals(Arrays.asList("http://b-ssl.duitang.com/uploads/item/201604/01/20160401203547_aTZty.jpeg",
                "http://c.hiphotos.baidu.com/lvpics/s=800/sign=0141fd7528dda3cc0fe4b52031e83905/8cb1cb1349540923972307949458d109b2de4995.jpg",
                "http://b-ssl.duitang.com/uploads/item/201505/16/20150516015508_VcwRr.jpeg"), ClazzHelp.getBanner());
        // There are nine images; only the first and last are compared by value.
        assertEquals(9, ClazzHelp.getAllimage().size());
        assertEquals("https://img.ivsky.com/img/bizhi/pre/201812/24/xinnian_wufu_zhaocai-001.jpg", ClazzHelp.getAllimage().get(0));
        assertEquals("https://img.ivsky.com/img/tupian/pre/201810/07/saiche_zhuanwan_zhuapai.jpg", ClazzHelp.getAllimage().get(8));
    }
}
