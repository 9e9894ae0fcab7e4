package stark.common.basic.base;

/** Stand-in for the maker's stark library's GeneralEvtDialog: only the onViewClick that ClickDispatcher calls. */
public class GeneralEvtDialog {
    public static void onViewClick(GeneralEvtDialog target, android.view.View view) {
    }
}
