package com.mimefen.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.mimefen.continua.databinding.MoneyLayoutBinding;

/**
 * Shows an amount with its currency (inflates money_layout: currencyTv and the FeeTextView
 * amountTv). The amount shown is the amount given times the conversion rate; getAmount returns the
 * amount as given, before conversion, since callers apply the rate themselves.
 */
public class MoneyLayout extends LinearLayout {

    private MoneyLayoutBinding binding;

    private double amount;

    public MoneyLayout(Context context) {
        super(context);
        init(context);
    }

    public MoneyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MoneyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        binding = MoneyLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setAmount(String currency, double amount, double conversionRate) {
        this.amount = amount;
        binding.currencyTv.setText(currency);
        binding.amountTv.setFee(amount * conversionRate);
    }

    public double getAmount() {
        return amount;
    }
}
