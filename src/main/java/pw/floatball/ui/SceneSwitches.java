package pw.floatball.ui;

import f.h.a.a.c_2;

public class SceneSwitches {
    @c_2("disable_all")
    public boolean disableAll;
    @c_2("disable_inapp_scene")
    public boolean disableIn;
    @c_2("disable_outapp_scene")
    public boolean disableOut;

    public boolean getDisableAll() {
        return disableAll;
    }

    public boolean getDisableIn() {
        return disableIn;
    }

    public boolean getDisableOut() {
        return disableOut;
    }

    public void idleLoop40() {
        for (int i = 0; i < 40; i++) {
        }
    }

    public void idleLoop67() {
        for (int i = 0; i < 67; i++) {
        }
    }
}
