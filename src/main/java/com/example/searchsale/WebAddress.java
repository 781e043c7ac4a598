/*
 * Describes shopping and deal sites the app can browse or search. Each WebAddress holds a display
 * name, a start page, a search prefix and a rid value. Static factories each build one fixed site
 * with id 0. GetList gathers a chosen set of those factory results into a new list in a fixed
 * order. searchAddr is a prefix meant to have query text appended, so each one ends at an open
 * parameter such as "q=" or, in one case, a trailing slash.
 */
package com.example.searchsale;

import java.util.ArrayList;

public class WebAddress {


    /**
     * Every factory in this class passes 0, so id does not tell the built-in sites apart; list
     * position is the only thing that does.
     */
    int id;
    String name;
    /**
     * Start page of the site: a complete address taking no appended text, unlike searchAddr.
     */
    String addr;
    /**
     * Every factory fills this with an R.drawable value and keeps it as a plain int.
     */
    int rid;
    //格式例如：http://s.m.taobao.com/h5?q=
    String searchAddr;

    /**
     * Returned as stored, with nothing appended; for example, adding "shoes" to the first
     * factory's prefix gives a URL ending in "?q=shoes".
     */
    public String getSearchAddr() {
        return searchAddr;
    }

    public void setSearchAddr(String searchAddr) {
        this.searchAddr = searchAddr;
    }


    /**
     * The argument order puts searchAddr before rid, while the fields declare rid first. Since
     * addr and searchAddr are both Strings, swapping them compiles and silently exchanges the
     * start page and the search prefix.
     */
    public WebAddress(int id, String name, String addr,String searchAddr, int rid) {
        this.id = id;
        this.name = name;
        this.addr = addr;
        this.rid = rid;
        this.searchAddr=searchAddr;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    /**
     * Each call returns a new instance, so setters used on one result leave later calls and lists
     * from GetList unchanged.
     */
    public static WebAddress taobao() {
        return new WebAddress(0,
                "淘宝",
                "http://m.taobao.com/index.htm",
                "http://s.m.taobao.com/h5?q=",
                R.drawable.taobao);
    }

    public static WebAddress yhd() {
        return new WebAddress(0, "1号店", "http://m.yhd.com/", "http://search.m.yhd.com/search/?req.keyword=", R.drawable.no1shop);
    }

    public static WebAddress jd() {
        return new WebAddress(0, "京东", "http://m.jd.com/", "http://m.jd.com/ware/search.action?keyword=", R.drawable.jd);
    }

    public static WebAddress tianmao() {
        return new WebAddress(0, "天猫", "http://m.tmall.com/", "http://s.m.tmall.com/m/search.htm?q=", R.drawable.tianmao);
    }

    public static WebAddress yamaxun() {
        return new WebAddress(0,
                "亚马逊",
                "http://www.amazon.cn/gp/aw",
                "http://www.amazon.cn/gp/aw/s/ref=nb_sb_noss?k=", R.drawable.yamaxun);
    }

    public static WebAddress fanke() {
        return new WebAddress(0,
                "凡客",
                "http://m.vancl.com/",
                "http://m.vancl.com/Product/ProductList?keyWord=",
                R.drawable.fanke);
    }

    public static WebAddress suning() {
        return new WebAddress(0, "苏宁易购", "http://m.suning.com/", "http://m.suning.com/search/result.html?keyword=", R.drawable.suning);
    }

    public static WebAddress vip() {
        return new WebAddress(0, "唯品会", "http://m.vip.com/", "http://search.vip.com/search?cate=&searchkw=", R.drawable.vip);
    }

    public static WebAddress gome() {
        return new WebAddress(0, "国美", "http://m.gome.com.cn/", "http://m.gome.com.cn/category.html?key_word=", R.drawable.gomei);
    }

    public static WebAddress dangdang() {
        return new WebAddress(0, "当当网", "http://m.dangdang.com/", "http://m.dangdang.com/touch/search.php?keyword=", R.drawable.dangdang);
    }

    public static WebAddress mogujie() {
        return new WebAddress(0, "蘑菇街", "http://m.mogujie.com/", "http://m.mogujie.com/x6/search?keywords=", R.drawable.mogujie);
    }

    public static WebAddress jumei() {
        return new WebAddress(0, "聚美优品", "http://m.jumei.com/", "http://h5.jumei.com/search/index?search=", R.drawable.mei);
    }

    public static WebAddress lefeng() {
        return new WebAddress(0, "乐蜂网", "http://m.lefeng.com/", "http://m.lefeng.com/index.php/search/searchResult?wd=", R.drawable.lefeng);
    }

    public static WebAddress s() {
        return new WebAddress(0, "名鞋库", "http://m.s.cn/",
                "http://m.s.cn/search?p=", R.drawable.favicon);
    }

    public static WebAddress miyabb() {
        return new WebAddress(0, "蜜芽宝贝", "http://m.miyabaobei.com/", "http://www.miyabaobei.com/search/s?k=", R.drawable.miyababy);
    }

    /**
     * This prefix ends in a slash rather than "=", so appended text becomes the last path segment,
     * for example ".../content/shoes".
     */
    public static WebAddress qinqinbb() {
        return new WebAddress(0, "亲亲宝贝", "http://m.qinqinbaby.com/", "http://m.qinqinbaby.com/Home/Search/index/content/", R.drawable.qinqinbb);
    }

    public static WebAddress meituan() {
        return new WebAddress(0, "美团网", "http://i.meituan.com/", "http://i.meituan.com/s/?w=", R.drawable.meituan);
    }

    public static WebAddress nuomi() {
        return new WebAddress(0, "糯米网", "http://m.nuomi.com/", "http://m.nuomi.com/webapp/tuan/list?kw=", R.drawable.nuomiweb);
    }

    public static WebAddress dianping() {
        return new WebAddress(0, "大众点评", "http://m.dianping.com/", "http://m.dianping.com/shoplist/5/search?keyword=", R.drawable.dazhongdianping);
    }

    public static WebAddress meilishuo() {
        return new WebAddress(0, "美丽说", "http://m.meilishuo.com/", "http://m.meilishuo.com/search?keyword=", R.drawable.meilishuo);
    }

    public static WebAddress zhe800() {
        return new WebAddress(0, "折800", "http://m.zhe800.com/", "http://m.search.zhe800.com/search?keyword=", R.drawable.zhe800);
    }

    public static WebAddress tiantianweb() {
        return new WebAddress(0, "天天网", "http://m.tiantian.com/", "http://m.tiantian.com/search/searchlist/?keyWord=", R.drawable.tiantianweb);
    }

    /**
     * Builds a fresh list on every call, holding 18 sites in the order of the add calls below;
     * callers see exactly that order. Each entry is a new object, so edits to one list do not
     * reach another.
     */
    public static ArrayList<WebAddress> GetList() {
        ArrayList<WebAddress> arrayList = new ArrayList<WebAddress>();

        arrayList.add(taobao());
        arrayList.add(dangdang());
        arrayList.add(fanke());
        arrayList.add(gome());
        arrayList.add(jd());
        arrayList.add(jumei());
        arrayList.add(tiantianweb());
        arrayList.add(qinqinbb());
        arrayList.add(mogujie());
        arrayList.add(s());
        arrayList.add(suning());
        arrayList.add(tianmao());
        arrayList.add(zhe800());
        arrayList.add(yamaxun());
        arrayList.add(yhd());
        arrayList.add(dianping());
        arrayList.add(nuomi());
        arrayList.add(meituan());

        return arrayList;
    }
}
