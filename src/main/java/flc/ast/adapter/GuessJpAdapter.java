/*
 * Shows the drama quiz's answer options, each row a letter beside the drama's name.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.guessjptv.lib.JanTvBean;

import dayan.ship.gongfang.R;

/** The answers of the drama quiz, lettered A, B, C. */
public class GuessJpAdapter extends BaseQuickAdapter<JanTvBean, BaseViewHolder> {

    public GuessJpAdapter() {
        super(R.layout.item_guess);
    }

    @Override
    protected void convert(BaseViewHolder holder, JanTvBean item) {
        // The letter comes from the item's position in the list: 0 gives 'A', 1 gives 'B', 2 gives
        // 'C'.
        holder.setText(R.id.tvZm, String.valueOf((char) ('A' + getItemPosition(item))));
        holder.setText(R.id.tvName, item.name);
    }
}
