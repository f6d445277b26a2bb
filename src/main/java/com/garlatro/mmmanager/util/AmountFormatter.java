/*
 * Turns comma-separated price and unit-code strings into unit labels and price entities, and
 * formats numbers with thousands separators. Codes "1" to "10" map to fixed labels and any other
 * code maps to "面议". This mapping is used both in getUnitNames and in getUnitLabel, which
 * buildPriceEntities calls once per price.
 */
package com.garlatro.mmmanager.util;

import android.text.TextUtils;
import android.widget.EditText;

import com.garlatro.mmmanager.filter.entity.LeasePriceSelectorEntity;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AmountFormatter {
    public static String lastInputText = "";

    public static ArrayList<String> unitNames = new ArrayList<>();

    public static ArrayList<String> getUnitNames(String monetaryUnit) {
        // A blank code, as in "1,,3", gets the fallback label. split drops trailing empty parts,
        // so "1,3," yields two labels, not three.
        String[] unitlist = monetaryUnit.split(",");

        for (int i = 0; i < unitlist.length; i++) {
            if (unitlist[i].equals("1")) {
                unitNames.add("元/小时");
            } else if (unitlist[i].equals("2")) {
                unitNames.add("元/台班");
            } else if (unitlist[i].equals("3")) {
                unitNames.add("元/天");
            } else if (unitlist[i].equals("4")) {
                unitNames.add("元/月");
            } else if (unitlist[i].equals("5")) {
                unitNames.add("元/年");
            } else if (unitlist[i].equals("6")) {
                unitNames.add("元/米");
            } else if (unitlist[i].equals("7")) {
                unitNames.add("元/平方米");
            } else if (unitlist[i].equals("8")) {
                unitNames.add("元/公里");
            } else if (unitlist[i].equals("9")) {
                unitNames.add("元/方量");
            } else if (unitlist[i].equals("10")) {
                unitNames.add("元/车");
            } else {
                unitNames.add("面议");
            }
        }
        return unitNames;
    }

    public static List<LeasePriceSelectorEntity> buildPriceEntities(String leasePrices, String monetaryUnits) {
        // Returns null, not an empty list, when either string is empty.
        List<LeasePriceSelectorEntity> entities = null;
        if(TextUtils.isEmpty(leasePrices) || TextUtils.isEmpty(monetaryUnits))
            return entities;
        entities = new ArrayList<>(3);
        // Pairing needs a comma in both strings. With a comma in only one, the else branch keeps
        // each whole string as one entity, so "100,200" with unit "1" gives a single entity priced
        // "100,200".
        if (leasePrices.contains(",") && monetaryUnits.contains(",")) {
            String[] prices = leasePrices.split(",");
            String[] units = monetaryUnits.split(",");
            // Unequal counts leave the returned list empty: "100,200" with "1,3,4" pairs nothing.
            // "100,200" with "1,3" gives ("100","1") and ("200","3"), each with its code's label.
            if (prices.length == units.length) {
                for (int i = 0; i < prices.length; i++) {
                    LeasePriceSelectorEntity entity = new LeasePriceSelectorEntity(prices[i], units[i], getUnitLabel(units[i]));
                    entities.add(entity);
                }
            }
        } else {
            LeasePriceSelectorEntity entity = new LeasePriceSelectorEntity(leasePrices, monetaryUnits, getUnitLabel(monetaryUnits));
            entities.add(entity);
        }
        return entities;
    }

    private static String getUnitLabel(String unit){
        // A null or empty code gets the same fallback label as an unknown code.
        if(TextUtils.isEmpty(unit))
            return "面议";
        switch (unit){
            case "1":
                return "元/小时";
            case "2":
                return "元/台班";
            case "3":
                return "元/天";
            case "4":
                return "元/月";
            case "5":
                return "元/年";
            case "6":
                return "元/米";
            case "7":
                return "元/平方米";
            case "8":
                return "元/公里";
            case "9":
                return "元/方量";
            case "10":
                return "元/车";
            default:
                return "面议";
        }
    }

    /**
     * Separators and the cap on fraction digits come from the default locale's pattern. Where that
     * means "," grouping, "." decimals and three digits, 1234.5678 gives "1,234.568" with HALF_UP
     * and "1,234.567" with FLOOR, which rounds toward negative infinity.
     */
    public static String formatNumber(double number, boolean isCeiling) {
        DecimalFormat df = new DecimalFormat();
        df.setGroupingSize(3);
        df.setRoundingMode(isCeiling ? RoundingMode.HALF_UP : RoundingMode.FLOOR);
        return df.format(number);
    }

    public static String formatThousandsInput(String numsChar, EditText editText) {
        // Before any formatting, the EditText text, trimmed and stripped of commas, is saved in
        // lastInputText; editText must be non-null.
        lastInputText = editText.getText().toString().trim().replaceAll(",", "");

        boolean minusFlag = numsChar.startsWith("-");
        if (minusFlag) {
            numsChar = numsChar.substring(1);
        }

        String first = null;
        // Everything from the first '.' onward, the dot included, is set aside and appended
        // unchanged, so fractional digits are never grouped.
        if (numsChar.indexOf('.') != -1) {
            first = numsChar.substring(numsChar.indexOf('.'));
            numsChar = numsChar.substring(0, numsChar.indexOf('.'));
        }
        StringBuilder result = new StringBuilder(numsChar);
        result.reverse();
        // Reversing lets groups count from the units digit, and each insert lengthens the text, so
        // the next slot is four places on. "1234567" reverses to "7654321", takes commas at 3 and
        // 7 to become "765,432,1", and reverses to "1,234,567". Commas already in numsChar would
        // be counted as digits.
        for (int i = 3; i < result.length(); i += 4) {
            result.insert(i, ',');
        }
        result.reverse();
        if (minusFlag) {
            result.insert(0, '-');
        }
        if (first != null) {
            result.append(first);
        }
        return result.toString();
    }
}
