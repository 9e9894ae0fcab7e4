package com.necer.enumeration;

/**
 * Stand-in for NCalendar's date-change cause: PAGE, a change by paging.
 */
public enum DateChangeBehavior {
    PAGE
}
