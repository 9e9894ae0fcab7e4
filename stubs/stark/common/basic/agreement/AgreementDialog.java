package stark.common.basic.agreement;

/** Stand-in for the maker's class of this name. */
public class AgreementDialog {
    public static void onViewClick(AgreementDialog target, android.view.View view) {
    }
}
