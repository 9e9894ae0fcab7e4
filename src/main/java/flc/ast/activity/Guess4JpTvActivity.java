/*
 * Runs a drama-guessing quiz. Each pass loads a picture from JanTvBean.imgPath with Glide and
 * lists candidate titles, and tapping the right title moves on. Progress is kept in the TV pass
 * value of GtPrefUtil, so a restart resumes at the saved pass. Passes are 1-based, so pass n is
 * item n-1 of the list from GjDataProvider.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.guessjptv.lib.GjDataProvider;
import com.stark.guessjptv.lib.JanTvBean;
import com.stark.guesstv.lib.module.util.GtPrefUtil;

import dayan.ship.gongfang.R;

import flc.ast.BaseAc;
import flc.ast.adapter.GuessJpAdapter;
import flc.ast.databinding.ActivityGuess4JptvBinding;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RandomUtil;

/**
 * 日剧页面.
 */
public class Guess4JpTvActivity extends BaseAc<ActivityGuess4JptvBinding> {

    private GuessJpAdapter mGuessJpAdapter;
    private List<JanTvBean> guessList;
    private JanTvBean mJanTvBean;
    private String rightAnswer;

    @Override
    public int onCreate() {
        return R.layout.activity_guess4_jptv;
    }

    /**
     * The stored TV pass is raised only when the next id beats it, so id 5 with 3 stored saves 6.
     * After the last item it shows a toast, resets the stored pass to 1 and leaves the current
     * question on screen.
     */
    private void nextPass() {
        int currPass = mJanTvBean.id;
        if (currPass + 1 > GtPrefUtil.getTvPass()) {
            GtPrefUtil.saveTvPass(currPass + 1);
        }
        // indexOf locates the current bean by equals in the loaded list.
        int currIndex = guessList.indexOf(mJanTvBean);
        if (currIndex == guessList.size() - 1) {
            ToastUtils.showShort(R.string.gt_no_next_pass);
            GtPrefUtil.saveTvPass(1);
        } else {
            mJanTvBean = guessList.get(currIndex + 1);
            setGuessInfo();
        }
    }

    private void setGuessInfo() {
        // Glide loads the image asynchronously and binds the request to this activity.
        Glide.with(this).load(mJanTvBean.imgPath)
                .into(mDataBinding.ivGuessImg);
        rightAnswer = mJanTvBean.name;
        // Candidates come from RandomUtil.randomGetItems with the list, the current bean and a
        // count of 3. rightAnswer feeds both the hint toast and the tap check.
        List<JanTvBean> guesJanTvBeans = RandomUtil.randomGetItems(guessList, mJanTvBean, 3);
        mGuessJpAdapter.setList(guesJanTvBeans);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.setOnClickListener(this);

        mDataBinding.rvGuess.setLayoutManager(new LinearLayoutManager(mContext));

        mGuessJpAdapter = new GuessJpAdapter();
        mDataBinding.rvGuess.setAdapter(mGuessJpAdapter);
        mGuessJpAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        guessList = GjDataProvider.getTvData();
        int currPass = GtPrefUtil.getTvPass();
        // A saved pass of 1 selects index 0.
        mJanTvBean = guessList.get(currPass - 1);
        setGuessInfo();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivTips) {
            ToastUtils.showShort(rightAnswer);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        JanTvBean item = mGuessJpAdapter.getItem(position);
        // Titles are compared by name. The tapped row shows the right or wrong background, icon
        // and color for 500 ms and then resets, and only a right answer calls nextPass.
        boolean isRigthAnswer = rightAnswer.equals(item.name);
        view.setBackgroundResource(isRigthAnswer ? R.drawable.guess1 : R.drawable.guess2);
        TextView tvZm = view.findViewById(R.id.tvZm);
        ImageView ivResult = view.findViewById(R.id.ivResult);
        ivResult.setVisibility(View.VISIBLE);
        ivResult.setSelected(isRigthAnswer);
        tvZm.setBackgroundColor(Color.parseColor(isRigthAnswer ? "#1EFE00" : "#FE0000"));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setBackgroundResource(R.drawable.guess0);
                tvZm.setBackgroundColor(Color.parseColor("#fffef100"));
                ivResult.setVisibility(View.INVISIBLE);
                if (isRigthAnswer) {
                    nextPass();
                }
            }
        }, 500);
    }

}
