/*
 * Shows the actor quiz's answer options, each row a letter beside the actor's name.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.guesstv.lib.module.bean.TvActorBean;

import dayan.ship.gongfang.R;

/** The answers of the actor quiz, lettered A, B, C. */
public class GuessAdapter extends BaseQuickAdapter<TvActorBean, BaseViewHolder> {

    public GuessAdapter() {
        super(R.layout.item_guess);
    }

    @Override
    protected void convert(BaseViewHolder holder, TvActorBean item) {
        // The letter comes from the item's position in the list: 0 gives 'A', 1 gives 'B', 2 gives
        // 'C'.
        holder.setText(R.id.tvZm, String.valueOf((char) ('A' + getItemPosition(item))));
        holder.setText(R.id.tvName, item.name);
    }
}
