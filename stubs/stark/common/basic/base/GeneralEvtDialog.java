package stark.common.basic.base;

/** Stand-in for the maker's class. */
public class GeneralEvtDialog {
    public static void onViewClick(GeneralEvtDialog target, android.view.View view) {
    }
}
