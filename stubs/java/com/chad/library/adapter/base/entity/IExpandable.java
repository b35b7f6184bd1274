// Stand-in for BRVAH 2.x IExpandable (not served): an item that holds sub-items and opens or closes them in the
// list. Written from the callers.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    // Nesting depth; collapse removes the rows up to the next item of the same or a higher level.
    int getLevel();
}
