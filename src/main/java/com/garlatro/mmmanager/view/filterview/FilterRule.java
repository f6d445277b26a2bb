package com.garlatro.mmmanager.view.filterview;

/**
 * Filter rule reported by PriceFilterView: the picked price range text, for example "5-10万"
 * (empty for "any price").
 */
public class FilterRule {

    private String price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
