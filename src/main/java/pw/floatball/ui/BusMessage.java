package pw.floatball.ui;

/**
 * A message on RxBus: 2001 the WiFi connect dialog shows, 2002 it closes.
 */
public class BusMessage {
    public final int mCode;

    public BusMessage(int code) {
        mCode = code;
    }
}
