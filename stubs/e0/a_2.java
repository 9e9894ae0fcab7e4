package e0;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Stand-in for BRVAH's obfuscated BaseLoadMoreView: what the load-more row shows per state. */
public class a_2 {
    public View getRootView(ViewGroup parent) {
        return new TextView(parent.getContext());
    }

    public void convert(View row, b state) {
        ((TextView) row).setText(new String[] {"Load more", "Loading…", "Failed, tap to retry", "No more data"}[state.ordinal()]);
    }
}
