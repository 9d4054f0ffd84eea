// Stand-in for the Play Billing Library (the 3.x API the app calls). It is a store that takes no
// payment: every product is unpaid unless test code records a purchase, so the remove-ads check
// stays in force.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
