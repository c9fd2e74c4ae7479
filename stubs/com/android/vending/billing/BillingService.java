package com.android.vending.billing;

import android.app.Activity;

/**
 * Stand-in for the Play Store's billing service: these machines reach no store, so no purchase
 * goes through.
 */
public final class BillingService {

    /** Asks the store to buy {@code productId}; true when the purchase went through. */
    public static boolean purchase(Activity activity, String productId) {
        return false;
    }
}
