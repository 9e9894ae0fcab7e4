/*
 * Routes view clicks to one of twenty handlers, chosen by a kind code fixed at construction. Each
 * constructor accepts one target type and stores it with its own code, so the cast in onClick
 * matches the stored object. Code 0 is handled inline for the load-more footer through
 * LoadMoreHelper. Codes 1 to 18 call the target class's static onViewClick with the target and the
 * clicked view. Any other code, in practice only 19, goes to GeneralEvtDialog.
 */
package loadmore;

import android.view.View;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import com.stark.camera.kit.angle.AngleMeasureActivity;
import com.stark.camera.kit.filter.CameraFilterFragment;
import com.stark.camera.kit.height.AltimeterInputHeightDialog;
import com.stark.camera.kit.height.AltimeterRetActivity;
import com.stark.guesstv.lib.ui.SelPassFragment;
import com.stark.ve.base.BaseVideoEditActivity;
import com.stark.ve.compress.CompressOperationFragment;
import com.stark.ve.crop.CropOperationFragment;
import com.stark.ve.filter.FilterOperationFragment;
import com.stark.ve.gif.ShowGifActivity;
import com.stark.ve.merge.MergeOperationFragment;
import com.stark.ve.rotate.RotateOperationFragment;

import flc.ast.activity.PrivateAlbumActivity;
import flc.ast.dialog.DelDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.dialog.SelAlbumDialog;

import stark.common.basic.agreement.AgreementDialog;
import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.GeneralEvtDialog;

/**
 * One listener class serves every screen, so adding a handler means a new constructor with an
 * unused code and a matching case in onClick.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the constructors set only the values 0 through 19.
     */
    public final int kind;
    /**
     * The object the click is delivered to; its runtime type must be the class that the kind code
     * casts to.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // A code outside 0 to 18 falls to the default branch, so a target that is not a
        // GeneralEvtDialog would throw ClassCastException there.
        switch (kind) {
            case 0: {
                // Reads the helper's state without changing it; a tap during Loading matches
                // neither Fail nor Complete, so it does nothing.
                LoadMoreHelper helper = (LoadMoreHelper) target;
                LoadMoreStatus loadState = helper.loadState;
                // Only retry after a failed or completed load
                if (loadState == LoadMoreStatus.Fail || loadState == LoadMoreStatus.Complete) {
                    helper.retryLoadMore();
                }
                break;
            }
            case 1: AngleMeasureActivity.onViewClick((AngleMeasureActivity) target, view); break;
            case 2: CameraFilterFragment.onViewClick((CameraFilterFragment) target, view); break;
            case 3: AltimeterInputHeightDialog.onViewClick((AltimeterInputHeightDialog) target, view); break;
            case 4: AltimeterRetActivity.onViewClick((AltimeterRetActivity) target, view); break;
            case 5: SelPassFragment.onViewClick((SelPassFragment) target, view); break;
            case 6: BaseVideoEditActivity.onViewClick((BaseVideoEditActivity) target, view); break;
            case 7: CompressOperationFragment.onViewClick((CompressOperationFragment) target, view); break;
            case 8: CropOperationFragment.onViewClick((CropOperationFragment) target, view); break;
            case 9: FilterOperationFragment.onViewClick((FilterOperationFragment) target, view); break;
            case 10: ShowGifActivity.onViewClick((ShowGifActivity) target, view); break;
            case 11: MergeOperationFragment.onViewClick((MergeOperationFragment) target, view); break;
            case 12: RotateOperationFragment.onViewClick((RotateOperationFragment) target, view); break;
            case 13: PrivateAlbumActivity.onViewClick((PrivateAlbumActivity) target, view); break;
            case 14: DelDialog.onViewClick((DelDialog) target, view); break;
            case 15: RenameDialog.onViewClick((RenameDialog) target, view); break;
            case 16: SelAlbumDialog.onViewClick((SelAlbumDialog) target, view); break;
            case 17: AgreementDialog.onViewClick((AgreementDialog) target, view); break;
            case 18: BaseNoModelWebViewActivity.onViewClick((BaseNoModelWebViewActivity) target, view); break;
            // Reached only through code 19 from the GeneralEvtDialog constructor, because the
            // other constructors use 0 to 18.
            default: GeneralEvtDialog.onViewClick((GeneralEvtDialog) target, view); break;
        }
    }

    public ClickDispatcher(AngleMeasureActivity target) {
        this.kind = 1;
        this.target = target;
    }

    public ClickDispatcher(CameraFilterFragment target) {
        this.kind = 2;
        this.target = target;
    }

    public ClickDispatcher(AltimeterInputHeightDialog target) {
        this.kind = 3;
        this.target = target;
    }

    public ClickDispatcher(AltimeterRetActivity target) {
        this.kind = 4;
        this.target = target;
    }

    public ClickDispatcher(SelPassFragment target) {
        this.kind = 5;
        this.target = target;
    }

    public ClickDispatcher(BaseVideoEditActivity target) {
        this.kind = 6;
        this.target = target;
    }

    public ClickDispatcher(CompressOperationFragment target) {
        this.kind = 7;
        this.target = target;
    }

    public ClickDispatcher(CropOperationFragment target) {
        this.kind = 8;
        this.target = target;
    }

    public ClickDispatcher(FilterOperationFragment target) {
        this.kind = 9;
        this.target = target;
    }

    public ClickDispatcher(ShowGifActivity target) {
        this.kind = 10;
        this.target = target;
    }

    public ClickDispatcher(MergeOperationFragment target) {
        this.kind = 11;
        this.target = target;
    }

    public ClickDispatcher(RotateOperationFragment target) {
        this.kind = 12;
        this.target = target;
    }

    /**
     * Code 0 is the one case handled inside onClick instead of by a static method on the target
     * class.
     */
    public ClickDispatcher(LoadMoreHelper target) {
        this.kind = 0;
        this.target = target;
    }

    public ClickDispatcher(PrivateAlbumActivity target) {
        this.kind = 13;
        this.target = target;
    }

    public ClickDispatcher(DelDialog target) {
        this.kind = 14;
        this.target = target;
    }

    public ClickDispatcher(RenameDialog target) {
        this.kind = 15;
        this.target = target;
    }

    public ClickDispatcher(SelAlbumDialog target) {
        this.kind = 16;
        this.target = target;
    }

    public ClickDispatcher(AgreementDialog target) {
        this.kind = 17;
        this.target = target;
    }

    public ClickDispatcher(BaseNoModelWebViewActivity target) {
        this.kind = 18;
        this.target = target;
    }

    /**
     * No case 19 exists, so the default branch of onClick handles this code.
     */
    public ClickDispatcher(GeneralEvtDialog target) {
        this.kind = 19;
        this.target = target;
    }
}
