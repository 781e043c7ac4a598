/*
 * Checks the site catalogue. GetList gives eighteen sites in a fixed order, and each call builds
 * new objects, so changing one leaks neither into later calls nor into factory results. Every icon
 * resource, including four factories left out of GetList, must load as a drawable.
 */
package com.example.searchsale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebAddressTest {

    @Test
    public void getListGivesEighteenFreshSitesInOrder() {
        List<String> names = new ArrayList<>();
        for (WebAddress site : WebAddress.GetList()) {
            names.add(site.getName());
        }
        assertEquals(Arrays.asList("淘宝", "当当网", "凡客", "国美", "京东", "聚美优品", "天天网", "亲亲宝贝",
                "蘑菇街", "名鞋库", "苏宁易购", "天猫", "折800", "亚马逊", "1号店", "大众点评", "糯米网", "美团网"), names);

        WebAddress first = WebAddress.GetList().get(0);
        // Two calls must return distinct objects for the same site.
        assertNotSame(first, WebAddress.GetList().get(0));
        // Renaming the earlier copy must not change a fresh taobao() result.
        first.setName("x");
        assertEquals("淘宝", WebAddress.taobao().getName());
        assertEquals("http://m.taobao.com/index.htm", WebAddress.taobao().getAddr());
        assertEquals("http://s.m.taobao.com/h5?q=", WebAddress.taobao().getSearchAddr());
    }

    @Test
    public void everyFactoryIconLoads() {
        Context context = RuntimeEnvironment.getApplication();
        List<WebAddress> all = WebAddress.GetList();
        // The list is expected to be mutable; these four sites are not in it.
        all.addAll(Arrays.asList(WebAddress.vip(), WebAddress.lefeng(), WebAddress.miyabb(), WebAddress.meilishuo()));
        for (WebAddress site : all) {
            // The site name is the failure message, telling which icon failed to load.
            assertNotNull(site.getName(), context.getDrawable(site.getRid()));
        }
    }
}
