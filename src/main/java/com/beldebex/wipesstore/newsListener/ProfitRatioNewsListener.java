/*
 * Single-method callback interface in which the ratio arrives as a String, not as a numeric type.
 */
package com.beldebex.wipesstore.newsListener;

public interface ProfitRatioNewsListener {
    void onGetProFitRatioSuccess(String number);
}
