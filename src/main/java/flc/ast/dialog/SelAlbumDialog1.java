/*
 * Bottom-anchored single-action dialog, closable by touching outside, whose save button closes it
 * and then notifies the optional listener set through the chainable setListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import dayan.ship.gongfang.R;

import flc.ast.databinding.DialogSelAlbum1Binding;

import stark.common.basic.base.BaseSmartDialog;

public class SelAlbumDialog1 extends BaseSmartDialog<DialogSelAlbum1Binding> {

    private SelAlbum1DialogListener mListener;

    public SelAlbumDialog1(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sel_album1;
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
        // Wired directly with a lambda. dismiss runs before the callback, so the listener sees the
        // dialog already closed, and a null listener means the click only closes it.
        mDataBinding.tvSave.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onClick();
            }
        });
    }

    public interface SelAlbum1DialogListener {
        void onClick();
    }

    public SelAlbumDialog1 setListener(SelAlbum1DialogListener listener) {
        mListener = listener;
        return this;
    }
}
