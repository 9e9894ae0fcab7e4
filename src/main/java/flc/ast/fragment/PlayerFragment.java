/*
 * Hosts a tab screen of five image buttons that open local playback, a one-item picker that hands
 * its path to the format screen, the public album, a password gate for the private album, and the
 * camera. Three dialogs are built once in initData and then reused, and they all route clicks
 * through the shared onClickCallback, so every tab and dialog button is told apart only by view
 * id. The private album gate keeps its state in SPUtil under the keys isHavePassword, myPassword,
 * myProblem and myAnswer. The set dialog writes all four, the input dialog reads myPassword, and
 * the forget dialog reads myProblem and myAnswer and rewrites myPassword.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import dayan.ship.gongfang.R;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.FormatActivity;
import flc.ast.activity.LocalPlayActivity;
import flc.ast.activity.PrivateAlbumActivity;
import flc.ast.activity.PublicAlbumActivity;
import flc.ast.databinding.FragmentPlayerBinding;

import java.util.List;

import picker.PictureSelector;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

import builder.SelectorBuilder;
import builder.SelectorConfig;

import listener.OnSelectListener;

public class PlayerFragment extends BaseNoModelFragment<FragmentPlayerBinding> {
    /**
     * Security question texts, filled in initData from three string resources; the question shown
     * and saved is always SecurityStr[position].
     */
    private String[] SecurityStr;
    /**
     * Index of the current security question, kept in 0 to 2 by the switch button; it is not reset
     * between showings of the set dialog.
     */
    private int position = 0;
    /**
     * The three dialogs are null until initData runs, so any tab4 or dialog click handled before
     * that would fail on them.
     */
    private Dialog mySetPasswordDialog;
    private Dialog myInputPasswordDialog;
    private Dialog myForgetPasswordDialog;

    /**
     * Views looked up from the inflated set-password layout; they are reused every time that
     * dialog is shown.
     */
    private EditText dialogSetPass;
    private EditText dialogSetPassAgain;
    private TextView dialogSetProblem;
    private EditText dialogSetAnswer;

    /**
     * Hidden text field that takes the typed password; its length drives how many of the six
     * masked boxes below show an asterisk.
     */
    private EditText dialogInputPass;
    private TextView inputPassNum1, inputPassNum2, inputPassNum3, inputPassNum4, inputPassNum5, inputPassNum6;

    /**
     * Views from the forget-password layout; tvDialogInputForget clears the three edit fields
     * before each showing.
     */
    private TextView dialogForgetProblem;
    private EditText dialogForgetAnswer, dialogForgetPass, dialogForgetPassAgain;

    @Override
    public int onCreate() {
        return R.layout.fragment_player;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.ivTab1.setOnClickListener(this);
        mDataBinding.ivTab2.setOnClickListener(this);
        mDataBinding.ivTab3.setOnClickListener(this);
        mDataBinding.ivTab4.setOnClickListener(this);
        mDataBinding.ivTab5.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The resources must be read before any dialog can show a question, which is why this line
        // comes before the dialog builders.
        SecurityStr = new String[]{getString(R.string.you_name), getString(R.string.you_birthday), getString(R.string.you_school)};
        setPasswordDialog();
        inputPasswordDialog();
        forgetPasswordDialog();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivTab1:
                // The target screen opens only from onGranted; when the permission is refused,
                // nothing happens here.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.req_media_per_tip))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                startActivity(LocalPlayActivity.class);
                            }
                        })
                        .request();
                break;
            case R.id.ivTab2:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.req_media_per_tip))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                // Limits the selection to one item; the listener reads index 0 of
                                // the result list and stores that path in FormatActivity's static
                                // field before starting it, so the field must be set first.
                                PictureSelector selector = new PictureSelector(mActivity);
                                SelectorBuilder builder = new SelectorBuilder(2, selector);
                                SelectorConfig config = builder.config;
                                config.selectCount = 1;
                                config.onSelectListener = new OnSelectListener<List<SelectMediaEntity>>() {
                                    @Override
                                    public void onSelect(Object data) {
                                        List<SelectMediaEntity> selectsList = (List<SelectMediaEntity>) data;
                                        FormatActivity.mFilePath = selectsList.get(0).getPath();
                                        startActivity(FormatActivity.class);
                                    }
                                };
                                // The picker screen is launched directly through the selector's
                                // activity reference rather than by any call on the builder.
                                Intent intent = new Intent(builder.selector.activityRef.get(), PictureSelectActivity.class);
                                builder.selector.activityRef.get().startActivity(intent);
                            }
                        })
                        .request();
                break;
            case R.id.ivTab3:
                startActivity(PublicAlbumActivity.class);
                break;
            case R.id.ivTab4:
                // The saved flag picks which dialog opens: the input dialog with its field emptied
                // when a password exists, otherwise the set dialog showing the current question.
                if (SPUtil.getBoolean(mContext, "isHavePassword", false)) {
                    dialogInputPass.setText("");
                    myInputPasswordDialog.show();
                } else {
                    dialogSetProblem.setText(SecurityStr[position]);
                    mySetPasswordDialog.show();
                }
                break;
            case R.id.ivTab5:
                StkPermissionHelper.permission("android.permission.CAMERA")
                        .reqPermissionDesc(getString(R.string.camera_permission_required))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                startActivity(CameraActivity.class);
                            }
                        })
                        .request();
                break;
            case R.id.ivDialogSetCancel:
                mySetPasswordDialog.dismiss();
                break;
            case R.id.ivDialogSetRight:
                // Validation runs in order and stops at the first failure: first password at least
                // 6 characters, confirmation at least 6, both equal, answer not empty. For example
                // "12345" fails the first check even if the confirmation matches.
                if (TextUtils.isEmpty(dialogSetPass.getText().toString()) || dialogSetPass.getText().length() < 6) {
                    ToastUtils.showShort(R.string.please_input_6_password);
                } else if (TextUtils.isEmpty(dialogSetPassAgain.getText().toString()) || dialogSetPassAgain.getText().length() < 6) {
                    ToastUtils.showShort(R.string.please_right_new_password);
                } else if (!dialogSetPass.getText().toString().equals(dialogSetPassAgain.getText().toString())) {
                    ToastUtils.showShort(R.string.two_password_no_equest);
                } else if (TextUtils.isEmpty(dialogSetAnswer.getText().toString())) {
                    ToastUtils.showShort(R.string.please_input_password_answer);
                } else {
                    // All four values are written together, so isHavePassword being true implies
                    // that a password, a question and an answer were saved at the same time.
                    SPUtil.putBoolean(mContext, "isHavePassword", true);
                    SPUtil.putString(mContext, "myPassword", dialogSetPass.getText().toString());
                    SPUtil.putString(mContext, "myProblem", SecurityStr[position]);
                    SPUtil.putString(mContext, "myAnswer", dialogSetAnswer.getText().toString());
                    ToastUtils.showShort(R.string.set_password_suc);
                    mySetPasswordDialog.dismiss();
                }
                break;
            case R.id.ivDialogSetSwitch:
                // Cycles the question index 0 to 1 to 2 and back to 0, then shows the new
                // question; the answer field is left as it is.
                if (position == 0 || position == 1) {
                    position += 1;
                } else if (position == 2) {
                    position = 0;
                }
                dialogSetProblem.setText(SecurityStr[position]);
                break;
            case R.id.ivDialogForgetCancel:
                myForgetPasswordDialog.dismiss();
                break;
            case R.id.ivDialogForgetRight:
                // The answer is checked against the saved one only after the form checks pass, so
                // a wrong answer is reported last. The new password replaces myPassword, and the
                // question and answer stay unchanged.
                if (TextUtils.isEmpty(dialogForgetAnswer.getText().toString())) {
                    ToastUtils.showShort(R.string.please_input_password_answer);
                } else if (TextUtils.isEmpty(dialogForgetPass.getText().toString()) || dialogForgetPass.getText().length() < 6) {
                    ToastUtils.showShort(R.string.please_input_6_password);
                } else if (TextUtils.isEmpty(dialogForgetPassAgain.getText().toString()) || dialogForgetPassAgain.getText().length() < 6) {
                    ToastUtils.showShort(R.string.again_input_6_password);
                } else if (!dialogForgetPass.getText().toString().equals(dialogForgetPassAgain.getText().toString())) {
                    ToastUtils.showShort(R.string.two_password_no_equest);
                } else if (!dialogForgetAnswer.getText().toString().equals(SPUtil.getString(mContext, "myAnswer", ""))) {
                    ToastUtils.showShort(R.string.answer_def);
                } else {
                    SPUtil.putString(mContext, "myPassword", dialogForgetPass.getText().toString());
                    ToastUtils.showShort(R.string.update_password_suc);
                    myForgetPasswordDialog.dismiss();
                }
                break;
            // Moves from the input dialog to the forget dialog, showing the saved question and
            // blanking the answer and both new password fields.
            case R.id.tvDialogInputForget:
                myInputPasswordDialog.dismiss();
                dialogForgetProblem.setText(SPUtil.getString(mContext, "myProblem", ""));
                dialogForgetAnswer.setText("");
                dialogForgetPass.setText("");
                dialogForgetPassAgain.setText("");
                myForgetPasswordDialog.show();
                break;
        }
    }

    private void setPasswordDialog() {
        // Builds the set-password dialog with its cancel, confirm and question-switch buttons. It
        // is not cancelable, so it closes only through those buttons.
        mySetPasswordDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_set_password, null);
        mySetPasswordDialog.setContentView(dialogView);
        mySetPasswordDialog.setCancelable(false);
        Window window = mySetPasswordDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is 90 percent of the screen width, truncated; for example, 1080 pixels gives
        // 972. y = 50 moves the window off the bottom edge it is anchored to.
        params.width = (int) (d.widthPixels * 0.9);
        params.y = 50;
        window.setAttributes(params);

        ImageView ivDialogSetSwitch = dialogView.findViewById(R.id.ivDialogSetSwitch);
        TextView ivDialogSetCancel = dialogView.findViewById(R.id.ivDialogSetCancel);
        TextView ivDialogSetRight = dialogView.findViewById(R.id.ivDialogSetRight);
        ivDialogSetSwitch.setOnClickListener(this);
        ivDialogSetCancel.setOnClickListener(this);
        ivDialogSetRight.setOnClickListener(this);

        dialogSetPass = dialogView.findViewById(R.id.etDialogSetPassword);
        dialogSetPassAgain = dialogView.findViewById(R.id.etDialogSetAgain);
        dialogSetProblem = dialogView.findViewById(R.id.tvDialogSetProblem);
        dialogSetAnswer = dialogView.findViewById(R.id.etDialogSetAnswer);
    }

    private void inputPasswordDialog() {
        // Builds the password-entry dialog, which can be dismissed with back or an outside touch.
        // A text watcher on the hidden field mirrors the typed length as asterisks across six
        // boxes and checks the password once six characters are present.
        myInputPasswordDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_input_password, null);
        myInputPasswordDialog.setContentView(dialogView);
        myInputPasswordDialog.setCancelable(true);
        Window window = myInputPasswordDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (d.widthPixels * 0.9);
        window.setAttributes(params);

        TextView tvDialogInputForget = dialogView.findViewById(R.id.tvDialogInputForget);
        tvDialogInputForget.setOnClickListener(this);

        dialogInputPass = dialogView.findViewById(R.id.etDialogInputPassword);
        inputPassNum1 = dialogView.findViewById(R.id.tvDialogInputNum1);
        inputPassNum2 = dialogView.findViewById(R.id.tvDialogInputNum2);
        inputPassNum3 = dialogView.findViewById(R.id.tvDialogInputNum3);
        inputPassNum4 = dialogView.findViewById(R.id.tvDialogInputNum4);
        inputPassNum5 = dialogView.findViewById(R.id.tvDialogInputNum5);
        inputPassNum6 = dialogView.findViewById(R.id.tvDialogInputNum6);
        dialogInputPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each case first clears all six boxes, then fills the first n, so deleting also
                // works. Going from 3 characters to 2 leaves only boxes 1 and 2 marked. Lengths
                // above six fall to default and leave the boxes as they were.
                switch (s.length()) {
                    case 0:
                        clearView();
                        break;
                    case 1: // 输入一个
                        clearView();
                        inputPassNum1.setText("*");

                        break;
                    case 2:     // 输入两个
                        clearView();
                        inputPassNum1.setText("*");
                        inputPassNum2.setText("*");

                        break;
                    case 3:     // 输入三个
                        clearView();
                        inputPassNum1.setText("*");
                        inputPassNum2.setText("*");
                        inputPassNum3.setText("*");

                        break;
                    case 4: // 四个输入框都填满
                        clearView();
                        inputPassNum1.setText("*");
                        inputPassNum2.setText("*");
                        inputPassNum3.setText("*");
                        inputPassNum4.setText("*");


                        break;
                    case 5: // 五个输入框都填满
                        clearView();
                        inputPassNum1.setText("*");
                        inputPassNum2.setText("*");
                        inputPassNum3.setText("*");
                        inputPassNum4.setText("*");
                        inputPassNum5.setText("*");
                        break;
                    case 6: // 六个输入框都填满
                        clearView();
                        inputPassNum1.setText("*");
                        inputPassNum2.setText("*");
                        inputPassNum3.setText("*");
                        inputPassNum4.setText("*");
                        inputPassNum5.setText("*");
                        inputPassNum6.setText("*");

                        // 判断密码是否正确
                        isPasswordRight(s.toString());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void forgetPasswordDialog() {
        // Builds the forget-password dialog, anchored to the bottom and sized like the set dialog.
        // It is not cancelable, so it closes through its cancel or confirm button.
        myForgetPasswordDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_forget_password, null);
        myForgetPasswordDialog.setContentView(dialogView);
        myForgetPasswordDialog.setCancelable(false);
        Window window = myForgetPasswordDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (d.widthPixels * 0.9);
        params.y = 50;
        window.setAttributes(params);

        // The local names repeat the set dialog's, but the ids are the forget dialog's cancel and
        // confirm buttons.
        TextView ivDialogSetCancel = dialogView.findViewById(R.id.ivDialogForgetCancel);
        TextView ivDialogSetRight = dialogView.findViewById(R.id.ivDialogForgetRight);
        ivDialogSetCancel.setOnClickListener(this);
        ivDialogSetRight.setOnClickListener(this);

        dialogForgetProblem = dialogView.findViewById(R.id.tvDialogForgetProblem);
        dialogForgetAnswer = dialogView.findViewById(R.id.etDialogForgetAnswer);
        dialogForgetPass = dialogView.findViewById(R.id.etDialogForgetPassword);
        dialogForgetPassAgain = dialogView.findViewById(R.id.etDialogForgetAgain);
    }

    /**
     * Compares the six-character input with the saved password by exact string equality. A match
     * closes the dialog and opens the private album. A mismatch recolours all six boxes and
     * schedules a reset.
     */
    private void isPasswordRight(String input) {
        // If myPassword is absent, the input is compared with the default given here.
        if (input.equals(SPUtil.getString(mContext, "myPassword", ""))) {
            myInputPasswordDialog.dismiss();
            startActivity(PrivateAlbumActivity.class);
        } else {
            // All six boxes change to the #FF5151 color at once, so the whole row reflects the
            // failed attempt.
            inputPassNum1.setTextColor(Color.parseColor("#FF5151"));
            inputPassNum2.setTextColor(Color.parseColor("#FF5151"));
            inputPassNum3.setTextColor(Color.parseColor("#FF5151"));
            inputPassNum4.setTextColor(Color.parseColor("#FF5151"));
            inputPassNum5.setTextColor(Color.parseColor("#FF5151"));
            inputPassNum6.setTextColor(Color.parseColor("#FF5151"));
            // 如果不正确。
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialogInputPass.setText("");
                    inputPassNum1.setText("");
                    inputPassNum2.setText("");
                    inputPassNum3.setText("");
                    inputPassNum4.setText("");
                    inputPassNum5.setText("");
                    inputPassNum6.setText("");
                    inputPassNum1.setTextColor(Color.parseColor("#000000"));
                    inputPassNum2.setTextColor(Color.parseColor("#000000"));
                    inputPassNum3.setTextColor(Color.parseColor("#000000"));
                    inputPassNum4.setTextColor(Color.parseColor("#000000"));
                    inputPassNum5.setTextColor(Color.parseColor("#000000"));
                    inputPassNum6.setTextColor(Color.parseColor("#000000"));
                }
            }, 500);
        }
    }

    /**
     * Blanks the text of all six masked boxes without touching their colors, so the color reset
     * after a failed attempt is done separately.
     */
    private void clearView() {
        inputPassNum1.setText("");
        inputPassNum2.setText("");
        inputPassNum3.setText("");
        inputPassNum4.setText("");
        inputPassNum5.setText("");
        inputPassNum6.setText("");
    }

}
