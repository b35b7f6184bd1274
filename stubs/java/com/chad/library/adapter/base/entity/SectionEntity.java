// Stand-in for BRVAH 2.x SectionEntity (not served): an item that is either a section header with its text or a
// plain row. Written from the callers.
package com.chad.library.adapter.base.entity;

import java.io.Serializable;

public abstract class SectionEntity<T> implements Serializable {
    public boolean isHeader;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }
}
