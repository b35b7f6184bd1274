// Stand-in for ConvenientBanner 2.0.x CBViewHolderCreator (not served): makes a new Holder for each page.
// Written from the callers.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H extends Holder> {
    H createHolder();
}
