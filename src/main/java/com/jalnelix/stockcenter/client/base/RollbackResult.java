/*
 * Adds a needRollBack flag to the raw Result so a failure can say whether earlier work must be
 * undone. The error constructors take the flag last, while the wrapError methods take it first.
 */
package com.jalnelix.stockcenter.client.base;

public class RollbackResult<T> extends Result {
    private static final long serialVersionUID = 1L;
    private boolean needRollBack;

    public RollbackResult(String errMsg, boolean needRollBack) {
        super(errMsg);
        this.needRollBack = needRollBack;

    }

    public RollbackResult(String errCode, String errMsg, boolean needRollBack) {
        super(errCode, errMsg);
        this.needRollBack = needRollBack;
    }

    /**
     * Success results keep needRollBack at its default, false.
     */
    public RollbackResult(Object data) {
        super(data);
    }

    public boolean isNeedRollBack() {
        return needRollBack;
    }

    public void setNeedRollBack(boolean needRollBack) {
        this.needRollBack = needRollBack;
    }

    public static RollbackResult wrapError(boolean needRollBack, String errorMsg) {
        return new RollbackResult(errorMsg, needRollBack);
    }

    public static RollbackResult wrapError(boolean needRollBack, String errorCode, String errorMsg) {
        return new RollbackResult(errorCode, errorMsg, needRollBack);
    }

    public static RollbackResult wrapSuccess(Object data) {
        return new RollbackResult(data);
    }
}
