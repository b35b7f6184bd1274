// Stand-in for BRVAH 2.x MultiItemEntity (not served): an item that names its row type. Written from the callers.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
