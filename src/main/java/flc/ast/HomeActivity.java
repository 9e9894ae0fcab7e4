/*
 * Hosts the player, guess and calendar pages in one container and switches them with three tab
 * labels. initView points every tab at this activity's click callback and shows the player page
 * first. Each tap replaces the container's fragment and marks only the chosen tab as selected.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import dayan.ship.gongfang.R;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CalendarFragment;
import flc.ast.fragment.GuessFragment;
import flc.ast.fragment.PlayerFragment;

/**
 * The launcher: the player, guess and calendar pages under three tabs.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * These are created once per activity, and the same instance is put back each time its tab is
     * chosen. Array order sets the indexes 0, 1 and 2 that showPage uses.
     */
    private final Fragment[] mPages = {new PlayerFragment(), new GuessFragment(), new CalendarFragment()};

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvTabPlayer.setOnClickListener(this);
        mDataBinding.tvTabGuess.setOnClickListener(this);
        mDataBinding.tvTabCalendar.setOnClickListener(this);
        showPage(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.tvTabPlayer) {
            showPage(0);
        } else if (v == mDataBinding.tvTabGuess) {
            showPage(1);
        } else if (v == mDataBinding.tvTabCalendar) {
            showPage(2);
        }
    }

    private void showPage(int index) {
        // commitNow runs the replace synchronously, so the new page is attached before the tab
        // states change.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, mPages[index]).commitNow();
        mDataBinding.tvTabPlayer.setSelected(index == 0);
        mDataBinding.tvTabGuess.setSelected(index == 1);
        mDataBinding.tvTabCalendar.setSelected(index == 2);
    }
}
