/*
 * Guess menu page: after the stat setup in initView, a click on the actor image or on the TV image
 * opens the matching guessing activity.
 */
package flc.ast.fragment;

import android.view.View;

import dayan.ship.gongfang.R;

import flc.ast.activity.Guess4ActorActivity;
import flc.ast.activity.Guess4JpTvActivity;
import flc.ast.databinding.FragmentGuessBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class GuessFragment extends BaseNoModelFragment<FragmentGuessBinding> {

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Layout);
        mDataBinding.actorImage.setOnClickListener(this);
        mDataBinding.tvImage.setOnClickListener(this);
    }

    /**
     * Nothing to load; this page is driven only by clicks.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Only the two image ids select a target. Any other view returns before startActivity, so
        // nothing is launched with a null class.
        Class activity = null;
        if (v.getId() == R.id.actorImage) {
            activity = Guess4ActorActivity.class;
        } else if (v.getId() == R.id.tvImage) {
            activity = Guess4JpTvActivity.class;
        } else {
            return;
        }
        startActivity(activity);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_guess;
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
