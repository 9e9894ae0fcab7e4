/*
 * Bottom-anchored two-choice dialog that also closes on an outside touch. Both option views get a
 * ClickDispatcher bound to this dialog. onViewClick closes the dialog and then reports the choice
 * as an int to the listener set through setListener, which returns the dialog for chaining.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import dayan.ship.gongfang.R;

import flc.ast.databinding.DialogSelAlbumBinding;

import loadmore.ClickDispatcher;

import stark.common.basic.base.BaseSmartDialog;

public class SelAlbumDialog extends BaseSmartDialog<DialogSelAlbumBinding> {

    private SelAlbumDialogListener mListener;

    public SelAlbumDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sel_album;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvSecondOption.setOnClickListener(new ClickDispatcher(this));
        mDataBinding.tvFirstOption.setOnClickListener(new ClickDispatcher(this));
    }

    /**
     * Only tvSecondOption maps to 1. Every other view, tvFirstOption included, falls to the else
     * branch and reports 0. Dismissal comes first in both branches, so the dialog closes even when
     * no listener is set.
     */
    public static void onViewClick(SelAlbumDialog dialog, View view) {
        if (view.getId() == R.id.tvSecondOption) {
            dialog.dismiss();
            if (dialog.mListener != null){
                dialog.mListener.onClick(1);
            }
        } else {
            dialog.dismiss();
            if (dialog.mListener != null){
                dialog.mListener.onClick(0);
            }
        }
    }

    public interface SelAlbumDialogListener{
        void onClick(int type);
    }

    public SelAlbumDialog setListener(SelAlbumDialogListener listener){
        mListener = listener;
        return this;
    }
}
