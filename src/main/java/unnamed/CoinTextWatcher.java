/*
 * Updates CreateCpActivity's cost label on every edit of the amount field. It reads minCount,
 * maxCount and coinCost from the activity each time, so changes to them apply from the next
 * keystroke.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import dev.brasano.s2forever.my_account.newcampaign.CreateCpActivity;
import dev.brasano.sub4sub2.R;

import java.math.BigInteger;

/**
 * Shows what the typed amount costs (amount × coinCost), or "invalid number" when the amount is
 * not a whole number between minCount and maxCount.
 */
public class CoinTextWatcher implements TextWatcher {
    public final CreateCpActivity activity;

    public CoinTextWatcher(CreateCpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String value = s.toString().trim();
        if (AppUtils.isNumeric(value)) {
            // BigInteger takes any length of digits, so a huge entry fails the range check rather
            // than overflowing.
            BigInteger amount = new BigInteger(value);
            // Both bounds are inclusive: with minCount 10 and maxCount 1000, both 10 and 1000
            // pass, and with coinCost 5, typing 20 shows the formatted product 100.
            if (amount.compareTo(BigInteger.valueOf(activity.minCount)) >= 0
                    && amount.compareTo(BigInteger.valueOf(activity.maxCount)) <= 0) {
                activity.tvCoinConverted.setText(AppUtils.formatThousands(amount.multiply(BigInteger.valueOf(activity.coinCost))));
                return;
            }
        }
        // Reached for non-numeric text and for amounts outside the range; the early return above
        // keeps a valid cost from being overwritten.
        activity.tvCoinConverted.setText(activity.getString(R.string.invalid_number));
    }
}
