package stark.common.basic.base;

/** Stand-in for the maker's stark library's BaseNoModelWebViewActivity: only the onViewClick that ClickDispatcher calls. */
public class BaseNoModelWebViewActivity {
    public static void onViewClick(BaseNoModelWebViewActivity target, android.view.View view) {
    }
}
