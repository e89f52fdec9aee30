/*
 * Product entry parsed by Gson. Every field is a String, prices and coupon included, so a coupon
 * can arrive as null, an empty string or the text null, and the row adapter has to cope with each.
 */
package com.solmetro.english.bean;

public class Shop {

    private String itemshorttitle;
    private String itemendprice;
    private String itemprice;
    private String couponmoney;
    private String itemsale;
    private String itempic;

    public String getItemshorttitle() {
        return itemshorttitle;
    }

    public String getItemendprice() {
        return itemendprice;
    }

    public String getItemprice() {
        return itemprice;
    }

    public String getCouponmoney() {
        return couponmoney;
    }

    public String getItemsale() {
        return itemsale;
    }

    public String getItempic() {
        return itempic;
    }
}
