/*
 * Asks for a file name shown beside a fixed extension label. The caller sets the extension and
 * listener. Confirm and cancel both go through a ClickDispatcher to the static onViewClick. That
 * method passes a trimmed, non-blank name to the listener and closes the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import dayan.ship.gongfang.R;

import flc.ast.databinding.DialogRenameBinding;

import loadmore.ClickDispatcher;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks for a file name; a blank one is refused.
 */
public class RenameDialog extends BaseSmartDialog<DialogRenameBinding> {
    private String mExtensionName;
    private OnRenameListener mListener;

    public RenameDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rename;
    }

    @Override
    protected void initView(View view) {
        // Shows whatever extension was set before this runs; a later setExtensionName does not
        // update the label.
        mDataBinding.tvExtension.setText(mExtensionName);
        mDataBinding.tvConfirm.setOnClickListener(new ClickDispatcher(this));
        mDataBinding.tvCancel.setOnClickListener(new ClickDispatcher(this));
    }

    /**
     * Any view other than confirm, such as cancel, just dismisses. On confirm a blank name shows a
     * hint and keeps the dialog open. Otherwise the listener gets the trimmed name, so "  clip "
     * becomes "clip", and the dialog closes.
     */
    public static void onViewClick(RenameDialog dialog, View view) {
        if (view.getId() == R.id.tvConfirm) {
            String name = dialog.mDataBinding.etName.getText().toString().trim();
            if (StringUtils.isSpace(name)) {
                ToastUtils.showShort(R.string.rename_hint);
                return;
            }
            // mListener must be set before confirm is tapped, since it is called without a check.
            dialog.mListener.onRename(name);
        }
        dialog.dismiss();
    }

    public void setExtensionName(String extensionName) {
        mExtensionName = extensionName;
    }

    public void setListener(OnRenameListener listener) {
        mListener = listener;
    }

    public interface OnRenameListener {
        void onRename(String newName);
    }
}
