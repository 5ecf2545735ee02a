/*
 * Plain pair of an int error code and a string of error data, with getters and setters and no
 * validation.
 */
package site.obdaza.efficiency.base.entity;

public class CodeError {
    private int errorCode;
    private String errorData;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorData() {
        return errorData;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorData(String errorData) {
        this.errorData = errorData;
    }
}
