package stark.common.basic.agreement;

/** Stand-in for the maker's stark library's AgreementDialog: only the onViewClick that ClickDispatcher calls. */
public class AgreementDialog {
    public static void onViewClick(AgreementDialog target, android.view.View view) {
    }
}
