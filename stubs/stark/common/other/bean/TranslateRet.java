package stark.common.other.bean;

/** Stand-in for the maker's translation result. */
public class TranslateRet {
    private String origin;
    private String result;
    private String oriLan;
    private String retLan;
    private String errCode;

    public void setOrigin(String origin) { this.origin = origin; }
    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    public String getOriLan() { return oriLan; }
    public void setOriLan(String oriLan) { this.oriLan = oriLan; }
    public String getRetLan() { return retLan; }
    public void setRetLan(String retLan) { this.retLan = retLan; }
    public String getErrCode() { return errCode; }
    public void setErrCode(String errCode) { this.errCode = errCode; }
}
