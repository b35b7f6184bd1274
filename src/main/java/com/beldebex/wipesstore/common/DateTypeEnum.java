package com.beldebex.wipesstore.common;

/**
 * Granularity of a report date: day, month or year.
 */
public enum DateTypeEnum {
    day, month, year
}
