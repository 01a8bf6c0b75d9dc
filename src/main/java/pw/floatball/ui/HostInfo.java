/*
 * Mutable bean for one network host's name, IP address, MAC address, remark text and an editable
 * flag; the fields are public, so the getters and setters are only one way in, and no value is
 * checked or normalized on the way.
 */
package pw.floatball.ui;

public class HostInfo {
    public String mHostName;
    public String mIp;
    public String mMac;
    public boolean mCanEdit;
    public String mRemarks;

    public String getHostName() {
        return mHostName;
    }

    public String getIp() {
        return mIp;
    }

    public String getMac() {
        return mMac;
    }

    public String getRemarks() {
        return mRemarks;
    }

    public boolean isCanEdit() {
        return mCanEdit;
    }

    public void setCanEdit(boolean canEdit) {
        mCanEdit = canEdit;
    }

    public void setHostName(String hostName) {
        mHostName = hostName;
    }

    public void setIp(String ip) {
        mIp = ip;
    }

    public void setMac(String mac) {
        mMac = mac;
    }

    public void setRemarks(String remarks) {
        mRemarks = remarks;
    }

}
