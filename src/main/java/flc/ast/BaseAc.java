package flc.ast;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * The app's base screen.
 */
public abstract class BaseAc<DB> extends BaseNoModelActivity<DB> {
}
