package com.beldebex.wipesstore.common;

/**
 * Mode of an edit screen, passed as a Serializable extra: build creates a new entry, change edits
 * the one passed along.
 */
public enum CompileTypeEnum {
    build, change
}
