package com.android.billingclient.api;

import org.json.JSONException;

/**
 * Test code alone: records a purchase in the billing stand-in's store, as the real store would
 * once a payment went through. The app itself has no way to do this.
 */
public final class TestStore {
    private TestStore() {
    }

    public static Purchase buy(String sku, int state) throws JSONException {
        Purchase purchase = new Purchase("{\"productId\":\"" + sku + "\",\"purchaseToken\":\"token-" + sku
                + "\",\"purchaseState\":" + state + "}", "");
        BillingClient.PURCHASES.add(purchase);
        return purchase;
    }

    public static void clear() {
        BillingClient.PURCHASES.clear();
    }
}
