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

    public void idleLoop14() {
        for (int i = 0; i < 14; i++) {
        }
    }

    public void idleLoop75() {
        for (int i = 0; i < 75; i++) {
        }
    }

    public void idleLoop24() {
        for (int i = 0; i < 24; i++) {
        }
    }
}
