package com.garlatro.mmmanager.mall.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * The invoice choice of an order: whether one is wanted, for a person or a company
 * (tax_type "person"/"company"), and the title to print.
 */
public class BillEntity extends BaseEntity {

    private boolean is_tax;
    private String tax_type;
    private String tax_company;

    public boolean is_tax() {
        return is_tax;
    }

    public void setIs_tax(boolean is_tax) {
        this.is_tax = is_tax;
    }

    public String getTax_type() {
        return tax_type;
    }

    public void setTax_type(String tax_type) {
        this.tax_type = tax_type;
    }

    public String getTax_company() {
        return tax_company;
    }

    public void setTax_company(String tax_company) {
        this.tax_company = tax_company;
    }
}
