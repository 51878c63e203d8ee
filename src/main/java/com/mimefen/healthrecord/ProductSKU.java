/*
 * Lists the health measurement kinds. Each pairs a code string, which toString returns and which
 * queries compare with stored htCode values, with a readable name returned by toProperName.
 */
package com.mimefen.healthrecord;

public enum ProductSKU {
    WMD_HT_BP_1612("WMD_HT_BP_1612", "Blood Pressure"),
    WMD_HT_BG_1613("WMD_HT_BG_1613", "Blood Glucose"),
    WMD_HT_WT_1614("WMD_HT_WT_1614", "Weight"),
    WMD_HT_HT_1615("WMD_HT_HT_1615", "Height"),
    WMD_HT_HC_1616("WMD_HT_HC_1616", "Head Circumference"),
    WMD_HT_HR_1617("WMD_HT_HR_1617", "Heart Rate"),
    WMD_HT_VA_1619("WMD_HT_VA_1619", "Vaccinations"),
    WMD_HT_TE_1618("WMD_HT_TE_1618", "Temperature"),
    WMD_AD_NEW_1618("WMD_AD_NEW_1618", "Add Item");

    private final String text,text2;

    ProductSKU(final String text,final String text2) {
        this.text = text;
        this.text2 = text2;
    }

    @Override
    public String toString() {
        return text;
    }

    public String toProperName(){
        return text2;
    }

    /**
     * Matches the code while ignoring case; a null or unknown name falls back to the blood
     * pressure entry rather than returning null.
     */
    public static ProductSKU getProductSKU(String name){
        for(ProductSKU p : values()){
            if(p.toString().equalsIgnoreCase(name)){
                return p;
            }
        }
        return WMD_HT_BP_1612;
    }

}
