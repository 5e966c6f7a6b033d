/*
 * Carries a call's outcome: a success flag, a payload of type T, and an error code and message.
 * The constructor chosen sets the flag. The no-argument and data constructors mark success, and
 * the one- and two-String constructors mark failure and clear data. The static wrap methods call
 * those constructors but return a raw Result.
 */
package com.jalnelix.stockcenter.client.base;

import java.io.Serializable;

public class Result<T> implements Serializable {

    private static final long serialVersionUID = -1L;

    private boolean success;

    private T data;

    private String errCode;

    private String errMsg;

    public Result() {
        this.success = true;
    }

    public Result(T data) {
        this.success = true;
        this.data = data;
    }

    /**
     * A lone String argument picks this failure constructor. So new Result<String>("x") is a
     * failure with errMsg "x", while wrapSuccess("x") passes an Object and gives a success.
     */
    public Result(String errMsg) {
        this.errMsg = errMsg;
        this.success = false;
        this.data = null;
    }

    public Result(String errCode, String errMsg) {
        this.errMsg = errMsg;
        this.errCode = errCode;
        this.success = false;
        this.data = null;
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public static Result wrapSuccess(Object data){
        return new Result(data);
    }

    public static Result wrapError(String errMsg){
        return new Result(errMsg);
    }

    public static Result wrapError(String errCode,String errMsg){
        return new Result(errCode,errMsg);
    }
}
