/*
 * Gson model of three scene switches read from the JSON keys disable_all, disable_inapp_scene and
 * disable_outapp_scene; a missing key leaves its field false.
 */
package pw.floatball.ui;

import com.google.gson.annotations.SerializedName;

public class SceneSwitches {
    @SerializedName("disable_all")
    public boolean disableAll;
    @SerializedName("disable_inapp_scene")
    public boolean disableIn;
    @SerializedName("disable_outapp_scene")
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

}
