package stark.common.basic.agreement;

/** Stand-in for the maker's class. */
public class AgreementDialog {
    public static void onViewClick(AgreementDialog target, android.view.View view) {
    }
}
