package b2;

/**
 * Stand-in for NCalendar's obfuscated date-change cause: PAGE, a change by paging.
 */
public enum e_2 {
    PAGE
}
