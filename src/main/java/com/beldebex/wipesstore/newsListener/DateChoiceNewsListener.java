/*
 * Passes the chosen date as three plain ints, with no range fixed by the interface.
 */
package com.beldebex.wipesstore.newsListener;

public interface DateChoiceNewsListener {

    void onDateChoiceCommit(int year, int month, int day);
}
