package stark.common.basic.base;

/** Stand-in for the maker's class. */
public class BaseNoModelWebViewActivity {
    public static void onViewClick(BaseNoModelWebViewActivity target, android.view.View view) {
    }
}
