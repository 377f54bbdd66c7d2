package com.sysafen.line.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

/**
 * Shows an amount with a smaller currency symbol and smaller decimals, e.g. "¥1200.5". Use as
 * parsePrice(..).showSymbol(..)[.show()]: the symbol is drawn with the price parsed before it.
 */
public class PriceView extends AppCompatTextView {

    private String mPrice = "";
    private String mSymbol = "";

    public PriceView(Context context) {
        super(context);
    }

    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Trailing zeros are dropped: "1200.0" becomes "1200". Text that is no number is kept as is.
     */
    public PriceView parsePrice(String price) {
        if (TextUtils.isEmpty(price)) {
            mPrice = "0";
        } else {
            try {
                mPrice = new BigDecimal(price.trim()).stripTrailingZeros().toPlainString();
            } catch (NumberFormatException e) {
                mPrice = price;
            }
        }
        return this;
    }

    public PriceView showSymbol(String symbol) {
        mSymbol = symbol == null ? "" : symbol;
        show();
        return this;
    }

    public void show() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(mSymbol, new RelativeSizeSpan(0.7f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int dot = mPrice.indexOf('.');
        if (dot < 0) {
            builder.append(mPrice);
        } else {
            builder.append(mPrice.substring(0, dot));
            builder.append(mPrice.substring(dot), new RelativeSizeSpan(0.7f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(builder);
    }
}
