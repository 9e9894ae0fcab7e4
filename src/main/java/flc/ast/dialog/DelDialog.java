/*
 * Bottom-anchored confirm/cancel dialog: initView gives both text buttons a ClickDispatcher bound
 * to this dialog, and onViewClick sorts a click by view id. A confirm click closes the dialog and
 * then fires the optional listener registered through the chainable setListener; any other view
 * only closes it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import dayan.ship.gongfang.R;

import flc.ast.databinding.DialogDelBinding;

import loadmore.ClickDispatcher;

import stark.common.basic.base.BaseSmartDialog;

public class DelDialog extends BaseSmartDialog<DialogDelBinding> {

    private DelDialogListener mListener;

    public DelDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_del;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvConfirm.setOnClickListener(new ClickDispatcher(this));
        mDataBinding.tvCancel.setOnClickListener(new ClickDispatcher(this));
    }

    /**
     * Static, so the dialog arrives as a parameter and its private listener is read through it. A
     * null listener makes confirm end the same way as cancel.
     */
    public static void onViewClick(DelDialog dialog, View view) {
        if (view.getId() == R.id.tvConfirm) {
            dialog.dismiss();
            if (dialog.mListener != null){
                dialog.mListener.onClick();
            }
        } else {
            dialog.dismiss();
        }
    }

    public interface DelDialogListener{
        void onClick();
    }

    public DelDialog setListener(DelDialogListener listener){
        mListener = listener;
        return this;
    }
}
